package com.ibm.websphere.bo.validation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xsd.XSDSchema;

/**
 * SchemaDescriptor contains a schema's namespace and the typed components in
 * it.
 * 
 */
class SchemaDescriptor
{
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006.";
    /*
     * schema's namespace URI
     */
    private String nsURI;
    /*
     * URI of the schema, which has fragment for the schema, for example,
     * resource-URI#fragment
     */
    private URI uri;

    /*
     * the typed components in this schema.
     */
    private Set components = new HashSet();

    SchemaDescriptor(URI uri)
    {
        this.uri = uri;
    }

    public String getNsURI()
    {
        return this.nsURI;
    }

    public String getFragment()
    {
        return this.uri.fragment();
    }

    public void setNsURI(String nsURI)
    {
        this.nsURI = nsURI;
    }

    public URI getURI()
    {
        return this.uri;
    }

    /**
     * Updates the typed components in this schema. It will remove typed
     * components that are not in this schema from the registry, and add typed
     * components in this schema to the registry.
     * 
     * @param schema
     * @param namespace
     *            the registered namespace that supports this schema
     * @return true if the contents of schema is changed and namespace updated.
     */
    public boolean update(XSDSchema schema, Namespace namespace)
    {
        // The namespace is refreshed even when the method returns false.
        this.nsURI = schema.getTargetNamespace();
        List added = new ArrayList();
        // After the loop, original holds only components no longer in the schema, and added only
        // the new ones; unchanged ones are in neither.
        Set original = this.components;
        this.components = new HashSet();
        Iterator compItr = schema.getContents().iterator();
        while (compItr.hasNext())
        {
            Namespace.TypedComponent comp = XSDSchemaHelper
                    .getTypedComponent(compItr.next());
            if (comp != null)
            {
                components.add(comp);
                // Set.remove returns false when the component was not there before, so it counts
                // as added.
                if (!original.remove(comp))
                    added.add(comp);
            }
        }

        // With no removals and no additions the namespace is left untouched, so repeated updates
        // of an unchanged schema are cheap.
        if (original.isEmpty() && added.isEmpty())
        {
            if (ValidationPlugin.getDefault().isDebugging())
                ValidationPlugin.debug("No change in schema " + getURI());
            return false;
        }

        if (ValidationPlugin.getDefault().isDebugging())
            ValidationPlugin.debug("Changes occurs in schema " + getURI());

        namespace.remove(getURI(), original); // removed typed components in
                                                // this URI

        // Add all typed components in this URI to the registry.
        namespace.add(getURI(), added);

        // Both lists are cleared only after the namespace calls, which read them.
        original.clear();
        added.clear();

        return true;
    }

    public Collection getConents()
    {
        return this.components;
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        if (!(obj instanceof SchemaDescriptor))
            return false;

        SchemaDescriptor rhs = (SchemaDescriptor) obj;
        // Two descriptors with null URIs are equal, though hashCode would throw on them.
        if (this.uri == null)
        {
            if (rhs.uri == null)
                return true;
            return false;
        }
        else
            return this.uri.equals(rhs.uri);
    }

    public int hashCode()
    {
        return this.uri.hashCode();
    }

    public String toString()
    {
        return this.uri.toString();
    }
}
