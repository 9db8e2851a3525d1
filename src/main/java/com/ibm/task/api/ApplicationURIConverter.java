/*
 * Turns EMF URIs into input streams and picks a lookup path by scheme. Bundleresource URIs are
 * opened directly as URLs. Http URIs are tried first as a "cache/" copy in one of two platform
 * bundles, then through the application class loader, and last over the network. File and jar URIs
 * become resource names resolved by the class loader. Any other scheme goes to a default
 * converter. Every open runs inside AccessController.doPrivileged, and the class loader from the
 * constructor is the only state reused across calls.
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

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.URIConverterImpl;
import org.osgi.framework.Bundle;

/**
 * This class creates input streams for URIs, loading file and jar
 * resources through the class loader of an application.
 *
 */
public class ApplicationURIConverter extends URIConverterImpl {

  /**
   * Constructor
   *
   * @param cl delivers the Classloader of the component.
   *
   */
  public ApplicationURIConverter(ClassLoader cl) {
    if (TraceLog.isTracing)
      TraceLog.entry(cl);
    // The loader is used by the http cache fallback and by the file and jar branches; the
    // constructor does nothing else.
    this.cl = cl;
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Creates an input stream for the URI.
   *
   * @param uri
   *        URI object.
   * @return an input stream of a resource on the URI.
   * @exception IOException signals failure to create an input stream for the URI
   */
  @Override
  public InputStream createInputStream(final URI uri) throws IOException {
    InputStream inStream = null;

    try {
      if (TraceLog.isTracing)
        TraceLog.entry(uri);

      // A null URI returns null rather than throwing, unlike a resource that cannot be found; the
      // finally block still traces the exit.
      if (uri == null)
        return null;

      // Only the file and jar branches assign this, so in the other branches the final error
      // message shows 'null' as the resource name.
      String resourceName = null;

      // bundleresource URIs are opened directly as URLs
      if (BUNDLE_RESOURCE_SCHEME.equalsIgnoreCase(uri.scheme())) {
        final URL url = new URL(uri.toString());
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, url.toString());

        try {
          inStream = AccessController.doPrivileged(new PrivilegedExceptionAction<InputStream>() {
            public InputStream run() throws IOException {
              return url.openStream();
            }
          });
        }
        catch (PrivilegedActionException xcpt) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getCause());
          // doPrivileged wraps checked exceptions in PrivilegedActionException; run only declares
          // IOException, so the cause is rethrown as the IOException from openStream.
          throw (IOException) xcpt.getCause();
        }
      }
      // for HTTP URIs we first look for a cached copy of the resource
      else if (HTTP_SCHEME.equalsIgnoreCase(uri.scheme())) {
        // Builds host plus path segments, without the scheme or query; for example, host a with
        // segments b and c.xsd gives "a/b/c.xsd", which is later looked up as "cache/a/b/c.xsd".
        StringBuffer buffer = new StringBuffer(uri.host());
        Iterator it = uri.segmentsList().iterator();
        while (it.hasNext()) {
          buffer.append("/" + it.next());
        }
        final String resourceLocation = buffer.toString();
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, resourceLocation);

        // inside a running platform the cache is looked up in the bundles
        if (Platform.isRunning()) {
          try {
            inStream = AccessController.doPrivileged(new PrivilegedExceptionAction<InputStream>() {
              public InputStream run() throws IOException {
                InputStream inStream = null;
                String resourceName = CACHE + resourceLocation;

                Bundle emfBundle = Platform.getBundle(COM_IBM_WS_EMF_BUNDLE_NAME);
                Bundle xsdBundle = Platform.getBundle(ORG_ECLIPSE_XSD_BUNDLE_NAME);

                // A bundle is searched only when exactly one of the two is installed; if both or
                // neither are present, inStream stays null and the class loader lookup follows.
                if (emfBundle != null && xsdBundle == null) {
                  URL url = emfBundle.getResource(resourceName);
                  if (url != null) {
                    if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, resourceLocation);
                    inStream = url.openStream();
                  }
                }
                else if (emfBundle == null && xsdBundle != null) {
                  URL url = xsdBundle.getResource(resourceName);
                  if (url != null) {
                    if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, resourceLocation);
                    inStream = url.openStream();
                  }
                }
                return inStream;
              }
            });
          }
          catch (PrivilegedActionException xcpt) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getCause());
            throw (IOException) xcpt.getCause();
          }
        }
        // This runs when the platform is not running or when no bundle held a cached copy.
        if (inStream == null) { // look up the cache through the class loader
          inStream = AccessController.doPrivileged(new PrivilegedAction<InputStream>() {
            public InputStream run() {
              InputStream inStream = null;
              String resourceName = CACHE + resourceLocation;
              // Checking getResource first means a missing cache entry leaves inStream null, so
              // control falls through to the real URL.
              if (cl.getResource(resourceName) != null) {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, resourceLocation);
                inStream = cl.getResourceAsStream(resourceName);
              }
              return inStream;
            }
          });
        }

        // This is the last resort, which fetches the resource from the actual http location.
        if (inStream == null) {
          final URL url = new URL(uri.toString());
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, url.toString());
          try {
            inStream = AccessController.doPrivileged(new PrivilegedExceptionAction<InputStream>() {
              public InputStream run() throws IOException {
                return url.openStream();
              }
            });
          }
          catch (PrivilegedActionException xcpt) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getCause());
            throw (IOException) xcpt.getCause();
          }
        }
      }
      // file and jar URIs are loaded through the class loader
      else if (FILE_SCHEME.equalsIgnoreCase(uri.scheme()) || JAR_SCHEME.equalsIgnoreCase(uri.scheme())) {
        if (FILE_SCHEME.equalsIgnoreCase(uri.scheme())) {
          // toFileString yields a platform path; the separators are normalized so that the class
          // loader can resolve it, e.g. a path /tmp/a.xsd ends up as tmp/a.xsd on the class path
          // rather than a read from disk.
          resourceName = uri.toFileString().replace(File.separatorChar, '/');
        }
        else if (JAR_SCHEME.equalsIgnoreCase(uri.scheme())) {
          resourceName = uri.toString().replace(File.separatorChar, '/');
          // Only the entry path inside the archive is kept; e.g.
          // jar:file:/app/x.jar!/schemas/a.xsd becomes "/schemas/a.xsd", and the loop below trims
          // it to "schemas/a.xsd".
          if (resourceName.indexOf('!') != -1)
            resourceName = resourceName.substring(resourceName.indexOf('!') + 1);
        }
        // getResourceAsStream() expects a resource name
        // without leading slashes.
        while (resourceName.startsWith("/")) {
          resourceName = resourceName.substring(1);
        }
        final String finalResourceName = resourceName;
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, finalResourceName);
        // The lookup goes through the application class loader only, so the archive named before
        // '!' plays no part in finding the entry.
        inStream = AccessController.doPrivileged(new PrivilegedAction<InputStream>() {
          public InputStream run() {
            return cl.getResourceAsStream(finalResourceName);
          }
        });
      }
      else {
        // Schemes not handled here go to a separate default converter instance, not to the
        // superclass, so the overridden logic is not re-entered.
        inStream = converter.createInputStream(uri);
      }

      // A null stream from any branch is turned into an IOException here, so callers get a stream
      // or an exception, never null, for a non-null URI.
      if (inStream == null) {
        IOException xcpt = new IOException("Can not find resource '" + resourceName + "'.");
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
        throw xcpt;
      }
      return inStream;
    }
    finally {
      // On the exception path inStream may already hold a value or still be null, and that value
      // is what gets traced.
      if (TraceLog.isTracing)
        TraceLog.exit(inStream);
    }
  }

  ////////////////////////////////////////////////////
  // private, non-static
  ////////////////////////////////////////////////////

  private ClassLoader cl;

  /**
   * This is the default converter used only for schemes outside bundleresource, http, file and
   * jar.
   */
  private URIConverter converter = new URIConverterImpl();

  ////////////////////////////////////////////////////
  // private, static
  ////////////////////////////////////////////////////

  private static final String JAR_SCHEME = "jar";

  private static final String FILE_SCHEME = "file";

  private static final String HTTP_SCHEME = "http";

  private static final String BUNDLE_RESOURCE_SCHEME = "bundleresource";

  /**
   * Prefix for cached copies of http resources, followed by host and path.
   */
  private static final String CACHE = "cache/";

  private static final String ORG_ECLIPSE_XSD_BUNDLE_NAME = "org.eclipse.xsd";

  private static final String COM_IBM_WS_EMF_BUNDLE_NAME = "com.ibm.ws.emf";

  /**
   * Copyright notice
   */
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2005, 2011.\n\n";

}
