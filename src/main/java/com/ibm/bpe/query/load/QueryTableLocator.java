/*
 * Builds a catalogue of query table definitions, shared by every instance, from the "query-table"
 * extension point and answers lookups against it. The first locator constructed runs init. It
 * walks every extension and configuration element, reads the main resource and each
 * locale-specific property resource from the contributing bundle, and stores the resulting
 * QueryTableInfoImpl by name in the static extensionList. Because the map and the isInitialized
 * flag are static, all instances share one catalogue that is loaded once. newInstance picks the
 * implementation: outside a running platform it asks the context class loader for one, and
 * otherwise, or when that yields nothing, it builds this default class.
 */
package com.ibm.bpe.query.load;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.LazyIterator;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.osgi.framework.Bundle;

/**
 * Locator service to access the definitions of query tables registered at the
 * query-table extension point.
 */
public class QueryTableLocator {

  public final static String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2009, 2010.\n\n";

  /**
   * Standard constructor. Reads all query table extension infos only once.
   * 
   */
  protected QueryTableLocator() {
    // Every construction calls init, but only the first does the loading; later calls see
    // isInitialized set and return straight away.
    init();
  }

  /**
   * Init methode to read all query table extension infos
   * 
   */
  protected void init() {
    // Locking on the static map serialises concurrent constructors, so two threads cannot both
    // pass the isInitialized check and load the extensions twice.
    synchronized (extensionList) {
      try {
        // trace method entry
        if (TraceLog.isTracing) {
          TraceLog.entry();
        }

        // The flag is set after the scan even when the registry or the extension point is missing,
        // so an empty catalogue is not rebuilt by later constructions.
        if (!isInitialized) {
          // Read all informations about query tables
          IExtensionRegistry registry = Platform.getExtensionRegistry();

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Look up extension point 'query-table'");
          }

          if (registry != null) {
            IExtensionPoint extensionPoint = registry.getExtensionPoint(BUNDLE_NAME,
                EXTENSION_POINT_NAME);

            if (extensionPoint != null) {
              IExtension[] extensions = extensionPoint.getExtensions();

              for (int i = 0; i < extensions.length; i++) {
                IExtension ext = extensions[i];
                IConfigurationElement[] configurationElements = ext.getConfigurationElements();
                IContributor contributor = ext.getContributor();

                // Each resource path is resolved against the contributing bundle, so both the
                // contributor and its bundle are required before any element of the extension is
                // read.
                Assert.assertion(contributor != null, "contributor != null");

                final Bundle contributorBundle = Platform.getBundle(contributor.getName());

                Assert.assertion(contributorBundle != null, "contributorBundle != null");

                for (int j = 0; j < configurationElements.length; j++) {
                  IConfigurationElement configurationElement = configurationElements[j];
                  String nameAttrib = configurationElement.getAttribute(NAME_ATTRIBUTE);
                  final String uriAttrib = configurationElement.getAttribute(URI_ATTRIBUTE);
                  // The info is created before its resources are read, so it is still stored even
                  // when the main or property resources cannot be loaded.
                  QueryTableInfoImpl info = new QueryTableInfoImpl(nameAttrib, URI.createURI(uriAttrib));

                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "uri = '" + uriAttrib + "'");
                  }

                  // Bundle lookup and stream opening run in a privileged block, so they use this
                  // code's permissions rather than those of its callers. An IOException thrown
                  // there arrives wrapped in PrivilegedActionException. A missing bundle entry
                  // yields a null stream and leaves the content unset.
                  try {
                    // Get storage resource to model artefact
                    InputStream inputStream = AccessController
                        .doPrivileged(new PrivilegedExceptionAction<InputStream>() {
                          public InputStream run() throws IOException, URISyntaxException {
                            URL url = contributorBundle.getEntry(uriAttrib);

                            return (url != null) ? url.openStream() : null;
                          }
                        });

                    if (inputStream != null) {
                      byte[] bytes = null;
                      byte[] buffer = new byte[1024];
                      int read;

                      // The stream is drained in 1024-byte reads, and each read grows the
                      // collected array by exactly the bytes read. For example, reads of 1024 and
                      // then 476 bytes give arrays of 1024 and then 1500 bytes. An empty stream
                      // leaves bytes null, and null is what setContent receives.
                      while ((read = inputStream.read(buffer)) != -1) {
                        byte[] newBytes;

                        if (bytes != null) {
                          newBytes = new byte[bytes.length + read];
                        }
                        else {
                          newBytes = new byte[read];
                        }

                        if (bytes != null) {
                          System.arraycopy(bytes, 0, newBytes, 0, bytes.length);
                        }

                        System.arraycopy(buffer, 0, newBytes, bytes != null ? bytes.length : 0, read);
                        bytes = newBytes;
                      }

                      info.setContent(bytes);
                    }
                  }
                  catch (PrivilegedActionException xcpt) {
                    // Read failures are only traced; the element's property resources are still
                    // processed and its info is still stored.
                    if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getException());
                    }
                  }
                  catch (IOException xcpt) {
                    if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                    }
                  }

                  IConfigurationElement[] properties = configurationElement
                      .getChildren(PROPERTY_ELEMENT);

                  for (int k = 0; k < properties.length; k++) {
                    IConfigurationElement property = properties[k];
                    String localeStr = property.getAttribute(LOCALE_ATTRIBUTE);
                    // The locale attribute is split on underscores into language, country and
                    // variant, so "de_DE" gives Locale("de", "DE"). A missing attribute gives the
                    // empty locale, which registers the bundle without any language.
                    String[] localeParts = (localeStr != null) ? localeStr.split("_")
                        : new String[0];
                    Locale locale = null;

                    switch (localeParts.length) {
                      case 0:
                        locale = new Locale("", "", "");
                        break;
                      case 1:
                        locale = new Locale(localeParts[0]);
                        break;
                      case 2:
                        locale = new Locale(localeParts[0], localeParts[1]);
                        break;
                      case 3:
                        locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
                        break;

                      // Four or more parts match no case and leave locale null, which is passed on
                      // to addResourceBundle as it is.
                      default:
                        break;
                    }

                    final String propertyUriAttrib = property.getAttribute(URI_ATTRIBUTE);

                    if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "locale = '" + locale
                          + "', property uri = '" + propertyUriAttrib + "'");
                    }

                    // This is the same privileged open as for the main resource, resolved against
                    // the same contributor bundle.
                    try {
                      InputStream inputStream = AccessController
                          .doPrivileged(new PrivilegedExceptionAction<InputStream>() {
                            public InputStream run() throws IOException, URISyntaxException {
                              URL url = contributorBundle.getEntry(propertyUriAttrib);

                              return (url != null) ? url.openStream() : null;
                            }
                          });

                      if (inputStream != null) {
                        byte[] bytes = null;
                        byte[] buffer = new byte[1024];
                        int read;

                        // The same growing-array read as for the main resource collects the
                        // property bytes, which are then registered under the parsed locale.
                        while ((read = inputStream.read(buffer)) != -1) {
                          byte[] newBytes;

                          if (bytes != null) {
                            newBytes = new byte[bytes.length + read];
                          }
                          else {
                            newBytes = new byte[read];
                          }

                          if (bytes != null) {
                            System.arraycopy(bytes, 0, newBytes, 0, bytes.length);
                          }

                          System.arraycopy(buffer, 0, newBytes, bytes != null ? bytes.length : 0,
                              read);
                          bytes = newBytes;
                        }

                        info.addResourceBundle(locale, bytes);
                      }
                    }
                    catch (PrivilegedActionException xcpt) {
                      if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getException());
                      }
                    }
                    catch (IOException xcpt) {
                      if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                      }
                    }
                  }

                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, info != null ? info.toString() : null);
                  }

                  // A later element with the same name replaces the earlier entry, so the last one
                  // read wins.
                  extensionList.put(nameAttrib, info);
                }
              }
            }
          }

          isInitialized = true;
        }
      }
      finally {
        // trace method exit
        if (TraceLog.isTracing) {
          TraceLog.exit();
        }
      }
    }
  }

  /**
   * Returns an instance of the locator service. If the Eclipse platform is not
   * running, an implementation is looked up via the context class loader. If
   * none is found, or the platform is running, the default implementation is
   * instantiated.
   * 
   * @return A instance of the locator service is returned.
   */
  public static QueryTableLocator newInstance() {
    // Stays null unless the class-loader lookup yields a locator, and that decides whether the
    // default is built below.
    QueryTableLocator result = null;

    try {
      // trace method entry
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }

      // An alternative implementation is searched for only when the platform is not running; with
      // the platform up, the registry-backed default is used directly.
      if (!Platform.isRunning()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Eclipse Platform not running!");
        }

        try {
          result = AccessController.doPrivileged(new PrivilegedExceptionAction<QueryTableLocator>() {
            public QueryTableLocator run() throws Exception {
              ClassLoader cl = Thread.currentThread().getContextClassLoader();
              // Only the first locator the LazyIterator yields is used; any further ones are
              // ignored.
              Iterator<QueryTableLocator> it = new LazyIterator<QueryTableLocator>(QueryTableLocator.class, cl);

              if (it.hasNext()) {
                return it.next();
              }
              else {
                return null;
              }
            }
          });
        }
        catch (PrivilegedActionException xcpt) {
          // Lookup failures are traced and handed to FFDCFilter. Then result stays null, so the
          // default implementation is created instead.
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getCause());
          }
          FFDCFilter.processException(xcpt.getCause(), QueryTableLocator.class.getName(), "1",
              QueryTableLocator.class);
        }
      }

      if (result == null) {
        result = new QueryTableLocator();
      }

      return result;
    }
    finally {
      // trace method exit
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }
  }

  /**
   * All lookups read the shared static map, so they reflect whatever init loaded; nothing is
   * reloaded here.
   */
  public boolean existQueryTable(String queryTableName) {
    return extensionList.containsKey(queryTableName);
  }

  /**
   * Returns null when no table with that name was registered.
   */
  public QueryTableInfo getQueryTable(String queryTableName) {
    return extensionList.get(queryTableName);
  }

  /**
   * Builds a fresh array sized to the map's current number of entries, in the map's iteration
   * order, which is not sorted.
   */
  public QueryTableInfo[] getQueryTables() {
    Collection<QueryTableInfo> collection = extensionList.values();
    QueryTableInfo[] result = new QueryTableInfo[collection.size()];

    collection.toArray(result);
    return result;
  }

  public String[] getQueryTableNames() {
    String[] result = null;

    try {
      // trace method entry
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }

      Set<String> collection = extensionList.keySet();

      // toArray returns a new, larger array if the map grew after sizing, so its return value
      // replaces the presized array.
      result = new String[QueryTableLocator.extensionList.size()];
      result = collection.toArray(result);
      return result;
    }
    finally {
      // trace method exit
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.asList(result));
      }
    }
  }

  /**
   * Set by init once the scan finishes and shared by all instances; while it is true, further init
   * calls do nothing.
   */
  protected static boolean isInitialized = false;
  /**
   * Keyed by the name attribute of each configuration element and wrapped as a synchronized map,
   * so single lookups and puts are synchronized.
   */
  protected static final Map<String, QueryTableInfo> extensionList = Collections
      .synchronizedMap(new HashMap<String, QueryTableInfo>());
  /**
   * The extension point is looked up with this bundle name together with EXTENSION_POINT_NAME.
   */
  private static final String BUNDLE_NAME = "com.ibm.bpc.query.common";
  private static final String EXTENSION_POINT_NAME = "query-table";
  /**
   * Child element of a query table entry that supplies one locale's property resource through its
   * locale and uri attributes.
   */
  private static final String PROPERTY_ELEMENT = "property";
  private static final String NAME_ATTRIBUTE = "name";
  private static final String URI_ATTRIBUTE = "uri";
  private static final String LOCALE_ATTRIBUTE = "locale";
}
