/*
 * Keeps one ResourceDescriptor per resource URI in a static cache, and inside each descriptor one
 * SchemaDescriptor per URI fragment; getDescriptor and getSchema create entries lazily on first
 * lookup, while the remove methods drop them again.
 */
package com.ibm.websphere.bo.validation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

/**
 * ResourceDescriptor corresponds to a resource file. It is a model representing
 * schemas declared in the resource.
 * 
 */
public class ResourceDescriptor
{

    /**
     * Shared by every caller in the JVM; an entry stays until remove(URI) is called for it, so
     * descriptors are not released otherwise.
     */
    private static Map uriToResourceMap = new HashMap();

    public static ResourceDescriptor getDescriptor(URI uri)
    {
        ResourceDescriptor descriptor = (ResourceDescriptor) uriToResourceMap
                .get(uri);
        if (descriptor == null)
        {
            descriptor = new ResourceDescriptor(uri);
            uriToResourceMap.put(uri, descriptor);
        }
        return descriptor;
    }

    public static void remove(URI uri)
    {
        uriToResourceMap.remove(uri);
    }

    // fragment to schema
    private Map fragmentToSchemaMap = new HashMap();
    // resource URI
    private URI uri;

    ResourceDescriptor(URI uri)
    {
        this.uri = uri;
    }

    public void remove(SchemaDescriptor schema)
    {
        // Keyed by the schema URI's fragment, the same key getSchema stores it under, so a schema
        // built here is found and removed again.
        this.fragmentToSchemaMap.remove(schema.getFragment());
    }

    public SchemaDescriptor getSchema(String fragment, boolean create)
    {
        SchemaDescriptor descriptor = (SchemaDescriptor) this.fragmentToSchemaMap
                .get(fragment);
        if (descriptor == null && create)
        {
            // The schema's identity is the resource URI plus the fragment, e.g. resource a.wsdl
            // with fragment s1 gives a.wsdl#s1.
            descriptor = new SchemaDescriptor(this.uri.appendFragment(fragment));
            this.fragmentToSchemaMap.put(fragment, descriptor);
        }
        return descriptor;
    }

    public Collection/* <SchemaDescriptor> */getSchemas()
    {
        // Returns a fresh list, so adding to or removing from it leaves the fragment map
        // untouched.
        List result = new ArrayList();
        result.addAll(this.fragmentToSchemaMap.values());
        return result;
    }

    public URI getURI()
    {
        return this.uri;
    }
}
