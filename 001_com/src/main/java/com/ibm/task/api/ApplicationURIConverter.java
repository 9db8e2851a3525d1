/*
 * Resolves EMF URIs to input streams, preferring the supplied class loader over direct network or
 * file access. createInputStream branches on the URI scheme: bundleresource URLs are opened
 * directly, and http URIs are first looked up as cached resources on the class loader and only
 * then fetched from the network. File and jar URIs are rewritten into class-loader resource paths,
 * and any other scheme is passed to a plain URIConverterImpl. Class-loader lookups and URL opens
 * run inside AccessController.doPrivileged. A null URI returns null, while a stream still missing
 * at the end raises an IOException.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.URIConverterImpl;

/**
 * Resolve ecore/emf resources in legacy jars from jars, in exported jars from the file system
 */
public class ApplicationURIConverter extends URIConverterImpl {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

    /**
     * ApplicationURIConverter constructor
     * 
     * @param classLoader The class loader to use for loading resources.
     */
    public ApplicationURIConverter(ClassLoader classLoader) {
        super();

        if (TraceLog.isTracing) {
            TraceLog.entry(classLoader);
        }

        // Stored once here and used for every cached-schema, file and jar lookup in
        // createInputStream, so it must not be null when those schemes are resolved.
        this.classLoader = classLoader;

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Creates an {@link InputStream input stream}to read from a {@link URI
     * uri}. For xsd namespace uri http://&lt;any&gt;/a/b/c.xsd the location
     * "org/eclipse/xsd/cache/&lt;any&gt;/a/b/c.xsd" is tried first, then
     * the fallback "cache/&lt;any&gt;/a/b/c.xsd".
     * 
     * @param uri
     *            The URI to be resolved.
     * @return An input stream for reading from the location specified by the
     *         URI.
     * @throws IOException An exception occurred during an I/O operation.
     * @see java.io.InputStream
     */
    @Override
    public InputStream createInputStream(URI uri) throws IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry(uri);
        }
        
        InputStream inStream = null;
        
        try {

            // A null URI yields null rather than an IOException; the finally block still traces
            // the exit.
            if (uri == null) {
                return null;
            }
            String resourceLocation = null;
            // bundleresource URIs are opened straight from their URL; the stream is not looked up
            // on the class loader.
            if (BUNDLE_RESOURCE_SCHEME.equalsIgnoreCase(uri.scheme())) {
                final URL url = new URL(uri.toString());
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, url.toString());
                }
                try {
                    inStream = AccessController.doPrivileged(
                        new PrivilegedExceptionAction<InputStream>() {
                            public InputStream run() throws IOException {
                                return url.openStream();
                            }
                        });
                } catch (PrivilegedActionException e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getCause());
                    }
                    // run declares only IOException, so the wrapped cause of the
                    // PrivilegedActionException is an IOException and is rethrown unwrapped.
                    throw (IOException) e.getCause();
                }
            } else if (HTTP_SCHEME.equalsIgnoreCase(uri.scheme())) {
                final StringBuffer sb = new StringBuffer(uri.host());
                for (Iterator iter = uri.segmentsList().iterator(); iter.hasNext();) {
                    sb.append("/" + iter.next());
                }

                final String httpResourceLocation = sb.toString();
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, httpResourceLocation);
                }

                inStream = AccessController.doPrivileged(
                    new PrivilegedAction<InputStream>() {
                        public InputStream run() {
                            InputStream inStream = null;
                            String cacheResourceLocation = "org/eclipse/xsd/cache/" + httpResourceLocation;
                            inStream = classLoader.getResourceAsStream(cacheResourceLocation);
                            if (inStream == null) {
                                String fallbackResourceLocation = "cache/" + httpResourceLocation;
                                inStream = classLoader.getResourceAsStream(fallbackResourceLocation);
                            }
                            return inStream;
                        }
                    });

                // Only when neither cache path exists is the http URL opened over the network.
                if (inStream == null) {
                    final URL url = new URL(uri.toString());
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, url.toString());
                    }
                    try {
                        inStream = AccessController.doPrivileged(
                            new PrivilegedExceptionAction<InputStream>() {
                                public InputStream run() throws IOException {
                                    return url.openStream();
                                }
                            });
                    } catch (PrivilegedActionException e) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getCause());
                        }
                        throw (IOException) e.getCause();
                    }
                }
            }

            // For file and jar URIs the path is turned into a class-loader resource name; other
            // schemes go to the plain converter.
            if (inStream == null) {
                if (FILE_SCHEME.equalsIgnoreCase(uri.scheme()) || JAR_SCHEME.equalsIgnoreCase(uri.scheme())) {
                    if (FILE_SCHEME.equalsIgnoreCase(uri.scheme())) {
                        // On Windows, backslashes from the file path become '/', the separator
                        // that class-loader resource names use.
                        resourceLocation = uri.toFileString().replace(File.separatorChar, '/');
                    } else if (JAR_SCHEME.equalsIgnoreCase(uri.scheme())) {
                        resourceLocation = uri.toString().replace(File.separatorChar, '/');
                        // Keeps only the entry path after '!', e.g. jar:file:/x/app.jar!/p/q.xsd
                        // gives /p/q.xsd.
                        if (resourceLocation.indexOf('!') != -1) {
                            resourceLocation = resourceLocation.substring(resourceLocation.indexOf('!') + 1);
                        }
                    }
                    // Resource names must not start with '/', so /p/q.xsd becomes p/q.xsd; a file
                    // URI's absolute path is likewise searched relative to the class-loader roots.
                    while (resourceLocation.startsWith("/")) {
                        resourceLocation = resourceLocation.substring(1);
                    }
                    // The anonymous PrivilegedAction can only capture a final variable, hence this
                    // copy.
                    final String finalResourceLocation = resourceLocation;
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, finalResourceLocation);
                    }
    
                    inStream = AccessController.doPrivileged(new PrivilegedAction<InputStream>() {
                        public InputStream run() {
                            return classLoader.getResourceAsStream(finalResourceLocation);
                        }
                    });
                } else {
                    // For schemes other than file and jar, the plain converter opens the stream.
                    inStream = converter.createInputStream(uri);
                }
            }

            // A missing resource is reported as an IOException rather than null; resourceLocation
            // is set only on the file and jar path.
            if (inStream == null) {
                final IOException e = new IOException("Can not find resource '" + resourceLocation + "'.");
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                throw e;
            }

            return inStream;
        } finally {
            // Runs on every exit, including the throws above, tracing the stream or null.
            if (TraceLog.isTracing) {
                TraceLog.exit(inStream);
            }
        }
    }

    private ClassLoader classLoader;

    /**
     * A separate plain converter, so delegating other schemes never re-enters this overridden
     * createInputStream.
     */
    private URIConverter converter = new URIConverterImpl();
    
    /**
     * Scheme names are compared with equalsIgnoreCase, so JAR or File match too.
     */
    private static final String JAR_SCHEME = "jar";

    private static final String FILE_SCHEME = "file";
    
    private static final String HTTP_SCHEME = "http";
    
    private static final String BUNDLE_RESOURCE_SCHEME = "bundleresource";

}
