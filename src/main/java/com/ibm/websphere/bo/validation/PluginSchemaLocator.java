package com.ibm.websphere.bo.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.URI;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDConstants;

/**
 * <class>PluginSchemaLocator</class> locates schemas.
 * 
 * 
 */
public class PluginSchemaLocator extends SchemaLocator
{
    /**
     * Factory of <class>PluginSchemaLocator</class> adapters.
     */
    static class Factory extends SchemaLocator.Factory
    {
        /**
         * Create the schema locator for a given target.
         * 
         * @param target
         * @return schema locator
         */
        protected Adapter createAdapter(Notifier target)
        {
            return new PluginSchemaLocator();
        }
    };

    public static final AdapterFactory FACTORY = new Factory();

    /**
     * @see org.eclipse.xsd.util.XSDSchemaLocator#locateSchema(org.eclipse.xsd.XSDSchema,
     *      java.lang.String, java.lang.String, java.lang.String)
     */
    public XSDSchema locateSchema(XSDSchema xsdSchema, String namespaceURI,
            String rawSchemaLocationURI, String resolvedSchemaLocationURI)
    {
        // This can be the initial call, or the federated schema call, which has
        // empty namespace.
        if (namespaceURI == xsdSchema.getTargetNamespace())
        {
            // Clearing both values makes the lookup below search the no-namespace entries and
            // skips the embedded-schema check.
            namespaceURI = resolvedSchemaLocationURI = null; // Same namespace
                                                             // as the schema.
        }
        else if (namespaceURI != null && namespaceURI.length() == 0)
        {
            // An empty namespace is treated as the including schema's own target namespace.
            namespaceURI = xsdSchema.getTargetNamespace();
        }

        // Without a raw location, give up unless a WSDL-embedded schema exists
        // for the namespace.
        if (rawSchemaLocationURI == null
                && resolvedSchemaLocationURI != null
                && !resolvedSchemaLocationURI.equals(namespaceURI))
        {
            // This probe only decides whether to continue; the URLs it collects are discarded.
            ArrayList urls = new ArrayList(1);
            queryURLs("wsdl-schema", namespaceURI, urls); //$NON-NLS-1$
            if (urls.isEmpty())
                return null;
        }

        // Verify if more than one schemas can be resolved
        List urls = resolveSchema(namespaceURI, rawSchemaLocationURI,
                xsdSchema.getTargetNamespace());
        // Several candidates for one namespace are joined by includes in one synthetic schema
        // instead of choosing one.
        if (urls != null && urls.size() > 1)
            return createFederatedSchema(xsdSchema, namespaceURI, urls);

        String uri = null;
        if (urls != null && urls.size() == 1)
            uri = urls.get(0).toString();
        else
            uri = resolvedSchemaLocationURI;
        // Neither the artifact loader nor the caller gave a location, so the raw location is
        // resolved against this schema's own location.
        if (uri == null)
        {
            // Resolve relative schema location from resource used by the schema
            // instance.
            URI baseURI = URI.createURI(xsdSchema.getSchemaLocation());
            // A location with no scheme is read as a workspace path, so "proj/a.xsd" becomes
            // "platform:/resource/proj/a.xsd".
            if (baseURI.scheme() == null) // Make platform:/resource URI if not
                                                // a valid one.
                baseURI = URI.createPlatformResourceURI(xsdSchema
                        .getSchemaLocation());
            uri = XSDConstants.resolveSchemaLocation(baseURI.toString(),
                    namespaceURI, rawSchemaLocationURI);
            if (uri == null) // schema location could not be resolved.
                return null;
        }

        // Loading through the schema's own resource set reuses a resource already loaded at this
        // URI.
        return loadSchema(uri, namespaceURI, null, xsdSchema.eResource()
                .getResourceSet());
    }

}
