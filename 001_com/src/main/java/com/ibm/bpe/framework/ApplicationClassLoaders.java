package com.ibm.bpe.framework;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Static registry of class loaders per application, plus one shared entry each for the BPE
 * container and the task container.
 */
public class ApplicationClassLoaders {
  public static final String COPYRIGHT = "\n\n"
                                         + "(C) Copyright Sample Vendor 2001, 2009." 
                                         + "\n\n";
  
  //is used to store/access the TaskContainer classloader independent
  //from a specific task container name.
  public static final String TASKCONTAINER_PREFIX = "TaskContainer_";
  //is used to store/access the BPEContainer classloader independent
  //from a specific application/module.
  public static final String BPECONTAINER_PREFIX = "BPEContainer_";
  //this is used as the "as keys" in a HashMap
  public static final String TASKCONTAINER_KEY = TASKCONTAINER_PREFIX + "*";
  //this is used as the "as keys" in a HashMap
  public static final String BPECONTAINER_KEY = BPECONTAINER_PREFIX + "*";
  
  //for debugging
  private final static boolean _traceCache = false;

  private static void traceCache( String when ) {
    if ( !TraceLog.isTracing ) return;
    TraceLog.trace(TraceLogger.TYPE_DEBUG, when);
    // Iterates the map without holding its lock; it is called from set(), which is synchronized.
    for (Iterator i = _appLoaders.keySet().iterator(); i.hasNext(); ) {
      Key key = (Key) i.next();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "  " + key + ": " +
                Integer.toHexString(((ClassLoader)_appLoaders.get(key)).hashCode()));
    }
  }

  /**
   * Not synchronized although _appLoaders is a plain HashMap; it only finds entries stored with a
   * null parent loader.
   */
  public static boolean  contains ( String applicationName ) {
    if (TraceLog.isTracing) { }
    boolean answer = _appLoaders.containsKey(new Key((new ApplicationContext(applicationName)).asString(), null));    
    if (TraceLog.isTracing) TraceLog.exit(Boolean.toString(answer));
    return answer;
  } // contains

  /**
   * A null classloader just removes every entry that matches applicationName.
   */
  public static synchronized void set( String applicationName, ClassLoader classloader ) {
    if (TraceLog.isTracing) { }
    //Remove all loaders out of the map that are referenced by the current applicationName
    //to avoid multiple (2 or more) references of BPEContainer_* and TaskContainer_* in the map.
    //A classloader set to null is thereby just removed from the map.
    Iterator appKeys = _appLoaders.keySet().iterator();
    while (appKeys.hasNext()) {
      Key key = (Key) appKeys.next();
      // A key's _id is a newline-joined context string, so every name inside it is compared, not
      // only the first.
      ApplicationContext context = new ApplicationContext(key._id);
      Iterator appTaskContainer = context.names();
      while (appTaskContainer.hasNext()) {
        String el = (String) appTaskContainer.next();
        // A BPEContainer_ or TaskContainer_ name also drops the matching wildcard entry, so only
        // one generic loader per container kind stays in the map.
        if ((el.equals(applicationName)) || 
            (el.equals(BPECONTAINER_KEY) && applicationName.startsWith(BPECONTAINER_PREFIX)) ||
            (el.equals(TASKCONTAINER_KEY) && applicationName.startsWith(TASKCONTAINER_PREFIX))) {
          // Removing through the iterator avoids ConcurrentModificationException; break stops
          // after the key is removed.
          appKeys.remove();
          break;
        }
      }
    }
    if (classloader != null) {
      String appContextString = (new ApplicationContext(applicationName)).asString();
      // asString() adds a trailing newline, e.g. "app1" is stored as "app1\n"; lookups must build
      // the key the same way.
      _appLoaders.put(new Key(appContextString, null), classloader);
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Stored classloader for " + appContextString + " => " + classloader);
      // The loader is also stored under BPECONTAINER_KEY so it can be found without the concrete
      // container name.
      if (applicationName.startsWith(BPECONTAINER_PREFIX)) {
        String bfmAppContextString = (new ApplicationContext(BPECONTAINER_KEY)).asString();
        _appLoaders.put(new Key(bfmAppContextString, null), classloader);
      }
      if (applicationName.startsWith(TASKCONTAINER_PREFIX)) {
        String bfmAppContextString = (new ApplicationContext(TASKCONTAINER_KEY)).asString();
        _appLoaders.put(new Key(bfmAppContextString, null), classloader);
      }
    }
    if (TraceLog.isTracing) traceCache( "after set(" + applicationName + ", " + (classloader == null ? "0" : Integer.toHexString(classloader.hashCode())) + ")" );
  }

  public static synchronized ClassLoader  get ( String applicationName ) {
    // delegate to the private one.
    return get(null, applicationName);
  } // get

  /**
   * Keys with a non-null loader keep the same application apart when it runs under different
   * parent class loaders.
   */
  private static synchronized ClassLoader  get ( ClassLoader loader, String applicationName ) {
    if ( TraceLog.isTracing ) TraceLog.entry(loader, applicationName);
    ApplicationContext context = new ApplicationContext (applicationName);
    ClassLoader classLoader = (ClassLoader) _appLoaders.get(new Key(context.asString(), loader));
    if(TraceLog.isTracing) TraceLog.exit(classLoader);
    return classLoader;

  } // get

  /**
   * Sets the class loader of the given application to the current thread
   * and returns the previous context class loader.
   * @param applicationName
   */
  public static ClassLoader setBFMApplicationClassLoader ( String applicationName ) { 
    if (TraceLog.isTracing) TraceLog.entry(applicationName);
    ClassLoader cl = setApplicationClassLoader ( BPECONTAINER_KEY, applicationName ); 
    if (TraceLog.isTracing) TraceLog.exit(cl);
    return cl;
  } // setBFMApplicationClassLoader

  /**
   * Sets the class loader of the given application to the current thread
   * and returns the previous context class loader.
   * @param applicationName
   */
  public static ClassLoader setHTMApplicationClassLoader ( String applicationName ) {
    if (TraceLog.isTracing) TraceLog.entry(applicationName);
    ClassLoader cl = setApplicationClassLoader ( TASKCONTAINER_KEY, applicationName ); 
    if (TraceLog.isTracing) TraceLog.exit(cl);
    return cl;
  } // setHTMApplicationClassLoader

  /**
   * Returns the context class loader of the current thread.
   * @return
   */
  public static ClassLoader getCurrentClassLoader() {
    if (TraceLog.isTracing) TraceLog.entry();
    
    // Runs privileged so reading the context loader works under a security manager, whatever the
    // caller's permissions.
    ClassLoader classloader = (ClassLoader)AccessController.doPrivileged(new PrivilegedAction() {
      public Object run() {
          return Thread.currentThread().getContextClassLoader();
      }
    });
    
    if (TraceLog.isTracing) TraceLog.exit();
    return classloader;
  } // getCurrentClassLoader

  /**
   * Sets the given class loader as context class loader of the current thread.
   * 
   * @param classloader
   */
  public static void restoreClassLoader(final ClassLoader classloader) {
    if (TraceLog.isTracing) TraceLog.entry(classloader);
    // A null argument leaves the thread's context loader unchanged instead of clearing it.
    if ( classloader != null ) {
      AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() {
          Thread.currentThread().setContextClassLoader(classloader);
          if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "New context classloader: " + classloader);
          return null;
        } // run
      } ); // doPrivileged
    } // if( classloader != null )
    if (TraceLog.isTracing) TraceLog.exit();
  } // restoreClassLoader
  
  /**
   * The genericApplicationName parameter is not used; the lookup uses applicationName only.
   */
  private static synchronized ClassLoader setApplicationClassLoader ( final String genericApplicationName, 
                                                                      final String applicationName ) {
    ClassLoader oldClassLoader = null;
    try {
      // backup old class loader to return it to the client
      oldClassLoader = getCurrentClassLoader();

      if ( applicationName != null ) {      
        // resolve application specific class loader
        ClassLoader appLoader = get(null, applicationName);
        // With no registered loader, the thread keeps its current context loader and the call
        // still returns the old one.
        if (appLoader != null) {
          final ClassLoader applicationClassLoader = appLoader;
          // update current thread's class loader with application specific one
          AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
              Thread.currentThread().setContextClassLoader(applicationClassLoader);
              if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "New context classloader: " + applicationClassLoader);
              return null;
            } // run
          } ); // doPrivileged
        } // if (appLoader != null)
      }
    } // try
      finally {
        if (TraceLog.isTracing) { TraceLog.exit(oldClassLoader); }
       }
    return oldClassLoader;
  } // setApplicationClassLoader

  private static class Key {
    private String      _id;
    private ClassLoader _parent;
    public Key ( String id, ClassLoader parent ) {
      _id = id;
      _parent = parent;
    }
    /**
     * The hash must agree with equals(): the string id is concatenated with the parent's hash, so
     * an equal id and parent give an equal hash.
     */
    public int hashCode() {
      return (_id + (_parent == null ? 0 : _parent.hashCode())).hashCode();
    }
    public boolean equals(Object obj) {
      if ( obj == this ) return true;

      if ( ! (obj instanceof Key) ) return false;
      Key key = (Key) obj;

      // Keys are equal if (a) their String parts match AND
      //                    (b) their ClassLoader parts are equal (null OR pointer quals OR ClassLoader.equals)
      return _id.equals(key._id) &&
             ((_parent == key._parent) || (_parent == null ? false : _parent.equals(key._parent)));
    } // equals
    
    public String toString() {
      return "{" + (new ApplicationContext(_id)).toString() + ", " + 
                   (_parent == null ? "0" : Integer.toHexString(_parent.hashCode())) + "}";
    }
  }
  
  /**
   * This map is used to store and access class loaders. It uses a combination
   * of application context and a parent class loader to keep apart class loaders
   * of the same application running in different sub classloader trees.
   */
  private static final HashMap _appLoaders = new HashMap();

} // class
