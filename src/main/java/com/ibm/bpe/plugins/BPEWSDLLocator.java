package com.ibm.bpe.plugins;

import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsdl.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.wsdl.xml.WSDLLocator;

import org.xml.sax.InputSource;

/**
 * WSDL Locator that resolves the base document and its imports from
 * registered contents, HTTP locations or the context class loader.
 */
public class BPEWSDLLocator implements WSDLLocator
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n";  //$NON-NLS-1$

	/**
	 * The base URL
	 */
	private URL baseURL;
    
    /**
     * saved last URL
     */
    private URL lastURL;
    
    /**
     * The registered import contents, keyed by URL.
     */
    private Map imports;
    
    /**
     * How the URL should be handled. "new style": use java.net.URL, "old style"
     * use com.ibm.wsdl.util.StringUtils.getURL().
     */
    private final boolean newURLSchema;
    
    /**
     * list of imports to omit for example 'back going' imports
     */
    private final List omitImports = new ArrayList();

    private static final String HTTP = "http";
    private static final String OMIT_IMPORTS = "omitImports";
    private static final String TARGET_NAMESPACE = "TARGET_NAMESPACE";
    private static final String XML_SOAP_NAMESPACE = "http://schemas.xmlsoap.org";
    /**
     * The TARGET_NAMESPACE placeholder appears twice and getSchema replaces both with the
     * requested URL, giving an empty schema in that namespace.
     */
    private static final String DUMMY_XSD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                                            "<xsd:schema targetNamespace=\"TARGET_NAMESPACE\" xmlns=\"TARGET_NAMESPACE\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"/>";
    
    /**
     * Creates a {@link BPEWSDLLocator} for a certain base url.
     * 
     * @param baseURI
     *            the base URI
     * @param imports
     *            the registered import contents
     */
    public BPEWSDLLocator(String baseURI, Map imports) throws MalformedURLException
    {
        this(baseURI, imports, false);
    }

    /**
     * Creates a {@link BPEWSDLLocator} for a certain base url.
     * 
     * @param baseURI
     *            the base URI
     * @param imports
     *            the registered import contents
     * @param newURLSchema
     *            true = getURL(), false = getURLOldStyle()
     */
    public BPEWSDLLocator(String baseURI, Map imports, boolean newURLSchema) throws MalformedURLException
    {
        super();
        this.imports = imports;
        this.newURLSchema = newURLSchema;

        // The base URI is resolved with no parent, so it has to be absolute, or a form that
        // StringUtils.getURL accepts in old style.
        this.baseURL = newURLSchema ? getURL(null, baseURI) : getURLOldStyle(null, baseURI);

        String omit = Environment.getProperty(OMIT_IMPORTS);
        if (omit != null) {
            // ':' separates entries, except where it starts "//" or a port number inside a URL
            String[] tokens = omit.split(":(?!//|\\d)");
            for (int i = 0; i < tokens.length; i++) {
                if (tokens[i].length() > 0) this.omitImports.add(tokens[i].trim());
            }
        }
    }

    /**
     * @see javax.wsdl.xml.WSDLLocator#getBaseInputSource()
     */
    public InputSource getBaseInputSource()
    {
        InputSource ret = null;
        try {
            if (TraceLog.isTracing) TraceLog.entry();

            // getBaseReader can return null, and the InputSource then has no character stream.
            ret = new InputSource(getBaseReader());
            return ret;
        } finally {
            if (TraceLog.isTracing) TraceLog.exit(ret);
        }
    }

    /**
     * Returns the reader of the base input.
     * 
     * @return the reader of the resource
     */
    public Reader getBaseReader()
    {
        Reader ret = null;
        try {
            if (TraceLog.isTracing) TraceLog.entry();

            ret = getInputReader(baseURL);
            return ret;
        } finally {
            if (TraceLog.isTracing) TraceLog.exit(ret);
        }
    }

    /**
     * @see javax.wsdl.xml.WSDLLocator#getImportInputSource(java.lang.String,
     *      java.lang.String)
     */
    public InputSource getImportInputSource(String parentLocation,
                                            String importLocation)
    {
        InputSource ret = null;
        try {
            if (TraceLog.isTracing) TraceLog.entry();

            ret = new InputSource(getImportReader(parentLocation, importLocation));
            return ret;
        } finally {
            if (TraceLog.isTracing) TraceLog.exit(ret);
        }
    }

    /**
     * Returns the reader of the resource.
     * 
     * @param parentLocation
     * @param importLocation
     * 
     * @return the reader of the resource, <code>null</code> if no URL can be built
     */
    public Reader getImportReader(String parentLocation, String importLocation)
    {
        Reader ret = null;
        URL importURL = null;
        try {
            if (TraceLog.isTracing) TraceLog.entry();

            try {
                // lastURL is set only when building the URL succeeds, so after a failed lookup
                // getLatestImportURI still reports the earlier import.
                importURL = newURLSchema ? getURL(parentLocation, importLocation)
                                        : getURLOldStyle(parentLocation, importLocation);
                lastURL = importURL;
            } catch (MalformedURLException mx) {
                try { // try plain
                    // Fallback that ignores the parent, for import locations that are already
                    // absolute URLs.
                    importURL = new URL(importLocation);
                    lastURL = importURL;
                } catch (MalformedURLException mxCatch) {
                    // Returns null without tracing a value; the finally block still logs the exit.
                    return null;
                }
            }

            ret = getInputReader(importURL);
            return ret;
        } finally {
            if (TraceLog.isTracing) TraceLog.exit(ret);
        }
    }

    /**
     * @see javax.wsdl.xml.WSDLLocator#getBaseURI()
     */
    public String getBaseURI()
    {
        try {
            if (TraceLog.isTracing) TraceLog.entry();

            return this.baseURL != null ? this.baseURL.toString() : null;
        } finally {
            if (TraceLog.isTracing) TraceLog.exit((this.baseURL != null) ? this.baseURL.toString() : "null");
        }
    }

    /**
     * The readers handed out are closed by the WSDL reader that uses them; nothing is held here.
     * @see javax.wsdl.xml.WSDLLocator#close()
     */
    public void close()
    {
    }

    /**
     * Return the last URL.
     */
    public String getLatestImportURI()
    {
        try {
            if (TraceLog.isTracing) TraceLog.entry();

            return this.lastURL != null ? this.lastURL.toString(): null;
        } finally {
            if (TraceLog.isTracing) TraceLog.exit((this.lastURL != null) ? this.lastURL.toString() : "null");
        }
    }

    /**
     * Get the URL.
     * 
     * @param parentLocation 
     * @param importLocation 
     * 
     * @return import URL
     * @throws MalformedURLException
     */
    private static URL getURL(final String parentLocation,
                              final String importLocation)
            throws MalformedURLException
    {
        URL url = null;

        try {
            if (TraceLog.isTracing) TraceLog.entry(parentLocation, importLocation);
            if (importLocation != null) {
                try {
                    url = (URL) ((AccessController
                            .doPrivileged(new PrivilegedExceptionAction()
                                {
                                    public Object run()
                                            throws MalformedURLException
                                    {
                                        // A null parent makes the import location resolve on its
                                        // own; a malformed parent throws before the import is
                                        // looked at.
                                        return new URL(
                                                (parentLocation != null) ? new URL(
                                                        parentLocation)
                                                                        : null,
                                                importLocation);
                                    }
                                })));
                } catch (PrivilegedActionException e) {
                    // Only MalformedURLException can leave run(), so this cast always holds.
                    throw (MalformedURLException) e.getException();
                }
            }

            // Null when importLocation is null; getInputReader then looks up null in the import
            // map.
            return url;
        } finally {
            if (TraceLog.isTracing) TraceLog.exit(url);
        }
    }
    
    /**
     * Get the URL (old style).
     * 
     * @param parentLocation 
     * @param importLocation 
     * 
     * @return import URL
     * @throws MalformedURLException
     */
    private static URL getURLOldStyle(final String parentLocation,
                                      final String importLocation)
            throws MalformedURLException
    {
        URL url = null;
        
        try {
            if (TraceLog.isTracing) TraceLog.entry(parentLocation, importLocation);
            if (importLocation != null) {
                try {
                    url = (URL) ((AccessController
                            .doPrivileged(new PrivilegedExceptionAction()
                            {
                                public Object run()
                                        throws MalformedURLException
                                {
                                    return StringUtils.getURL(
                                            (parentLocation != null) ? StringUtils
                                                    .getURL(null, parentLocation)
                                                                    : null,
                                            importLocation);
                                }
                            })));
                } catch (PrivilegedActionException e) {
                    throw (MalformedURLException) e.getException();
                }
            }
        } finally {
            if (TraceLog.isTracing) TraceLog.exit(url);
        }
        return url;
    }

    /**
     * Returns the reader to a certain URL.
     * 
     * @param url 
     * 
     * @return the reader for the URL, can be <code>null</code>
     */
    private Reader getInputReader(URL url)
    {
        final URL myURL = url;
        Reader ret = null;
        try {
            if (TraceLog.isTracing) TraceLog.entry(url);

            // Only "http" goes to the network; "https", "file" and the rest go through the
            // registered map and the class loader.
            if ((url != null) && HTTP.equals(url.getProtocol())) {
                // Schemas under the xmlsoap.org prefix and omitted URLs are replaced with an empty
                // stub, so nothing is fetched for them.
                if (url.toString().startsWith(XML_SOAP_NAMESPACE) || omitImports.contains(url.toString())) {
                    // use a dummy schema with the URL as target namespace
                    ret = getSchema(DUMMY_XSD, url.toString());
                } else {
                    try {
                        // open the input stream for the URL
                        InputStream inputStream = (InputStream) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                            public Object run() throws IOException {
                                return (myURL.openStream());
                            }
                        });
                        ret = new InputStreamReader(inputStream);
                    } catch (PrivilegedActionException e) {
                        // Network failures come out unchecked, with the IOException as the cause,
                        // rather than as a null reader.
                        throw new RuntimeException(e.getCause());
                    }
                }
            } else if (imports.containsKey(url)) {
                String content = (String) imports.get(url);
                ret = new StringReader(content);
            } else {
                InputStream inputStream = (InputStream)AccessController.doPrivileged(
                    new PrivilegedAction() {
                        public Object run() {
                            // Only the path part of the URL is used as a resource name, with no
                            // host and no query. If url is null this throws NullPointerException.
                            return Thread.currentThread().getContextClassLoader().getResourceAsStream(myURL.getFile());
                        }
                    }
                );
                ret = (inputStream != null) ? new InputStreamReader(inputStream) : null;
            }
            // A null reader is returned, not thrown; the registered keys are traced to help find
            // why the lookup missed.
            if (ret == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ("registered resource: " + imports.keySet().toString()));
                }
            }

            return ret;
        } finally {
            if (TraceLog.isTracing) TraceLog.exit(ret);
        }
    }

    /**
     * Returns the reader to a certain URL. However the content is a simple
     * placeholder for the URL with the target namespace as content
     * 
     * @param content 
     * @param url 
     * 
     * @return reader for the URL
     */
    private Reader getSchema(String content, String url)
    {
        String result = null;
        try {
            if (TraceLog.isTracing) TraceLog.entry(content, url);

            // replaceAll reads the URL as regex replacement text, so a '$' or '\' in it changes
            // the result or throws.
            result = content.replaceAll(TARGET_NAMESPACE, url);
            Reader reader = new StringReader(result);

            return reader;
        } finally {
            if (TraceLog.isTracing) TraceLog.exit(result);
        }
    }
}
