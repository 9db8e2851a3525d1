/*
 * Finds XSD schemas for the XSD loader by asking the ArtifactLoader for "schema" and then
 * "wsdl-schema" URLs in one static scope, then narrowing the candidates to a requested schema
 * location. Several candidates can be merged into one federated schema made of includes, and one
 * URL is loaded into the caller's resource set, reading either an XSD resource or a schema
 * embedded in a WSDL resource. As an EMF adapter, each instance remembers the Resource it is
 * attached to and uses its URI as the base for relative locations; the nested Factory reuses an
 * attached locator before making a new one.
 */
package com.ibm.websphere.bo.validation;

import com.ibm.etools.wsdl.Types;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.wsspi.al.ArtifactLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDInclude;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDConstants;
import org.eclipse.xsd.util.XSDResourceImpl;
import org.eclipse.xsd.util.XSDSchemaBuildingTools;
import org.eclipse.xsd.util.XSDSchemaLocator;

/**
 * SchemaLocator locates a schema for an XSD component. It is the abstract super
 * class of PluginSchemaLocator.
 * 
 */
public abstract class SchemaLocator implements Adapter, XSDSchemaLocator, ValidatorConstants
{

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006.";

    // target resource that defines the types.
    private Resource target;

    // AL scope
    private static Object alScope;

    /**
     * The scope is static, so every locator uses the last value set here; until it is set, queries
     * pass a null scope.
     */
    public static void setALScope(Object scope)
    {
        alScope = scope;
    }

    protected List resolveSchema(String namespaceURI,
            String schemaLocationURI, String baseNamespaceURI)
    {
        // Fallback: only when the namespace is the empty string and the base namespace is
        // non-empty, e.g. "" with base "urn:a" is retried as "urn:a". Since the inner method
        // returns null only when a location was given and nothing matched, the retry happens only
        // then.
        List resolved = resolveSchema(namespaceURI, schemaLocationURI);
        if (resolved == null && namespaceURI != null
                && namespaceURI.length() == 0 && baseNamespaceURI != null
                && baseNamespaceURI.length() > 0)
        {
            resolved = resolveSchema(baseNamespaceURI, schemaLocationURI);
        }
        return resolved;
    }

    private List resolveSchema(String namespaceURI, String schemaLocationURI)
    {
        // A null namespace is queried as the empty string.
        if (namespaceURI == null)
            namespaceURI = ""; // $NON-NLS-1$
        // First look for xsd file,
        List urls = new ArrayList();
        // XSD file hits are added before WSDL-embedded ones, so a single-match lookup below
        // prefers an XSD file when both have the same path.
        queryURLs("schema", namespaceURI, urls);
        // Then look for schema embedded in WSDL
        queryURLs("wsdl-schema", namespaceURI, urls);

        // Without a location every candidate is returned, possibly an empty list rather than null.
        if (schemaLocationURI == null)
            return urls;

        // Verify if the schemaLocationURI is one of the candidates.
        URI uri = URI.createURI(schemaLocationURI);
        if (this.target != null)
        {
            // Resolve relative URI with base URI.
            URI baseURI = this.target.getURI();
            // Relative locations are resolved only against an absolute hierarchical target URI;
            // otherwise the raw location is compared as given.
            if (baseURI.isHierarchical() && !baseURI.isRelative()
                    && uri.isRelative())
            {
                uri = uri.resolve(baseURI);
            }
        }

        // First pass: exact string match between a candidate URL and the resolved location.
        for (Iterator iterator = urls.iterator(); iterator.hasNext();)
        {
            Object url = iterator.next();
            String path = url.toString();
            if (path.equals(uri.toString()))
                return Collections.singletonList(url);
        }

        // Second pass: suffix match on the location with leading dot segments removed, e.g.
        // "../xsd/a.xsd" becomes "xsd/a.xsd" and matches ".../lib/xsd/a.xsd"; the first matching
        // candidate wins.
        String shortName = getNameFragment(schemaLocationURI);
        for (Iterator iterator = urls.iterator(); iterator.hasNext();)
        {
            Object url = iterator.next();
            String path = url.toString();
            if (path.endsWith(shortName))
                return Collections.singletonList(url);
        }
        return null;
    }

    /**
     * Query schemas with such namespace in the AL runtime.
     * 
     * @param namespace
     * @param urls
     */
    protected List queryURLs(String mime, String namespace, List urls)
    {
        // Any failure is logged with the namespace and leaves urls unchanged; the same list passed
        // in is returned either way.
        try
        {
            Collection schemas = ArtifactLoader.INSTANCE.queryURLs(mime,
                    namespace, alScope);
            if (schemas != null)
                urls.addAll(schemas);
        }
        catch (Exception e)
        {
            ValidationPlugin.logError("ERR_LOAD_IOEXCEPTION", new Object[]
            { namespace, e.toString() });
        }
        return urls;
    }

    /**
     * Builds an in-memory schema that includes each candidate URL, in list order, under the
     * requested target namespace.
     */
    protected XSDSchema createFederatedSchema(XSDSchema xsdSchema,
            String namespace, List urls)
    {
        XSDFactory xsdFactory = XSDSchemaBuildingTools.getXSDFactory();
        XSDSchema fedSchema = XSDSchemaBuildingTools.getBlankSchema(xsdFactory,
                "tns", namespace, null, null); // $NON-NLS-1$
        // With no namespace the blank schema's "tns" prefix mapping is dropped, leaving a
        // no-namespace schema.
        if (namespace == null)
            fedSchema.getQNamePrefixToNamespaceMap().remove("tns");
        else
            fedSchema.setTargetNamespace(namespace);

        for (int i = 0; i < urls.size(); i++)
        {
            XSDInclude include = xsdFactory.createXSDInclude();
            include.setSchemaLocation(urls.get(i).toString());
            fedSchema.getContents().add(include);
        }

        // The federated schema's location is ".federated.xsd" resolved against the requesting
        // schema's location, and its resource is created under that URI in the requesting schema's
        // resource set.
        String fedLoc = XSDConstants.resolveSchemaLocation(xsdSchema
                .getSchemaLocation(), namespace, ".federated.xsd"); // $NON-NLS-1$
        URI uri = URI.createURI(fedLoc);
        fedSchema.setSchemaLocation(uri.toFileString());

        // Register fedSchema in the resource set.
        ResourceSet set = xsdSchema.eResource().getResourceSet();
        Resource res = set.createResource(uri);
        res.getContents().add(fedSchema);

        // Regenerates the schema's DOM element from the model contents just added.
        fedSchema.updateElement();

        return fedSchema;
    }

    protected XSDSchema loadSchema(String sURI, String tns,
            InputStream inputStream, ResourceSet resourceSet)
    {
        XSDSchema resolvedSchema = null;

        URI uri = URI.createURI(sURI);
        // A resource already in the set is reused as is; false means the lookup does not trigger a
        // load.
        Resource resolvedResource = resourceSet.getResource(uri, false);
        if (resolvedResource == null)
        {
            try
            {
                // The caller's stream is used when given, otherwise one is opened through the
                // set's URI converter; the stream is closed here after loading. An IOException is
                // logged and the method goes on with whatever resource exists.
                if (inputStream == null)
                    inputStream = resourceSet.getURIConverter().createInputStream(uri);

                // Create the resource and add it to the resource set.
                resolvedResource = resourceSet
                        .createResource(URI.createURI("*.xsd"));
                // The "*.xsd" URI only selects the XSD resource factory by extension; the real URI
                // is set afterwards so later getResource calls find it.
                resolvedResource.setURI(uri);
                resolvedResource.load(inputStream, resourceSet.getLoadOptions());
                inputStream.close();
            }
            catch (IOException e)
            {
                ValidationPlugin.logError("ERR_LOAD_IOEXCEPTION", new Object[]
                { sURI, e.getMessage() });
            }
        }

        if (resolvedResource != null)
        {
            if (resolvedResource instanceof XSDResourceImpl)
                resolvedSchema = ((XSDResourceImpl) resolvedResource)
                        .getSchema();
            else if (resolvedResource instanceof WSDLResourceImpl)
            {
                // WSDL case: a definition with no types section yields null; otherwise the first
                // embedded schema whose target namespace equals tns is taken, so tns must be
                // non-null here.
                Types types = ((WSDLResourceImpl) resolvedResource).getDefinition().getETypes();
                if (types == null)
                    return null;

                for (Iterator iterator = types.getSchemas().iterator(); iterator
                        .hasNext();)
                {
                    XSDSchema schema = (XSDSchema) iterator.next();
                    if (tns.equals(schema.getTargetNamespace()))
                    {
                        resolvedSchema = schema;
                        break;
                    }

                }
            }
            else
            {
                // Any other resource kind yields a new empty schema rather than null.
                resolvedSchema = XSDFactory.eINSTANCE.createXSDSchema();
            }
        }
        return resolvedSchema;

    }

    private String getNameFragment(String uri)
    {
        // For archive-style locations, only the part after the last '!' is kept, e.g.
        // "x.jar!/a/b.xsd" becomes "/a/b.xsd".
        int pos = uri.lastIndexOf('!');
        if (pos >= 0)
            uri = uri.substring(pos + 1);
        pos = 0;
        // Skips leading '/', '.' and '..' segments: pos moves past each '/' until the first
        // character that is neither, so "/a/b.xsd" becomes "a/b.xsd".
        for (int i = 0; i < uri.length(); i++)
        {
            char c = uri.charAt(i);
            if (c == '/')
                pos = i + 1;
            else if (c != '.')
                break;
        }
        uri = uri.substring(pos);
        return uri;
    }

    /**
     * @see org.eclipse.emf.common.notify.Adapter#notifyChanged(org.eclipse.emf.common.notify.Notification)
     */
    public void notifyChanged(Notification notification)
    {
        // Do nothing
    }

    /**
     * @see org.eclipse.emf.common.notify.Adapter#getTarget()
     */
    public Notifier getTarget()
    {
        return this.target;
    }

    /**
     * @see org.eclipse.emf.common.notify.Adapter#setTarget(org.eclipse.emf.common.notify.Notifier)
     */
    public void setTarget(Notifier newTarget)
    {
        // Non-Resource targets are ignored and the previous target is kept.
        if (newTarget instanceof Resource)
            this.target = (Resource) newTarget;
    }

    /**
     * Lazily filled cache of the XSDSchemaLocator class, shared by all instances; a concurrent
     * first call just repeats the lookup.
     */
    static Class xsdSchemaLocatorClass;

    /**
     * @see org.eclipse.emf.common.notify.Adapter#isAdapterForType(java.lang.Object)
     */
    public boolean isAdapterForType(Object type)
    {
        Class c = xsdSchemaLocatorClass;
        if (c == null)
        {
            try
            {
                c = Class.forName("org.eclipse.xsd.util.XSDSchemaLocator");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            xsdSchemaLocatorClass = c;
        }
        // This adapter answers only for the XSDSchemaLocator type.
        return c.equals(type);
    }

    protected static class Factory extends AdapterFactoryImpl
    {
        static Class xsdSchemaLocatorClass;

        /**
         * The factory has its own cached copy of the class and serves only the XSDSchemaLocator
         * type, compared by identity.
         */
        public boolean isFactoryForType(Object type)
        {
            Class c = xsdSchemaLocatorClass;
            if (c == null)
            {
                try
                {
                    c = Class.forName("org.eclipse.xsd.util.XSDSchemaLocator");
                }
                catch (ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                xsdSchemaLocatorClass = c;
            }
            if (c == type)
                return true;
            return false;
        }

        /**
         * @see org.eclipse.emf.common.notify.impl.AdapterFactoryImpl#adapt(org.eclipse.emf.common.notify.Notifier,
         *      java.lang.Object)
         */
        public Adapter adapt(Notifier target, Object type)
        {
            // Any SchemaLocator already on the notifier is returned, so a target gets one locator;
            // otherwise adaptNew creates one through the subclass's createAdapter and attaches it.
            for (Iterator it = target.eAdapters().iterator(); it.hasNext();)
            {
                Adapter adapter = (Adapter) it.next();
                if (adapter instanceof SchemaLocator)
                    return (SchemaLocator) adapter;
            }
            return adaptNew(target, type);
        }

    }

}
