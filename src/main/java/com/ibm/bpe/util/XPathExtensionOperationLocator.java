/*
 * Hands out XPathExtensionOperation instances held in a list, and supplies a nested class loader
 * that resolves classes and resources through its parent first and then through Eclipse bundles
 * that contribute to the xpath-function extension point. newInstance picks the locator. When the
 * Eclipse platform is not running, it takes the first provider that a LazyIterator finds through
 * the context class loader. Otherwise, or when nothing is found, it builds a plain locator whose
 * list starts empty. The nested loader keeps one static bundle list for all its instances. The
 * first constructor fills it from the extension registry and registers a listener that adds and
 * removes bundles as extensions come and go.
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

import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Locator for XPath extension points
 * Use the following as extension point for XPath functions:
 * 
 * <pre>
 * <extension
 *          point="com.ibm.bpc.common.xpath-function">
 *       <xpath-function
 *             class="com.example.MyXPathFunction">
 *       </xpath-function>
 * </extension>
 * <pre>
 * The class must be derived from XPathExtensionOperation.
 */
public class XPathExtensionOperationLocator {

  /**
   * Backs both query methods. The base class never adds to it, so a plain instance reports no
   * operations. A subclass can fill it from init or later, because the reference is final and is
   * set before init runs.
   */
  final protected List<XPathExtensionOperation> extensionList;
  
 
  
  /*
   * Hide default constructor.
   */
  protected XPathExtensionOperationLocator() {
    // Must be assigned before init, or an overriding init would see a null list. Because init runs
    // inside this constructor, a subclass override also runs before that subclass's own field
    // initializers.
    extensionList = new ArrayList<XPathExtensionOperation>();
    init();
  }

  /**
   * A hook for subclasses.
   */
  protected void init() {
  }
  
  /**
   * Get XPathExtensionOperationLocator instance.
   * If the Eclipse platform is not running, an implementation is looked up
   * through the context class loader; otherwise a default instance is returned.
   * @return XPathExtensionOperationLocator instance.
   */
  static public XPathExtensionOperationLocator newInstance() {
    XPathExtensionOperationLocator result = null;    
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }

      // The empty branch leaves result null, so a running platform always ends in the default
      // instance created below.
      if (  Platform.isRunning() )  {
        // If we are running the Eclipse platform, we are done.
      } else {
        /*
         * If eclipse platform is not running, use META-INF/services mechanism.
         */
        if ( TraceLog.isTracing ) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Eclipse Platform not running!");
        }

        try {

          // Only the first element the iterator yields is used; any further providers are ignored.
          // Any exception thrown inside run arrives wrapped in PrivilegedActionException and
          // leaves result null.
          result = (XPathExtensionOperationLocator) AccessController.doPrivileged(
            new PrivilegedExceptionAction() {
              public Object run() throws Exception {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                Iterator<XPathExtensionOperationLocator> it = new LazyIterator<XPathExtensionOperationLocator> (
                  XPathExtensionOperationLocator.class, cl);

                if ( it.hasNext() )
                  return it.next();

                return null;
              }
            } );

        } catch (PrivilegedActionException xcpt) {
          if ( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getCause() );
          }
          // The failure is recorded and then swallowed, so the caller still gets the default
          // locator rather than an exception.
          FFDCFilter.processException(xcpt.getCause(), XPathExtensionOperationLocator.class.getName(),
            "1", XPathExtensionOperationLocator.class );
        }
      }
      
      // Covers three cases: the platform is running, the lookup found no provider, or the lookup
      // failed.
      if ( result == null ) {
        result =  new XPathExtensionOperationLocator();
      }
      
      return result;
    } finally {
      if ( TraceLog.isTracing ) {
        TraceLog.exit(result);
      }
    }
  }
  
  /**
   * Check if XPath extension point operations are available.
   * 
   * @return true if at least one XPathExtensionOperation is available. 
   */
  public boolean isXPathExtensionOperationAvailable() {
    boolean result = false;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      // The value is assigned inside the return so the finally block traces the real answer. An
      // empty list gives false.
      return result = (extensionList.size() > 0);
    } finally {
      if ( TraceLog.isTracing ) {
        TraceLog.exit(Boolean.valueOf(result));
      }      
    }
  }
  
  /**
   * Get all available XPath extension point operations.
   *  
   * @return An array of XPathExtensionOperation. 
   */
  public XPathExtensionOperation[] getXPathExtensionOperations() {
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      // A new array is built on each call, so callers who change the array do not change the list.
      // The operation objects themselves are shared, not copied.
      XPathExtensionOperation[] operations = new XPathExtensionOperation[extensionList.size()];
      extensionList.toArray(operations);
      return operations;    
    } finally {
      if ( TraceLog.isTracing ) {
        TraceLog.exit(extensionList);
      }      
    }
  }
  
  /**
   * Get XPath extension point operations for specified type.
   * 
   * @param type a type of XPath extension point operation. 
   * @return An array of XPathExtensionOperation. 
   */
  public XPathExtensionOperation[] getXPathExtensionOperations(String type) {
    // Collects the matches in list order. For example, operations typed "a", "b", "a" queried with
    // "a" yield a two-element array holding the first and third.
    List<XPathExtensionOperation> opreationList = new ArrayList<XPathExtensionOperation>();
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(type);
      }
      for (int i = 0; i < extensionList.size(); i++) {
        XPathExtensionOperation operation = extensionList.get(i);      
        // equals is called on the operation's type, so a null argument matches nothing, while an
        // operation whose getType returns null throws NullPointerException.
        if (operation.getType().equals(type)) {
          opreationList.add(operation);
        }
      }
      XPathExtensionOperation[] operations = new XPathExtensionOperation[opreationList.size()];
      opreationList.toArray(operations);
      return operations;    
    } finally {
      if ( TraceLog.isTracing ) {
        TraceLog.exit(opreationList);
      }      
    }
  }

 
  
  /**
   * The ClassLoader first delegates to its parent and then searches the
   * Eclipse bundles that contribute to the xpath-function extension point.
   */
  static final class XPathExtensionClassLoader extends ClassLoader {
    /**
     * With no argument the superclass constructor makes the system class loader the parent. Both
     * constructors run the shared static setup only until it has completed once.
     */
    public XPathExtensionClassLoader() {
      if ( ! initialized )  init();
    }
    
    public XPathExtensionClassLoader(ClassLoader parent) {
      super(parent);
      if ( ! initialized )  init();
    }
    
    /**
     * Keeps contributorBundles in step with the registry after init has loaded the initial set.
     */
    private final static class RegistryChangeListenerImpl implements IRegistryChangeListener {

      public RegistryChangeListenerImpl() {
        //  Nothing left to do.
      }

      /*
       * We will be notified if a bundle is loaded or unloaded from the Eclipse
       * framework.  Eclipse fires a registryChanged event when loaded or
       * unloaded bundles contain extensions to existing extension points
       * registered with the Eclipse framework.
       * 
       * We have to keep our list up to date.
       */
      public void registryChanged(IRegistryChangeEvent event) {
        if (TraceLog.isTracing) TraceLog.entry(event);
        // Get deltas for this namespace.
        IExtensionDelta[] deltas = event.getExtensionDeltas();   
        // Process changes into tables
        for (int i = 0; i < deltas.length; i++) {
          IExtensionDelta delta = deltas[i];  // diff to process
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "IExtensionDelta: '"+delta.toString()+"'");
          
          IExtension extension = delta.getExtension();
          IExtensionPoint extensionPoint = delta.getExtensionPoint();
          
          // Deltas are filtered by comparing the extension point's label, not its identifier, with
          // EXTENSION_POINT_NAME. Deltas for other extension points in the namespace are skipped.
          if ( EXTENSION_POINT_NAME.equals(extensionPoint.getLabel()) ) {
            if ( delta.getKind() == IExtensionDelta.ADDED ) {
              
              IContributor contributor = extension.getContributor();
              Bundle bundle = Platform.getBundle( contributor.getName() );

              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added Bundle: '"+bundle.toString()+"'");
              
              // No duplicate check is made, so a bundle appears once for each extension it
              // contributes, just as init adds it once per extension.
              contributorBundles.add(bundle);
            } else if ( delta.getKind() == IExtensionDelta.REMOVED ) {
              IContributor contributor = extension.getContributor();
              Bundle bundle = Platform.getBundle( contributor.getName() );
              
              /*
               * Remove bundle if found. 
               */
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removed Bundle: '"+bundle.toString()+"'");

              // Vector.remove drops only the first matching entry, so each REMOVED delta cancels
              // exactly one earlier addition.
              contributorBundles.remove(bundle);
            } 
          }
        }
      }
    }    
    
    /*
     * Bundles known to be extension contributors.
     */
    static private List<Bundle> contributorBundles = null;
    
    /*
     * Namespace of the bundle declaring the extension point.
     */
    static final private String BUNDLE_NAME = "com.ibm.bpc.common";
    
    /*
     * Extension point name for XPath functions.
     */
    static final private String EXTENSION_POINT_NAME = "xpath-function";
    
    /**
     * Volatile so the unsynchronized check in the constructors sees the true value written inside
     * the lock by another thread.
     */
    static private volatile boolean initialized = false;
    
    /**
     * One-time initialization of "contributorBundles".
     */
    static private final void init() {
      // Together with the re-check below, the lock makes exactly one caller perform setup even
      // when several constructors race.
      synchronized(BUNDLE_NAME) {
        if ( initialized )  return;

        // When the platform is not running, contributorBundles stays null and every lookup uses
        // only the parent. initialized is still set, so setup is never retried.
        if ( Platform.isRunning() ) {
          // A Vector is used because the listener can change the list on a registry thread while
          // loader methods read it.
          contributorBundles = new Vector<Bundle>();
          IExtensionRegistry registry = Platform.getExtensionRegistry();
  
          /*
           * Add Registry Change Listener.
           */
          if ( registry != null ) {
            RegistryChangeListenerImpl listener = new RegistryChangeListenerImpl();
            // The listener is registered before the initial extensions are read, and it receives
            // only events for the BUNDLE_NAME namespace.
            registry.addRegistryChangeListener(listener, BUNDLE_NAME);
            
            /*
             * Load initial configuration.
             */
            IExtensionPoint extensionPoint = registry.getExtensionPoint( BUNDLE_NAME, EXTENSION_POINT_NAME );
            if ( extensionPoint != null ) {
              IExtension[] extensionArray = extensionPoint.getExtensions();
              for (int i=0; i<extensionArray.length; i++) {
                IExtension ext = extensionArray[i];
                
                IContributor contributor = ext.getContributor();
                
                Bundle bundle = Platform.getBundle( contributor.getName() );
                // Contributors whose bundle cannot be resolved are skipped.
                if ( bundle != null )  contributorBundles.add(bundle);
              }
            }
          }
        }
        initialized = true;
      }
    }
    
    /**
     * Find a resource.
     */
    @SuppressWarnings("unchecked")
    public URL getResource(final String name) {
      // Captured so the anonymous action can reach this loader's parent.
      final ClassLoader cl = this;
      return (URL)
        (
          AccessController.doPrivileged( 
            new PrivilegedAction() {
              public Object run()  {
                // Parent-first lookup: a resource the parent can see always wins over the same
                // name in a contributing bundle.
                URL url = cl.getParent().getResource(name);
                if ( url != null ) 
                  return url;
                
                if ( contributorBundles != null ) {
                  // Bundles are tried in list order and the first hit is returned. If every lookup
                  // fails, the loop leaves url null.
                  for (int i=0; i<contributorBundles.size(); i++) { 
                    Bundle bundle = contributorBundles.get(i);
                    url = bundle.getResource(name);
                    if ( url != null ) {
                      return url;      
                    }
                  } 
                }
                /*
                 * Got nothing.
                 */
                return url;
              }
          })
        );
    }
    
    /**
     * Find a resource as InputStream.
     */
    @SuppressWarnings("unchecked")
    public InputStream getResourceAsStream(final String name)  {
      final ClassLoader cl = this;
      return (InputStream)
        (
          AccessController.doPrivileged( 
            new PrivilegedAction() {
              public Object run()  {
                // Same parent-first order as getResource, but the bundle branch opens a stream on
                // the URL it finds.
                InputStream inputStream = cl.getParent().getResourceAsStream(name);
                if ( inputStream != null ) 
                  return inputStream;

                if ( contributorBundles != null ) {
                  for (int i=0; i<contributorBundles.size(); i++) { 
                    Bundle bundle = contributorBundles.get(i);
                    URL url = bundle.getResource(name);
                    
                    if ( url != null ) {
                      try {
                        // If opening one bundle's URL fails, the IOException is traced and the
                        // search moves on to the next bundle instead of failing.
                        inputStream = url.openStream();
                        return inputStream;
                      } catch (IOException xcpt) {
                        if ( TraceLog.isTracing ) {
                          TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                        }
                      }
                    }
                  } 
                }
                
                /*
                 * Got nothing.
                 */
                return inputStream;
              }
          })
        );
    }

    /**
     * Overrides only the one-argument form and applies the same parent-first, then bundles, order
     * as the resource methods.
     */
    @SuppressWarnings({ "unchecked", "fallthrough" })
    public Class<?> loadClass(final String name) 
      throws ClassNotFoundException {
      final ClassLoader cl = this;
      try {
        return (Class<?>)
          (
            AccessController.doPrivileged( 
              new PrivilegedExceptionAction() { 
                public Object run() throws ClassNotFoundException {
                  try {
                    // A ClassNotFoundException from the parent is swallowed so that the bundles
                    // get a chance.
                    return cl.getParent().loadClass(name);
                  } catch (ClassNotFoundException xcpt) {
                    // fall through
                  }
                  
                  if ( contributorBundles != null ) {
                    // try extensions
                    for (int i=0; i<contributorBundles.size(); i++) { 
                      Bundle bundle = contributorBundles.get(i);
                      try {
                        Class<?> c = bundle.loadClass(name);
                        return c;
                      } catch (ClassNotFoundException xcpt) {
                        // try next bundle
                      }
                    } 
                  }
              
                  // This exception reaches the caller wrapped in PrivilegedActionException, and
                  // the catch below unwraps it. The cast there holds because run declares no other
                  // checked exception.
                  throw new ClassNotFoundException(name);
                }
            })
          );
      } catch (PrivilegedActionException xcpt) {
        if ( TraceLog.isTracing ) {
          // The loader dump is only produced when tracing is on.
          dumpClassLoader("ExtensionClassLoader", cl);                 
          TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
        }
        throw (ClassNotFoundException)xcpt.getException();
      }
    }
    
    /*
     * ClassLoader debug info.
     * 
     * Do not use this method for debugging,
     * as it might load classes in an unintended way.
     */
    private static void dumpClassLoader(String title, ClassLoader classLoader)  {    
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, title+": "+getHierarchy(classLoader));
      }
      
      /*
       * Try to extract URLs.
       */
      int numURLs = 0;
      // The dump tries one source after another and stops once a source reports a nonzero count:
      // getURLs, then _getURLs, getPaths, the class path string and finally host class path
      // entries.
      if (   classLoader instanceof URLClassLoader )
      {
        URL[] urls = ((URLClassLoader)classLoader).getURLs();
        numURLs = urls == null ? 0 : urls.length;  

        if ( TraceLog.isTracing ) { 
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
            "Found "+numURLs+" URLs through getURLs().");
        }

        for (int i=0; i<numURLs; i++) {
          if ( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "getURLs()["+i+"] = "+urls[i]+"."); 
          }
        }
        
        // A URLClassLoader that reports no URLs is probed reflectively for a _getURLs method.
        // invokeGetter returns null when that method is absent.
        if ( numURLs == 0 )
        {
          // Try _getURLs().
          urls = (URL[])invokeGetter(classLoader, "_getURLs");
          numURLs = urls == null ? 0 : urls.length;
          if ( TraceLog.isTracing ) { 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
              "Found "+numURLs+" URLs through _getURLs().");
          }
          
          for (int i=0; i<numURLs; i++) {
            if ( TraceLog.isTracing ) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "_getURLs()["+i+"] = "+urls[i]+"."); 
            }
          }
        }
      }
      
      /*
       * Try getPaths().
       */
      if ( numURLs == 0 ) {
        String[] paths = (String[])invokeGetter(classLoader, "getPaths");
        numURLs = paths == null ? 0 : paths.length;  
        if ( TraceLog.isTracing ) { 
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
            "Found "+numURLs+" URLs through getPaths().");
        }

        for (int i=0; i<numURLs; i++) {
          if ( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "getPaths()["+i+"] = "+paths[i]+"."); 
          }
        }
      }
      
      /*
       * Try getClasspath().
       */
      if ( numURLs == 0 ) {
        // getClassPath is tried before getClasspath. A null result becomes an empty string, which
        // counts as zero entries. For example, "a.jar:b.jar" with ':' as the path separator gives
        // 2.
        String path = (String)invokeGetter(classLoader, "getClassPath");
        if ( path == null )  path = (String)invokeGetter(classLoader, "getClasspath");
        StringTokenizer st = new StringTokenizer(path == null ? "" : path, File.pathSeparator);
        numURLs = st.countTokens();
        
        if ( TraceLog.isTracing ) { 
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
            "Found "+numURLs+" URLs through getClasspath().");
        }

        int i=0;
        while ( st.hasMoreTokens() ) {
          String token = st.nextToken();
          if ( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "getClassPath()["+i+"] = "+token+"."); 
          }
          i++;
        }
      } 
     
      /*
       * Try getHostClasspathEntries().
       */
      if ( numURLs == 0 ) {
        // Every step in this chain can be null, and that is tolerated because invokeGetter returns
        // null for a null target or a missing method.
        Object cpManager = invokeGetter(classLoader, "getClasspathManager");
        Object[] entries = 
          (Object[])invokeGetter(cpManager, "getHostClasspathEntries");
        numURLs = entries == null ? 0 : entries.length;  
        
        if ( TraceLog.isTracing ) { 
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
            "Found "+numURLs+" URLs through getHostClasspathEntries().");
        }

        for (int i=0; i<numURLs; i++) {
          Object bundlefile = invokeGetter(entries[i], "getBundleFile");
          File   file = (File)invokeGetter(bundlefile, "getBaseFile");
          if ( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
              "getHostClasspathEntries()["+i+"] = "+file+".");
          }
        }
      }
    }
    
    /*
     * Walk ClassLoader hierarchy.
     * 
     * Do not use this method for debugging,
     * as it might load classes in an unintended way.
     */
    private static String getHierarchy(ClassLoader classLoader) {
      // Builds "class@hexhash" for the loader and appends " -> class@hexhash" for each ancestor,
      // stopping when getParent returns null.
      String rc = classLoader.getClass().getName() + "@" + Integer.toHexString(classLoader.hashCode());
      ClassLoader parentClassLoader = classLoader.getParent();
      while ( parentClassLoader != null ) {
        rc += " -> "+parentClassLoader.getClass().getName() + "@" + Integer.toHexString(parentClassLoader.hashCode());
        parentClassLoader = parentClassLoader.getParent();
      }
      return rc;
    }

    /*
     * Reflectively invokes a public no-argument getter; returns null on any failure.
     */
    private static Object invokeGetter(
      final Object obj, final String getterName) {
      Object result = null;
      
      try {
        // Returns before any reflection, which lets callers chain getters without checking for
        // null.
        if ( obj == null ) return null;
        
        try {
          Method getter = AccessController.doPrivileged(new PrivilegedExceptionAction<Method>() {
              public Method run() throws NoSuchMethodException, SecurityException {
                // getMethod only finds public methods, inherited ones included, and the null array
                // means no parameters.
                return obj.getClass().getMethod(getterName, (Class [])null);
              } } );
          result = getter.invoke(obj, (Object [])null);
        } catch (PrivilegedActionException xcpt) {
          // Both unwraps rethrow the underlying cause, so the catches below see a
          // NoSuchMethodException or the getter's own exception.
          throw xcpt.getException();
        } catch (InvocationTargetException xcpt) {
          throw xcpt.getTargetException();
        }
      } catch (NoSuchMethodException xcpt) {
        // A missing getter is recorded and traced, and the method then returns null.
        FFDCFilter.processException( xcpt, XPathExtensionClassLoader.class.getName(), "1",
          XPathExtensionClassLoader.class, new Object[] { obj, getterName } );

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No method "+getterName+" for "+obj+", ignoring.");
        }
        
      } catch (Throwable xcpt) {
        // Any other failure, including an error thrown by the getter itself, is recorded the same
        // way and also yields null.
        FFDCFilter.processException( xcpt, XPathExtensionClassLoader.class.getName(), "2",
          XPathExtensionClassLoader.class, new Object[] { obj, getterName } );
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error invoking "+getterName+" for "+obj+": ", xcpt);
        }
      }
      
      return result;
    }

  } // end-of-class

}
