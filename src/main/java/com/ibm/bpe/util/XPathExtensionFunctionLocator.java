/*
 * Builds a list of XPath extension function descriptions from the Eclipse extension registry and
 * answers queries over that list. The constructor runs init(), which reads each configuration
 * element of the "xpath-function" extension point. It turns each one into an
 * XPathExtensionFunctionImpl with its parameters, return type and types, loading any named
 * implementation class through the nested class loader. That loader tries the parent loader first
 * and then every bundle that contributes to the extension point, keeping the bundle list current
 * through a registry listener. newInstance() picks the locator, and the getters filter the list by
 * the custom flag and by type.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.ffdc.FFDCFilter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

@SuppressWarnings({"restriction"})
public class XPathExtensionFunctionLocator {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008, 2009.\n\n";

  // Namespace of the extension point that init() reads; the nested class loader uses a different
  // namespace of its own for its bundle list.
  private static final String BUNDLE_NAME = "com.ibm.bpc.core";
  private static final String EXTENSION_POINT_NAME = "xpath-function";
  // Attribute names read from each top-level configuration element; each missing attribute comes
  // back as null from getAttribute.
  private static final String PREFIX_ATTRIBUTE = "prefix";
  private static final String NAMESPACE_ATTRIBUTE = "namespace";
  private static final String NAME_ATTRIBUTE = "name";
  private static final String TYPE_ATTRIBUTE = "type";
  private static final String CLASS_ATTRIBUTE = "class";
  private static final String CUSTOM_ATTRIBUTE = "custom";
  private static final String STANDARD_ATTRIBUTE = "standard";
  private static final String CATEGORY_ATTRIBUTE = "category";

  // Names of child elements under a function element: zero or more parameters, a return element
  // that counts only when there is exactly one, and zero or more type entries.
  private static final String PARAMETER_ELEMENT = "parameter";
  private static final String RETURN_ELEMENT = "return";
  private static final String TYPE_ELEMENT = "type";

  // Class loader for extension function classes and resources. It asks its parent loader first and
  // then the contributor bundles, in list order, so a name found in the parent hides the same name
  // in any bundle.
  static final class XPathExtensionClassLoader extends ClassLoader {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008, 2009.\n\n";

    /**
     * Namespace used both to register the change listener and to look up the extension point whose
     * contributors are collected.
     */
    private static final String BUNDLE_NAME = "com.ibm.bpc.common";
    private static final String EXTENSION_POINT_NAME = "xpath-function";

    /**
     * Shared by every instance of this loader; it stays null until init() runs on a running
     * platform. It is a Vector, so the listener's add and remove and the lookups' get and size
     * calls each hold the vector's lock.
     */
    private static List<Bundle> contributorBundles;
    /**
     * Volatile, so a constructor that reads true also sees the bundle list that init() built
     * before it set the flag.
     */
    private static volatile boolean initialized = false;

    /**
     * Keeps contributorBundles in step with the registry after init() has run, by adding or
     * removing the contributing bundle as extensions come and go.
     */
    private static final class RegistryChangeListenerImpl implements IRegistryChangeListener {

      public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008, 2009.\n\n";

      public RegistryChangeListenerImpl() {

      }

      /* (non-Javadoc)
       * @see org.eclipse.core.runtime.IRegistryChangeListener#registryChanged(org.eclipse.core.runtime.IRegistryChangeEvent)
       */
      public void registryChanged(IRegistryChangeEvent event) {
        if (TraceLog.isTracing) {
          TraceLog.entry(event);
        }

        // One event may carry several deltas; each is handled on its own, and deltas for other
        // extension points are passed over by the label check below.
        IExtensionDelta[] deltas = event.getExtensionDeltas();

        for (int i = 0; i < deltas.length; i++) {

          IExtensionDelta delta = deltas[i];
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "IExtensionDelta: '" + delta.toString() + "'");
          }
          IExtension extension = delta.getExtension();

          IExtensionPoint extensionPoint = delta.getExtensionPoint();

          if (EXTENSION_POINT_NAME.equals(extensionPoint.getLabel())) {

            // The bundle is looked up by contributor name. Each ADDED delta appends it, so a
            // bundle that contributes twice appears twice in the list.
            if (delta.getKind() == IExtensionDelta.ADDED) {

              IContributor contributor = extension.getContributor();
              Bundle bundle = Platform.getBundle(contributor.getName());
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added Bundle: '" + bundle.toString() + "'");
              }
              contributorBundles.add(bundle);
            }
            else if (delta.getKind() == IExtensionDelta.REMOVED) {

              IContributor contributor = extension.getContributor();
              Bundle bundle = Platform.getBundle(contributor.getName());
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removed Bundle: '" + bundle.toString() + "'");
              }
              // Vector.remove drops only the first equal entry, so one REMOVED delta undoes one
              // ADDED delta.
              contributorBundles.remove(bundle);
            }
          }
        }
      }
    }

    /**
     * Runs the shared one-time setup on first construction; later instances reuse the same bundle
     * list.
     */
    public XPathExtensionClassLoader() {
      super();
      if (!XPathExtensionClassLoader.initialized) {
        XPathExtensionClassLoader.init();
      }
    }

    public XPathExtensionClassLoader(ClassLoader parent) {
      super(parent);
      if (!XPathExtensionClassLoader.initialized) {
        XPathExtensionClassLoader.init();
      }
    }

    private static final void init() {
      // Double-checked setup: the outer flag test in the constructors skips the lock once setup is
      // done, and this inner test stops a second thread that waited on the lock from building the
      // list again.
      synchronized (BUNDLE_NAME) {
        if (!XPathExtensionClassLoader.initialized) {
          // The flag is set only after the work is done, so other constructors wait on the lock
          // until the bundle list is complete. If the platform is not running, init is never
          // retried and contributorBundles stays null. Every lookup therefore checks for null
          // before using the bundle list.
          if (Platform.isRunning()) {
            XPathExtensionClassLoader.contributorBundles = new Vector<Bundle>();

            IExtensionRegistry registry = Platform.getExtensionRegistry();

            if (registry != null) {
              // The listener is registered before the current extensions are read, so
              // contributions that arrive during the scan still reach the list through the
              // listener.
              registry.addRegistryChangeListener(new RegistryChangeListenerImpl(), BUNDLE_NAME);
              IExtensionPoint extensionPoint = registry.getExtensionPoint(BUNDLE_NAME, EXTENSION_POINT_NAME);

              if (extensionPoint != null) {
                IExtension[] extensions = extensionPoint.getExtensions();
                for (int i = 0; i < extensions.length; i++) {

                  IExtension ext = extensions[i];
                  IContributor contributor = ext.getContributor();

                  Bundle bundle = Platform.getBundle(contributor.getName());
                  // A contributor whose bundle cannot be found is skipped here rather than stored
                  // as null.
                  if (bundle != null) {
                    XPathExtensionClassLoader.contributorBundles.add(bundle);
                  }
                }
              }
            }
          }
          XPathExtensionClassLoader.initialized = true;
        }
      }
    }

    /*
     * Looks up the resource in the parent class loader first, then in the
     * contributing bundles.
     *
     * @see java.lang.ClassLoader#getResource(java.lang.String)
     */
    @Override
    public URL getResource(final String name) {
      // The parent is captured here and used inside the privileged block, so resource access runs
      // with this code's own permissions rather than the caller's.
      final ClassLoader cl = this;
      return AccessController.doPrivileged(new PrivilegedAction<URL>() {
        public URL run() {
          URL url = cl.getParent().getResource(name);

          if (url != null) {
            return url;
          }

          // The first bundle that has the resource wins. With no bundle list, or no match in it,
          // url is still null from the parent lookup, and that null is returned.
          if (XPathExtensionClassLoader.contributorBundles != null) {
            for (int i = 0; i < XPathExtensionClassLoader.contributorBundles.size(); i++) {
              Bundle bundle = XPathExtensionClassLoader.contributorBundles.get(i);
              url = bundle.getResource(name);
              if (url != null) {
                return url;
              }
            }
          }

          return url;
        }
      });
    }

    /* (non-Javadoc)
     * @see java.lang.ClassLoader#getResourceAsStream(java.lang.String)
     */
    @Override
    public InputStream getResourceAsStream(final String name) {
      final ClassLoader cl = this;
      return AccessController.doPrivileged(new PrivilegedAction<InputStream>() {
        public InputStream run() {
          // Same order as getResource: the parent first, then the first bundle that reports a URL
          // for the name.
          InputStream inputStream = cl.getParent().getResourceAsStream(name);

          if (inputStream != null) {
            return inputStream;
          }

          if (XPathExtensionClassLoader.contributorBundles != null) {
            for (int i = 0; i < XPathExtensionClassLoader.contributorBundles.size(); i++) {
              Bundle bundle = XPathExtensionClassLoader.contributorBundles.get(i);
              URL url = bundle.getResource(name);
              if (url != null) {
                // If opening a bundle's URL fails, the error is traced and the loop moves on to
                // the next bundle rather than failing the whole lookup.
                try {
                  inputStream = url.openStream();
                  return inputStream;
                }
                catch (IOException xcpt) {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                  }
                }
              }
            }
          }

          // Reached only when no stream was opened, so null is returned.
          return inputStream;
        }
      });
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.ClassLoader#loadClass(java.lang.String)
     */
    @Override
    public Class<?> loadClass(final String name) throws ClassNotFoundException {
      final ClassLoader cl = this;
      try {
        return AccessController.doPrivileged(new PrivilegedExceptionAction<Class<?>>() {
          public Class<?> run() throws ClassNotFoundException {
            try {
              // A parent that cannot find the class throws, and only then are the bundles tried in
              // list order.
              return cl.getParent().loadClass(name);
            }
            catch (ClassNotFoundException xcpt) {
              if (XPathExtensionClassLoader.contributorBundles != null) {
                for (int i = 0; i < XPathExtensionClassLoader.contributorBundles.size(); i++) {
                  Bundle bundle = XPathExtensionClassLoader.contributorBundles.get(i);
                  try {
                    return bundle.loadClass(name);
                  }
                  catch (ClassNotFoundException xcpt2) {
                    // ignore, to loop again and try the next bundle
                  }
                }
              }

              // Thrown when the parent and every bundle fail. It carries only the class name; the
              // parent's original exception is dropped.
              throw new ClassNotFoundException(name);
            }
          }
        });
      }
      catch (PrivilegedActionException xcpt) {
        if (TraceLog.isTracing) {
          dumpClassLoader("ExtensionClassLoader", cl);
          TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
        }
        // The cast holds because run() can throw only ClassNotFoundException, so that is the only
        // checked exception the wrapper can hold. The class loader setup is dumped to the trace
        // only when tracing is on.
        throw (ClassNotFoundException) xcpt.getException();
      }
    }

    /*
     * Writes trace output for classloader configuration settings.
     */
    private static void dumpClassLoader(String title, ClassLoader classLoader) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, title + ": " + getHierarchy(classLoader));
      }

      // Tries several ways to list the loader's class path. Each later strategy runs only while
      // numURLs is still zero, so the first strategy that finds entries is the only one traced.
      int numURLs = 0;

      if (classLoader instanceof URLClassLoader) {
        URLClassLoader urlcl = (URLClassLoader) classLoader;
        URL[] urls = urlcl.getURLs();
        numURLs = (urls == null ? 0 : urls.length);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + numURLs + " URLs through getURLs().");
        }
        for (int i = 0; i < numURLs; i++) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "getURLs()[" + i + "] = " + urls[i] + ".");
          }
        }

        // A URLClassLoader that reports no URLs through the standard method is asked again through
        // a "_getURLs" getter found by reflection.
        if (numURLs == 0) {
          urls = (URL[]) invokeGetter(classLoader, "_getURLs");
          numURLs = (urls == null ? 0 : urls.length);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + numURLs + " URLs through _getURLs().");
          }
          for (int i = 0; i < numURLs; i++) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "_getURLs()[" + i + "] = " + urls[i] + ".");
            }
          }
        }
      }

      // For loaders of any type, a "getPaths" getter is tried next; invokeGetter returns null when
      // it does not exist, which counts as zero entries.
      if (numURLs == 0) {
        String[] paths = (String[]) invokeGetter(classLoader, "getPaths");
        numURLs = (paths == null ? 0 : paths.length);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + numURLs + " URLs through getPaths().");
        }
        for (int i = 0; i < numURLs; i++) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "getPaths()[" + i + "] = " + paths[i] + ".");
          }
        }
      }

      // Both spellings of the class path getter are tried. The string is split on the platform
      // path separator: with ':' as separator, "a.jar:b.jar" yields 2 entries, and a missing path
      // becomes "" and yields 0.
      if (numURLs == 0) {
        String path = (String) invokeGetter(classLoader, "getClassPath");
        if (path == null) {
          path = (String) invokeGetter(classLoader, "getClasspath");
        }
        StringTokenizer paths = new StringTokenizer((path == null ? "" : path), File.pathSeparator);
        numURLs = paths.countTokens();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + numURLs + " URLs through getClasspath().");
        }
        for (int i = 0; paths.hasMoreTokens(); i++) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "getClassPath()[" + i + "] = " + paths.nextToken() + ".");
          }
        }
      }

      // Last strategy: the getters are chained through invokeGetter, which returns null for a null
      // target, so a missing manager or entry just yields null values rather than an exception.
      if (numURLs == 0) {
        Object classpathManager = invokeGetter(classLoader, "getClasspathManager");
        Object[] hostClasspathEntries = (Object[]) invokeGetter(classpathManager, "getHostClasspathEntries");
        numURLs = (hostClasspathEntries == null ? 0 : hostClasspathEntries.length);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + numURLs + " URLs through getHostClasspathEntries().");
        }
        for (int i = 0; i < numURLs; i++) {
          Object bundleFile = invokeGetter(hostClasspathEntries[i], "getBundleFile");
          File baseFile = (File) invokeGetter(bundleFile, "getBaseFile");
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "getHostClasspathEntries()[" + i + "] = " + baseFile + ".");
          }
        }
      }
    }

    /**
     * Builds a chain such as "LoaderA@1f -> LoaderB@2a", naming each loader class with its hash
     * code in hex, starting at the given loader and walking up the parents until one is null.
     */
    private static String getHierarchy(ClassLoader classLoader) {
      String rc = classLoader.getClass().getName() + "@" + Integer.toHexString(classLoader.hashCode());
      for (ClassLoader parent = classLoader.getParent(); parent != null; parent = parent.getParent()) {
        rc = rc + " -> " + parent.getClass().getName() + "@" + Integer.toHexString(parent.hashCode());
      }
      return rc;
    }

    /**
     * Calls a public no-argument method by name through reflection. It returns null when the
     * target is null, when there is no such method, or when anything is thrown; each failure
     * except a null target is also reported through FFDCFilter.
     */
    private static Object invokeGetter(final Object obj, final String getterName) {
      try {
        try {
          if (obj == null)
            return null;

          Method getter = null;
          try {
            getter = AccessController.doPrivileged(new PrivilegedExceptionAction<Method>() {
              public Method run() throws NoSuchMethodException, SecurityException {
                return obj.getClass().getMethod(getterName, (Class[]) null);
              }
            });
          }
          catch (PrivilegedActionException xcpt) {
            // Unwraps the reflection lookup failure so that NoSuchMethodException reaches its own
            // handler below.
            throw xcpt.getException();
          }

          return getter.invoke(obj, (Object[]) null);
        }
        catch (InvocationTargetException xcpt) {
          // Unwraps an exception thrown by the getter itself so that it is reported as the real
          // cause through the catch-all handler.
          throw xcpt.getTargetException();
        }
      }
      catch (NoSuchMethodException xcpt) {
        FFDCFilter.processException(xcpt, XPathExtensionClassLoader.class.getName(), "1", XPathExtensionFunctionLocator.class, new Object[] { obj, getterName });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No method " + getterName + " for " + obj + ", ignoring.");
        }
        return null;
      }
      catch (Throwable xcpt) {
        FFDCFilter.processException(xcpt, XPathExtensionClassLoader.class.getName(), "2", XPathExtensionFunctionLocator.class, new Object[] { obj, getterName });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error invoking " + getterName + " for " + obj + ": ", xcpt);
        }
        return null;
      }
    }
  }

  /**
   * Reads the information of the extension point and creates all
   * XPathExtensionFunction objects. If a class is referenced, this class is
   * loaded.
   * <ul>
   * <li>The prefix attribute contains a registered namespace prefix like <I>xsd</I>.
   * <li>The name attribute contains the name of the function like <I>string</I>.
   * <li>The class attribute contains the full qualified class name, if we use an
   * extension function
   * <li>The parameter element contains the name attribute with a variable name
   * and the type attribute with the class name of the Java data type.
   * <li>The return element contains the type attribute with the class name of
   * the Java data type.
   * </ul>
   */
  protected XPathExtensionFunctionLocator() {
    super();
    // Called from the constructor, so the list is filled once per locator. extensionList is
    // assigned by its initializer before this constructor body runs, so init() can add to it.
    init();
  }

  // A class that cannot be loaded ends the whole scan through the catch below; functions added
  // before that point stay in extensionList, and the remaining elements are not read.
  protected void init() {
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      IExtensionRegistry registry = Platform.getExtensionRegistry();

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Look up extension point '" + EXTENSION_POINT_NAME + "'");
      }

      if (registry != null) {
        IExtensionPoint extensionPoint = registry.getExtensionPoint(BUNDLE_NAME, EXTENSION_POINT_NAME);

        if (extensionPoint != null) {
          IExtension[] extensions = extensionPoint.getExtensions();
          for (int i = 0; i < extensions.length; i++) {

            IExtension ext = extensions[i];
            IConfigurationElement[] configurationElements = ext.getConfigurationElements();
            for (int j = 0; j < configurationElements.length; j++) {

              IConfigurationElement configurationElement = configurationElements[j];

              String prefixAttrib = configurationElement.getAttribute(PREFIX_ATTRIBUTE);
              String namespaceAttrib = configurationElement.getAttribute(NAMESPACE_ATTRIBUTE);
              String nameAttrib = configurationElement.getAttribute(NAME_ATTRIBUTE);
              String classAttrib = configurationElement.getAttribute(CLASS_ATTRIBUTE);
              String customAttrib = configurationElement.getAttribute(CUSTOM_ATTRIBUTE);
              String standardAttrib = configurationElement.getAttribute(STANDARD_ATTRIBUTE);
              String category = configurationElement.getAttribute(CATEGORY_ATTRIBUTE);

              Class<?> extFuncClass = null;
              // The class is loaded only for a non-blank class attribute. A blank or missing one
              // leaves extFuncClass null, and the function is still created.
              if (classAttrib != null && classAttrib.trim().length() > 0) {

                try {
                  extFuncClass = AccessController.doPrivileged(new PrivilegedExceptionAction<Class<?>>() {
                    public Class<?> run() throws ClassNotFoundException {
                      // A new extension class loader is made for each class, with the thread's
                      // context loader as parent, so the parent-first lookup starts from the
                      // caller's context.
                      ClassLoader parent = Thread.currentThread().getContextClassLoader();
                      ClassLoader cl = new XPathExtensionClassLoader(parent);
                      return cl.loadClass(classAttrib);
                    }
                  });
                }
                catch (PrivilegedActionException xcpt) {
                  // Unwraps the loading failure so the ClassNotFoundException handler for the
                  // whole method receives it.
                  throw (ClassNotFoundException) xcpt.getException();
                }
              }

              XPathExtensionFunctionImpl extensionFunction = new XPathExtensionFunctionImpl(prefixAttrib, namespaceAttrib, nameAttrib, extFuncClass);
              // Boolean.parseBoolean gives true only for "true" in any case, so "TRUE" sets true
              // and "yes" sets false. A missing attribute leaves the function's default untouched.
              if (customAttrib != null) {
                extensionFunction.setCustomFunction(Boolean.parseBoolean(customAttrib));
              }
              if (standardAttrib != null) {
                extensionFunction.setStandardFunction(Boolean.parseBoolean(standardAttrib));
              }
              // Set even when null, because a missing category attribute arrives as null.
              extensionFunction.setCategory(category);

              IConfigurationElement[] parameters = configurationElement.getChildren(PARAMETER_ELEMENT);
              for (int k = 0; k < parameters.length; k++) {

                IConfigurationElement parameterElement = parameters[k];

                String paramName = parameterElement.getAttribute(NAME_ATTRIBUTE);
                String paramType = parameterElement.getAttribute(TYPE_ATTRIBUTE);

                extensionFunction.addParameter(paramName, paramType);
              }

              IConfigurationElement[] returns = configurationElement.getChildren(RETURN_ELEMENT);
              // A return element counts only when exactly one is present; with none or with
              // several, no return type is set.
              if (returns.length == 1) {

                IConfigurationElement returnElement = returns[0];
                String returnType = returnElement.getAttribute(TYPE_ATTRIBUTE);

                extensionFunction.setReturnType(returnType);
              }

              IConfigurationElement[] types = configurationElement.getChildren(TYPE_ELEMENT);
              for (int k = 0; k < types.length; k++) {

                IConfigurationElement returnElement = types[k];
                String typeName = returnElement.getAttribute(NAME_ATTRIBUTE);

                // Each type child is converted by its name attribute and added in element order.
                extensionFunction.addType(XPathExtensionEnum.valueOf(typeName));
              }

              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, extensionFunction.toString());
              }

              extensionList.add(extensionFunction);
            }
          }
        }
      }
    }
    catch (ClassNotFoundException xcpt) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      // The failure is reported and the constructor still finishes, so newInstance can return a
      // locator with a partial or empty list.
      FFDCFilter.processException(xcpt, XPathExtensionFunctionLocator.class.getName(), "1", this);
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * To get a XPathExtensionFunctionLocator instance call this method. If
   * Platform.isRunning() returns false, a locator is looked up through the
   * context class loader. If none is found, a default locator is created.
   */
  public static XPathExtensionFunctionLocator newInstance() {
    XPathExtensionFunctionLocator result = null;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      // Only off-platform does the lookup go through the context class loader; on a running
      // platform the registry-backed default locator is built directly.
      if (!Platform.isRunning()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Eclipse Platform not running!");
        }
        try {
          result = AccessController.doPrivileged(new PrivilegedExceptionAction<XPathExtensionFunctionLocator>() {
            public XPathExtensionFunctionLocator run() throws Exception {

              ClassLoader cl = Thread.currentThread().getContextClassLoader();
              // Only the first locator the iterator yields is used; an empty iterator returns null
              // so that the default below is created.
              Iterator<XPathExtensionFunctionLocator> it = new LazyIterator<>(XPathExtensionFunctionLocator.class, cl);
              if (it.hasNext())
                return it.next();
              return null;
            }
          });
        }
        catch (PrivilegedActionException e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getCause());
          }
          // A failure in the lookup is reported and swallowed, so result stays null and the
          // default locator is used.
          FFDCFilter.processException(e.getCause(), XPathExtensionFunctionLocator.class.getName(), "2", XPathExtensionFunctionLocator.class);
        }
      }

      // Reached in both paths: the platform is running, or no other locator was found or the
      // lookup failed.
      if (result == null) {
        result = new XPathExtensionFunctionLocator();
      }
      return result;
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }
  }

  public boolean isXPathExtensionFunctionAvailable() {
    boolean result = false;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      Iterator<XPathExtensionFunction> extensionIterator = extensionList.iterator();
      while (extensionIterator.hasNext()) {
        XPathExtensionFunction function = extensionIterator.next();
        // Stops at the first custom function; an empty list gives false.
        if (((XPathExtensionFunctionImpl) function).isCustomFunction()) {
          result = true;
          break;
        }
      }
      return result;
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }
  }

  // Shorthand for the custom-only listing.
  public XPathExtensionFunction[] getXPathExtensionFunctions() {
    return getXPathExtensionFunctions(true);
  }

  public XPathExtensionFunction[] getXPathExtensionFunctions(boolean custom) {
    List<XPathExtensionFunction> functionList = new ArrayList<XPathExtensionFunction>();
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(custom);
      }
      // With custom true, only custom functions are kept. With custom false, every function is
      // returned, custom or not, rather than only the non-custom ones.
      if (custom) {
        for (int i = 0; i < extensionList.size(); i++) {
          XPathExtensionFunctionImpl function = (XPathExtensionFunctionImpl) extensionList.get(i);
          if (function.isCustomFunction() == custom)
            functionList.add(function);
        }
      }
      else {
        functionList.addAll(extensionList);
      }

      // The result is a fresh array, so changing it does not change extensionList.
      XPathExtensionFunction[] functions = new XPathExtensionFunction[functionList.size()];
      functionList.toArray(functions);
      return functions;
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(extensionList);
      }
    }
  }

  // Shorthand for the custom-only listing of one type.
  public XPathExtensionFunction[] getXPathExtensionFunctions(XPathExtensionEnum type) {
    return getXPathExtensionFunctions(type, true);
  }

  public XPathExtensionFunction[] getXPathExtensionFunctions(XPathExtensionEnum type, boolean custom) {
    List<XPathExtensionFunction> functionList = new ArrayList<XPathExtensionFunction>();
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(type, custom);
      }
      for (int i = 0; i < extensionList.size(); i++) {
        XPathExtensionFunctionImpl function = (XPathExtensionFunctionImpl) extensionList.get(i);
        XPathExtensionEnum[] types = function.getTypes();
        for (int j = 0; j < types.length; j++) {
          if (types[j] == type) {
            // custom false accepts every function of the type. With A custom of type X, B not
            // custom of type X and C custom of type Y, (X, true) gives [A] and (X, false) gives
            // [A, B].
            if (!custom || function.isCustomFunction())
              functionList.add(function);
          }
        }
      }

      XPathExtensionFunction[] functions = new XPathExtensionFunction[functionList.size()];
      functionList.toArray(functions);
      return functions;
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(functionList);
      }
    }
  }

  // Filled by init() in configuration order and read by every query method; protected, so
  // subclasses share the same list.
  protected final List<XPathExtensionFunction> extensionList = new ArrayList<XPathExtensionFunction>();
}
