package com.ibm.bpe.query.builtin;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.osgi.framework.Bundle;

/**
 * Service locator for the extension point <em>builtin-query-table</em>. The class implementation behaves
 * like a singleton class. The named extension points are looked up via the extension registry. If not
 * running under the eclipse framework runtime, it is tried to obtain some implementation via the java
 * service lookup mechanism.
 * 
 * <p>Example of an extension declaration in an appropriate plugin.xml file or a service declaration in
 * META-INF/services/com.ibm.bpe.query.builtin.BuiltInQueryTableLocator in the Java jar file:
 * 
 * <pre>
 * &lt;extension point="com.ibm.bpc.query.common.builtin-query-table"&gt;
 *   &lt;builtin-query-table name="WebClient.ConnectedWorkItems" uri="rootdir/queries/queryTabel.model" visible="false"&gt;
 *   &lt;builtin-query-table name="WebClient.ConnectedWorkItems" uri="rootdir/queries/queryTabel.model" visible="false" template="true"&gt;
 *     &lt;attached name="JFCConnectedTasksQuery" /&gt;
 *     &lt;attached name="JFCConnectedStepsQuery" /&gt;
 *      &lt;attached name="JFCConnectedMultichoiceQuery" /&gt;
 *   &lt;/builtin-query-table&gt;
 * &lt;/extension&gt;
 * </pre>
 * 
 * </p>
 * <p>
 * If running outside the eclipse framework, one defines a <code>BuiltInQueryTableLocator</code> via defining
 * a file <code>META-INF/services/com.ibm.bpe.query.builtin.BuiltInQueryTableLocator</code> in the java jar file's
 * <code>META-INF/services</code> folder. This file may contain one or more lines, where each line contains the name of
 * a class implementation detail, that extends the <code>BuiltInQueryTableLocator</code> class. The first class
 * implementation found in the file is used.
 * </p>
 * <p>
 * <grammer>
 * &lt;builtin-query-table &gt; &nbsp;element:<br/>
 * &nbsp;&nbsp;name: String. The symbolic name of the builtin query table described by this extension.
 * &nbsp;&nbsp;uri : String. The URI of the query table definition.
 * &nbsp;&nbsp;visible : boolean(optional). Set to true, if the query table should be visible from outside.
 * &nbsp;&nbsp;&nbsp;if set to true, the query table might be called by "running it" from an admin application.
 * &nbsp;&nbsp;&nbsp;if set to false, the query table will only be part of other query tables.
 * &nbsp;&nbsp;&nbsp;Default is true.
 * &nbsp;&nbsp;template : boolean(optional). Set to true, if the query table should be handled as a template.
 * &nbsp;&nbsp;&nbsp;a template is a query table that is specialized by another query table.
 * &nbsp;&nbsp;&nbsp;Default is false.
 *   &nbsp;&nbsp;supportPack : boolean(optional). Set to true, if the query table belongs to a supportpack and
 * &nbsp;&nbsp;&nbsp;should be installed with it. 
 *  &lt;/builtin-query-table &gt;
 *  </grammer>
 * 
 * </p>
 * <dl>
 * <dt>name parameter must not be <code>null</code></dt>
 * <dt>The name of the built-in query table must be unique.</dt>
 * <dt>uri parameter must not be <code>null</code></dt>
 * <dt>If more than one <code>builtin-query-table</code> extension with the same name is registered, only one is
 * considered to be valid.</dt>
 * </dl>
 * 
 * 
 */
public class BuiltInQueryTableLocator {

  public final static String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  /**
   * Set once by the first init call. After that, later instances reuse the shared static map
   * without scanning the registry again.
   */
  protected static boolean isInitialized = false;
  /**
   * Shared by all instances and keyed by table name. It is synchronized because init locks on it
   * while readers may access it.
   */
  protected static final Map extensionList = Collections.synchronizedMap(new HashMap());

  private static final String BUNDLE_NAME = "com.ibm.bpc.query.common"; //$NON-NLS-1$
  private static final String EXTENSION_POINT_NAME = "builtin-query-table";
  private static final String NAME_ATTRIBUTE = "name";
  private static final String URI_ATTRIBUTE = "uri";
  private static final String VISIBLE_ATTRIBUTE = "visible";
  private static final String TEMPLATE_ATTRIBUTE = "template";
  private static final String SUPPORTPACK_ATTRIBUTE = "supportPack";
  private static final String ATTACHED_ELEMENT = "attached";

  /**
   * Protected as clients don't need to instantiate here
   * 
   */
  protected BuiltInQueryTableLocator() {
    init();
  }

  /**
   * Initialize the <code>BuiltInQueryTableLocator</code>s extension list.
   */
  protected void init() {
    // Locking the shared map makes the check of isInitialized and the registry scan run only once
    // across threads.
    synchronized (extensionList) {

      try {
        if (TraceLog.isTracing) {
          TraceLog.entry();
        }

        if (!isInitialized) {
          IExtensionRegistry registry = Platform.getExtensionRegistry();

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Look up extension point '" + EXTENSION_POINT_NAME + "'");
          }
          // If there is no registry or no extension point, nothing is registered, but
          // isInitialized is still set to true. The map then stays empty for good.
          if (registry != null) {
            IExtensionPoint extensionPoint = registry.getExtensionPoint(BUNDLE_NAME, EXTENSION_POINT_NAME);
            if (extensionPoint != null) {
              final IExtension[] extensions = extensionPoint.getExtensions();
              IConfigurationElement[] configs = null;
              IExtension extension = null;
              IConfigurationElement element = null;
              List parsed = null;
              String name = null;
              String visibleAttrib;
              String templateAttrib;
              String supportPackAttrib;
              boolean visible;
              boolean template;
              boolean supportPack;
              BuiltInQueryTableInfoImpl impl = null;

              for (int serviceIndex = 0; serviceIndex < extensions.length; serviceIndex++) {
                extension = extensions[serviceIndex];

                configs = extension.getConfigurationElements();
                final IContributor contributor = extension.getContributor();
                // Resources are resolved relative to the bundle that contributed the extension, so
                // the bundle must exist.
                Assert.assertion(contributor != null, "contributor != null");
                final Bundle contributorBundle = Platform.getBundle(contributor.getName());
                Assert.assertion(contributorBundle != null, "contributorBundle != null");

                for (int configIndex = 0; configIndex < configs.length; configIndex++) {
                  element = configs[configIndex];

                  name = element.getAttribute(NAME_ATTRIBUTE);
                  final String uriAttrib = element.getAttribute(URI_ATTRIBUTE);
                  visibleAttrib = element.getAttribute(VISIBLE_ATTRIBUTE);
                  templateAttrib = element.getAttribute(TEMPLATE_ATTRIBUTE);
                  supportPackAttrib = element.getAttribute(SUPPORTPACK_ATTRIBUTE);
                  // Defaults apply when an attribute is absent or empty: visible is true, template
                  // and supportPack are false. Any value other than "true" (case ignored) parses
                  // as false.
                  visible = true; // set default
                  template = false;
                  supportPack = false;
                  if ((visibleAttrib != null) && (visibleAttrib.length() > 0)) {
                    visible = Boolean.valueOf(visibleAttrib);
                  }
                  if ((templateAttrib != null) && (templateAttrib.length() > 0)) {
                    template = Boolean.valueOf(templateAttrib);
                  }
                  if ((supportPackAttrib != null) && (supportPackAttrib.length() > 0)) {
                    supportPack = Boolean.valueOf(supportPackAttrib);
                  }
                  // URI.createURI is given the raw attribute. Its behaviour on a missing uri is
                  // not guarded here.
                  impl = new BuiltInQueryTableInfoImpl(name, URI.createURI(uriAttrib), visible, template, supportPack);

                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "uri = '" + uriAttrib + "'");
                  }

                  // try to read the content of the specified builtin query table
                  try {

                    InputStream in = (InputStream) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                      public Object run() throws java.io.IOException, java.net.URISyntaxException {

                        // get the entry for the specified uri
                        URL entry = contributorBundle.getEntry(uriAttrib);
                        if (entry == null) {
                          throw new IOException("No entry found for uri '" + uriAttrib + "'");
                        }
                        return entry.openStream();
                      }
                    });

                    byte[] content = null;

                    byte[] readBuffer = new byte[1024];

                    int noOfBytesRead = -1;

                    // The content array grows by exactly the bytes read each time. For example,
                    // reads of 1024 and 300 bytes give arrays of 1024 and then 1324, so the final
                    // length equals the resource size.
                    while ((noOfBytesRead = in.read(readBuffer)) != -1) {
                      if (content != null) {
                        // grow the buffer by the number of bytes read
                        byte[] tmp = new byte[content.length + noOfBytesRead];
                        System.arraycopy(content, 0, tmp, 0, content.length);
                        // append the new bytes to the buffer
                        System.arraycopy(readBuffer, 0, tmp, content.length, noOfBytesRead);

                        content = tmp;
                      } else {
                        byte[] tmp = new byte[noOfBytesRead];
                        System.arraycopy(readBuffer, 0, tmp, 0, noOfBytesRead);

                        content = tmp;
                      }
                    }
                    impl.setContent(content);

                  }
                  catch (PrivilegedActionException ex) {
                    if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, ex.getException());
                    }
                  }
                  catch (IOException ioe) {
                    if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, ioe);
                    }
                  }

                  parsed = new ArrayList();
                  IConfigurationElement[] attachedChildren = null;
                  attachedChildren = element.getChildren(ATTACHED_ELEMENT);
                  for (int i = 0; i < attachedChildren.length; i++) {
                    IConfigurationElement attached = attachedChildren[i];
                    // Keeps the declared order of the attached children. A child without a name
                    // adds a null entry.
                    parsed.add(attached.getAttribute(NAME_ATTRIBUTE));
                  }

                  String[] names = new String[parsed.size()];
                  parsed.toArray(names);
                  impl.setAttachedQueryTableNames(names);

                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, impl != null ? impl.toString() : null);
                  }
                  // A later registration with the same name replaces an earlier one, so only the
                  // last one survives.
                  extensionList.put(name, impl);
                }
              }
            }
          }
          // Set even when nothing was found, so init never rescans.
          isInitialized = true;
        }
      }
      finally {
        if (TraceLog.isTracing) {
          TraceLog.exit();
        }
      }
    }
  }

  /**
   * Parse the provided configuration file, and return an Iterator over all provider
   * names listed for the service provider. This file should be in
   * "UTF8" format
   *
   * @param    url  URL pointing to the provider configuration file
   *
   * @return   Iterator over all services listed in the configuration file;
   *              an empty iterator is returned if no configuration file is
   *              found
   */
  protected static Iterator parseService(URL url) {

    BufferedReader reader;
    String line, name;
    InputStream input = null;

    List list = new ArrayList();

    try {
      // read the service provider configuration file
      input = (InputStream) AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() throws IOException {
          // A null URL yields a null stream, which leads to an empty result.
          return url == null ? null : url.openStream();
        }
      });

    }
    catch (PrivilegedActionException ex) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error reading provider configuration file");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }
    }

    try {
      if (input != null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Reading provider configuration file "
              + JavaUtilities.decodeURL(url.getFile()));
        }

        // and assume UTF8 encoding
        reader = new BufferedReader(new InputStreamReader(input, "UTF8"));

        while ((line = reader.readLine()) != null) {
          int i = line.indexOf('#');

          if (i != -1) {
            line = line.substring(0, i);
          }

          // remove any leading and trailing whitespace in the  name
          name = line.trim();

          if (name.length() > 0 && !list.contains(name)) {
            list.add(name);
          }
        }
      }
    }
    catch (IOException ex) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error reading provider configuration file");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }
    }
    finally {
      try {
        if (input != null) {
          input.close();
        }

      }
      catch (IOException ex) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error closing input stream");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }
      }
    }

    return list.iterator();
  }

  /**
   * Factory to create a new instance of type <code>{@link BuiltInQueryTableLocator}</code> in an implementation
   * specific way.
   * 
   * @return new instance of {@link BuiltInQueryTableLocator}.
   */

  public static BuiltInQueryTableLocator newInstance() {
    BuiltInQueryTableLocator newInstance = null;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      if (!Platform.isRunning()) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Eclipse Platform not running!");
        }

        try {
          java.lang.Object cls = AccessController.doPrivileged(new PrivilegedExceptionAction() {
            public java.lang.Object run() throws java.lang.Exception {
              ClassLoader cl = Thread.currentThread().getContextClassLoader();
              Iterator locatorImpl = new LazyIterator(BuiltInQueryTableLocator.class, cl);
              if (locatorImpl.hasNext()) {
                // LazyIterator.next returns null when the class cannot be loaded or instantiated.
                // The caller then falls back to the base class.
                return locatorImpl.next();
              } else {
                return null;
              }
            }
          });

          newInstance = (BuiltInQueryTableLocator) cls;
        }
        catch (PrivilegedActionException ex) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex.getCause());
          }
          FFDCFilter.processException(ex.getCause(), "com.ibm.bpe.query.builtin.BuiltInQueryTableLocator", "1");
        }
      }
      if (newInstance == null) {
        newInstance = new BuiltInQueryTableLocator();
      }
      return newInstance;
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(newInstance);
      }
    }

  }

  /**
   * Checks if a Built-In Query Table with specified name exists
   * 
   * @param queryTableName name of queryTable.
   * @return true if the queryTable exist, otherwise false
   */
  public boolean existBuiltInQueryTable(String queryTableName) {
    return extensionList.containsKey(queryTableName);
  }

  /**
   * Gets the Built-In Query Table information by specified name.
   * 
   * @param queryTableName name of queryTable.
   * @return {@link BuiltInQueryTableInfo} interface or <code>null</code> if there is
   *         no such query.
   */
  public BuiltInQueryTableInfo getBuiltInQueryTable(String queryTableName) {

    return (BuiltInQueryTableInfo) extensionList.get(queryTableName);
  }

  /**
   * Gets all Built-In Query Table information.
   * 
   * @return {@link BuiltInQueryTableInfo} array
   */
  public BuiltInQueryTableInfo[] getBuiltInQueryTables() {
    return getBuiltInQueryTables(false);
  }

  /**
   * Gets Built-In Query Table information.
   * 
   * @param includeInvisible if true then also invisible queries are returned
   * 
   * @return {@link BuiltInQueryTableInfo} array
   */
  public BuiltInQueryTableInfo[] getBuiltInQueryTables(boolean includeInvisible) {
    BuiltInQueryTableInfo[] tableResult = null;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(Boolean.valueOf(includeInvisible));
      }

      List tmp = new ArrayList();
      Collection list = extensionList.values();
      Iterator iter = list.iterator();

      while (iter.hasNext()) {
        BuiltInQueryTableInfo element = (BuiltInQueryTableInfo) iter.next();
        if ((element.isVisible() == false) && (includeInvisible == false)) {
          continue;
        }
        tmp.add(element);
      }

      tableResult = new BuiltInQueryTableInfo[tmp.size()];
      tmp.toArray(tableResult);
      return tableResult;

    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.asList(tableResult));
      }
    }
  }

  /**
   * Gets all Built-In Query Table names.
   * 
   * @return String[] array of names
   */
  public String[] getBuiltInQueryTableNames() {
    return getBuiltInQueryTableNames(false);
  }

  /**
   * Gets Built-In Query Table names.
   * 
   * @param includeInvisible if true then also invisible queries are returned
   * @return String[] array of names
   */
  public String[] getBuiltInQueryTableNames(boolean includeInvisible) {
    String[] nameResult = null;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(Boolean.valueOf(includeInvisible));
      }

      List tmp = new ArrayList();
      Collection list = extensionList.values();
      Iterator iter = list.iterator();

      while (iter.hasNext()) {
        BuiltInQueryTableInfo element = (BuiltInQueryTableInfo) iter.next();
        if ((element.isVisible() == false) && (includeInvisible == false)) {
          continue;
        }
        tmp.add(element.getName());
      }

      nameResult = new String[tmp.size()];
      tmp.toArray(nameResult);
      return nameResult;

    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.asList(nameResult));
      }
    }
  }

  /**
   * An intentionally lazy Iterator which loads implementations of some
   * service on demand.
   */
  private static final class LazyIterator implements Iterator {

    public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

    protected Iterator pending;
    protected String nextService;
    protected Enumeration services;
    /**
     * Created but never filled, so names repeated across files are not filtered.
     */
    protected Set alreadyFound;
    protected final Class clazz;
    protected final ClassLoader cl;

    /**
     * Construct a LazyIterator
     *
     * @param    paramClazz  type of the provider being loaded
     * @param    theCl  reference to the classloader being used
     */
    public LazyIterator(Class paramClazz, ClassLoader theCl) {
      this.cl = theCl;
      this.clazz = paramClazz;
      pending = null;
      services = null;
      nextService = null;
      alreadyFound = new TreeSet();
    }

    /**
     * Return true if there are more elements
     *
     * @return   <code>true</code> if there are more elements,
     *              <code>false</code> otherwise
     */
    public boolean hasNext() {

      // if nextService has already been successfully set, return true
      if (nextService != null) {
        return true;
      }

      // if services is null, then get it
      if (services == null) {
        try {
          services = (Enumeration)
          AccessController.doPrivileged(new PrivilegedExceptionAction() {
            public Object run() throws IOException {
              // With no context class loader, system resources are used.
              return cl != null ? cl.getResources("META-INF/services/" + clazz.getName())
                  : ClassLoader.getSystemResources("META-INF/services/" + clazz.getName());
            }
          });
        }
        catch (PrivilegedActionException ex) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex.getCause());
          }
        }
      }

      // starts at the head of the enumeration of service files and parses each
      // file in turn storing any new service providers names into pending
      while (pending == null || !pending.hasNext()) {
        // Throws NullPointerException if the resource lookup failed and services stayed null.
        if (!services.hasMoreElements()) {
          return false;
        }
        pending = parseService((URL) services.nextElement());
      }

      nextService = (String) pending.next();
      return true;
    }

    /**
     * Return next element, must call hasNext() first to determine if there is
     * more iterations.
     *
     * @return   returns the next iteration object, or <code>null</code> if the
     *              object could not be instantiated.
     */
    public Object next() {

      if (!hasNext()) {
        throw new NoSuchElementException();
      }

      try {
        Class nextClass = Class.forName(nextService, true, cl != null ? cl : ClassLoader.getSystemClassLoader());
        Object service = nextClass.newInstance();

        // Cleared only on success. After a failed instantiation, the same name stays pending and
        // is returned again.
        nextService = null;
        return service;
      }
      catch (Exception ex) {
        return null;
      }
    }

    /**
     * Removal of service providers is not supported.
     *
     * @exception   UnsupportedOperationException  Method not available.
     */
    public void remove() {
      throw new UnsupportedOperationException();
    }
  }
}
