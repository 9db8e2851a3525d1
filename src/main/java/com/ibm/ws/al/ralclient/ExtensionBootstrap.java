package com.ibm.ws.al.ralclient;

import com.ibm.ws.al.ALConfig;
import com.ibm.ws.al.ArtifactLoaderImpl;
import com.ibm.ws.al.util.ALConstants;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.al.ALConfiguration;
import com.ibm.wsspi.al.ArtifactLoader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Per parent context classloader, builds or reuses a child URLClassLoader for one sorted set of
 * extension configs and makes it the thread's context classloader. A matching unregister() call
 * restores the parent, so calls are expected to come in pairs on the same thread.
 */
public class ExtensionBootstrap implements ALConstants, RALClientConstants {

    public static final String COPYRIGHT = "© Copyright IBM Corporation 2006, 2007.";
    
    public static final String CLASS = ExtensionBootstrap.class.getName();

    public static final String BOCORE_CLASS_NAME = "com.ibm.ws.bo.BOCore";

    public static final String BOCORE_INSTANCE_FIELD_NAME = "INSTANCE";

    public static final String BOCORE_METHOD_NAME = "clearScope";//notify BO to remove all the BOs for this CL


    /**
     * keep a table of classloaders and locks, so that each individual classloader
     * has a unique lock object. The locks in this table are never removed.
     */
    protected static Map classloader2Lock = new HashMap();

    /**
     * a map of parent classloaders(type: classloaders) to a map of set of ralprovider
     * extension metadata for that classloader(type: sorted set of ralextension ->
     * url classloader)
     */
    protected static Map currCL2extensions2ClassLoader = Collections.synchronizedMap(new HashMap());

    protected static Logger l = Logger.getLogger(
        "ArtifactLoader",
        "com.ibm.wsspi.al.ArtifactLoaderImplPIIMessages");

    /**
     * @param lconfigs - assumes this is a SortedSet
     */
    public ExtensionBootstrap(SortedSet lconfigs) {

        final String method = "ExtensionBootstrap(List)";
        if (l.isLoggable(Level.ALL))
            l.entering(CLASS, method, new Object[] { lconfigs });

        // Check the cache of classLoaders to see if there exists a classloader corresponding to our 
        // (ClassLoader, List(ALConfig)) pair
        // if not build one and add it to the cache
        
        // Work on the cache is serialized per current context classloader.
        
        ClassLoader currentCL =
            (ClassLoader) AccessController
                .doPrivileged(new PrivilegedAction() {
                public Object run() {
                    ClassLoader ctCL =
                        Thread.currentThread().getContextClassLoader();
                    return ctCL;
                }});

        Object lock = null;
        synchronized (classloader2Lock) {
            lock = classloader2Lock.get(currentCL);
            if (lock == null) {
                lock = new Object();
                classloader2Lock.put(currentCL, lock);
            }
        }

        // Everything inside this block, including setting the thread context classloader, runs
        // under the per-parent lock. Two threads with the same parent therefore cannot both miss
        // the cache and create two child loaders for an equal config set.
        synchronized (lock) {

            URLClassLoader classLoader =
                getCLfromCache(currentCL, lconfigs);
            boolean bFromCache = true;

            // A cached loader is discarded when its first resolvable URL can no longer be opened.
            // Its cache entry, artifact loader and BO scope are then removed before a fresh child
            // with the same parent is created.
            if (classLoader == null || !isCacheCLReusable(classLoader)) {
                // We did not find it so we build it
                if (classLoader != null) {
                    //if we try to get a classloader from the cache, it means the cache
                    //classloader is not reusable, we need to remove this classloader 
                    //from the cache before we create a new one and put it into the cache
                    cleanConfigFromCache(lconfigs);
                }
                final ClassLoader fcurrentCL = currentCL;
                classLoader =
                    (URLClassLoader) AccessController
                        .doPrivileged(new PrivilegedAction() {
                        public Object run() {
                            // The child has no URLs of its own and delegates to the current
                            // context classloader. The extension configs are attached to it later
                            // through ExtensionRegistry.register and the artifact loader, not
                            // through its URL list.
                            return new URLClassLoader(new URL[0], fcurrentCL);
                        }
                    });
                bFromCache = false;
            } else {
                if (l.isLoggable(Level.FINE))
                    l.logp(
                        Level.FINE,
                        CLASS,
                        method,
                        "get classloader from cache:  " + classLoader);
            }

            if (l.isLoggable(Level.FINEST)) {
                l.logp(
                        Level.FINEST,
                        CLASS,
                        method,
                        "current classLoader " + currentCL + ", new child classloader " + classLoader);
            }
            
            // This also happens for a cached loader, so on return the thread always runs with the
            // child loader as context. If setting it fails, only the failure is reported and the
            // constructor continues.
            try {
                final ClassLoader fclassLoader = classLoader;
                AccessController.doPrivileged(new PrivilegedAction() {
                    public Object run() {
                        Thread.currentThread().setContextClassLoader(
                            fclassLoader);
                        return null; // nothing to return
                    }
                });
            } catch (Exception ex) {
                FFDCFilter.processException(ex, "com.ibm.ws.al.ralclient.ExtensionBootstrap", "73", this);
                if (l.isLoggable(Level.FINE))
                    l.logp(
                        Level.FINE,
                        CLASS,
                        method,
                        "Exception in setup thread context: " + ex);
            }

            // Initialization runs only for a newly built loader. A reused loader keeps the artifact
            // loader it got when it was first created, and its extensions are registered again
            // when unregister removed them.
            if (!bFromCache) {
                ArtifactLoaderImpl artifactLoader =
                    new ArtifactLoaderImpl();
                ArtifactLoaderImpl.addArtifactLoader(classLoader, artifactLoader);

                // add the classloader to cache.
                Map extension2ClassLoader =
                    (Map)currCL2extensions2ClassLoader.get(currentCL);
                if (extension2ClassLoader == null) {
                    extension2ClassLoader = Collections.synchronizedMap(new HashMap());
                    currCL2extensions2ClassLoader.put(
                        currentCL,
                        extension2ClassLoader);
                }

                // The set itself becomes the map key, so it must not be changed while it is a key.
                // addConfigInCache and removeConfigFromCache take the entry out, change the set,
                // and put it back for this reason.
                extension2ClassLoader.put(lconfigs, classLoader);

                dumpCache();

                Map bootstrapContext = new HashMap();
                bootstrapContext.put("Environment", "Extension");
                bootstrapContext.put("ExtensionPoint", lconfigs);
                bootstrapContext.put("CLASSLOADER", classLoader);

                // Registration happens before initialize, so the artifact loader can see the
                // extensions when it initializes against this classloader.
                ExtensionRegistry.register(classLoader, lconfigs);

                artifactLoader.initialize(bootstrapContext);
            } else if (ExtensionRegistry.getCfgs4ClassLoader(classLoader) == null) {
                ExtensionRegistry.register(classLoader, lconfigs);
            }
        }

        if (l.isLoggable(Level.ALL))
            l.exiting(CLASS, method);

    }

    /**
    * Checks whether a cached classloader can still be used by trying to open
    * the first URL it resolves for any known mime type.
    */
    private boolean isCacheCLReusable(URLClassLoader classLoader) {
        boolean isCacheCLReusable = true;
        final String method = "isCacheCLReusable";

        ArtifactLoader artifactLoader =
            ArtifactLoaderImpl.getArtifactLoader(classLoader);
        Collection urls = new ArrayList();
        int i = 0;
        List mimeTypes = ALConfig.getInstance().getmimeDefinitions();
        int mimesize = mimeTypes.size();
        while ((urls.size() <= 0) && (i < mimesize)) {
            String mimeType = (String) mimeTypes.get(i);

            urls =
                artifactLoader.queryURLsSingleScope(mimeType, "*", classLoader);
            i++;
        }

        if (urls.size() > 0) {
            URL url = (URL) urls.iterator().next();
            InputStream input = null;
            try {
                input = url.openStream();
            } catch (IOException ioe) {
                // any error will be considered as bad URL and return false
                if (l.isLoggable(Level.FINEST)) {
                    l.logp(
                        Level.FINEST,
                        CLASS,
                        method,
                        "can not open the cached urls in classloader "
                            + classLoader
                            + "will refresh the cache ");
                }

                isCacheCLReusable = false;
                return isCacheCLReusable;
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ex) {
                        // If fails to close, do nothing and return
                    }
                }
            }
        }

        return isCacheCLReusable;
    }

    /**
     * Lookup the classloader for the given ClassLoader and the List of
     * ALConfigurations.
     * 
     * @param curCL -
     *            The ClassLoader to get the ArtifactLoader for the
     *            ALConfigurations from.
     * @param lconfigs - assumes this is a SortedSet
     * @return the URLClassLoader found for the given ClassLoader and List of
     *         ALConfigurations or null if no ArtifactLoader exists for the
     *         given ClassLoader and List of ALConfigurations.
     */
    private static URLClassLoader getCLfromCache(
        ClassLoader curCL,
        SortedSet lconfigs) {
        final String method = "getCLfromCache(ClassLoader, SortedSet)";
        if (l.isLoggable(Level.ALL))
            l.entering(CLASS, method, new Object[] { curCL, lconfigs });

        // Dumps the requested configs before the lookup. Whether anything is written depends on
        // ALConfigImpl.dump.
        ALConfigImpl.dump(lconfigs);

        Map extension2ClassLoader =
            (Map)currCL2extensions2ClassLoader.get(curCL);
        if (extension2ClassLoader == null) {
            return null;
        }

        // The match is made with equals over a linear scan rather than with get. A miss here makes
        // the constructor build a new child loader.
        synchronized (extension2ClassLoader) {
            Iterator liter = extension2ClassLoader.keySet().iterator();
            while (liter.hasNext()) {
                SortedSet ralExts = (SortedSet) liter.next();
                if (ralExts.equals(lconfigs)) {
                    URLClassLoader clgt =
                        (URLClassLoader) extension2ClassLoader.get(ralExts);
                    if (l.isLoggable(Level.ALL))
                        l.exiting(CLASS, method, clgt);
                    return clgt;
                }
            }
        }

        if (l.isLoggable(Level.ALL))
            l.exiting(CLASS, method, null);
        return null;
    }

    /**
     * method to use for adding a single config into cache
     * if the config is already in the cache
     *    - don't do anything and return false
     * else 
     *    - remove existing cache entry and create a new one 
     *       with currentCL as parent 
    * @param config
    * @return true if the config was added to a cache entry
    */
    public static boolean addConfigInCache(ALConfiguration config) {
        final String method = "addConfigInCache(ALConfiguration)";
        // Expects the context classloader to be a child built by the constructor. Its parent is
        // the key of the outer cache, and cl is matched by identity against the cached child. This
        // method and removeConfigFromCache take only the lock of the inner map.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        ClassLoader parentCL = cl.getParent();

        Map extension2ClassLoader =
            (Map)currCL2extensions2ClassLoader.get(
                parentCL);

        if (extension2ClassLoader != null) {
            synchronized (extension2ClassLoader) {
                Iterator liter = extension2ClassLoader.keySet().iterator();
                while (liter.hasNext()) {
                    SortedSet ralExts = (SortedSet) liter.next();
                    ClassLoader urlcl =
                        (ClassLoader) extension2ClassLoader.get(ralExts);
                    if (urlcl == cl) {
                        // If the config is already in the set, the method returns false and does not
                        // change the entry.
                        if (ralExts.contains(config)) {
                            //the config is already in the cache, do nothing and return
                            return false;
                        }
                        // The set is changed while it is out of the map so that the entry is stored
                        // again under the new hash of its contents.
                        extension2ClassLoader.remove(ralExts);
                        ralExts.add(config);
                        extension2ClassLoader.put(ralExts, urlcl);
                        return true;
                    }
                }
            }
        }

        //no cache is found for this config
        if (l.isLoggable(Level.SEVERE)) {
            l.logp(
                Level.SEVERE,
                CLASS,
                method,
                "no Context is found to add for this config!" + config);
        }
        return false;
    }

    /**
     * Ask BOCore to clear its scope for the given URL class loader
     */
    private static void removeURLCLfromBOCache(ClassLoader urlCL) {

        final String method = "removeURLCLfromBOCache(ClassLoader)";

        if (l.isLoggable(Level.ALL))
            l.entering(CLASS, method, urlCL);

        Method clearMethod = null;
        Object bocoreInstance = null;

        try {
            //Initial BocoreInstance and BocoreMethod
            Class bocoreClass = Class.forName(BOCORE_CLASS_NAME);

            Field instanceField = bocoreClass.getField(BOCORE_INSTANCE_FIELD_NAME);
            // BOCore is found by reflection, so when it is absent the method only logs a warning
            // and clearing is skipped.
            bocoreInstance = instanceField.get(null);

            Class[] argsClass = new Class[1];
            argsClass[0] = Class.forName("java.lang.Object");
            clearMethod = bocoreClass.getMethod(BOCORE_METHOD_NAME, argsClass);

        } catch (Exception ex) {
            //do nothing and return
            l.logp(Level.WARNING, CLASS, method, "Exception in initialization of BOCore class " + ex);
            if (l.isLoggable(Level.ALL))
                l.exiting(CLASS, method);
            return;
        }

        //Now call method
        try {
            clearMethod.invoke(bocoreInstance, urlCL);
        } catch (Exception ex) {
            l.logp(Level.WARNING, CLASS, method, "Exception in clear BO cache " + ex);
        }

        if (l.isLoggable(Level.ALL))
            l.exiting(CLASS, method);
    }

    /**
     * Remove the mapping between an app class loader and an ArtifactLoader
     * 
     */
    private static void removeURLCLfromCache(ClassLoader urlCL) {

        final String method = "removeURLCLfromCache(ClassLoader)";

        if (l.isLoggable(Level.ALL))
            l.entering(CLASS, method, urlCL);

        // The artifact loader mapping is removed first, then BOCore is asked to clear its scope
        // for the same loader.
        ArtifactLoaderImpl.removeArtifactLoader(urlCL);

        removeURLCLfromBOCache(urlCL);

        if (l.isLoggable(Level.ALL))
            l.exiting(CLASS, method);
    }

    /**
     * Remove all cached extension classloaders of the given app classloader
     */
    public static void removeAppCLfromCache(ClassLoader appCL) {

        final String method = "removeAppCLfromCache(ClassLoader)";

        if (l.isLoggable(Level.ALL))
            l.entering(CLASS, method, appCL);

        Map extension2ClassLoader =
            (Map) currCL2extensions2ClassLoader.get(appCL);
        if (extension2ClassLoader == null) {

            return;
        }

        // Every child loader built for this app loader is released before the whole outer entry is
        // dropped. The lock objects in classloader2Lock are kept, as the field's comment states.
        synchronized (extension2ClassLoader) {
            Iterator liter = extension2ClassLoader.keySet().iterator();
            while (liter.hasNext()) {
                SortedSet ralExts = (SortedSet) liter.next();
                ClassLoader urlcl =
                    (ClassLoader) extension2ClassLoader.get(ralExts);

                //remove cache entries for URLClassLoaders
                removeURLCLfromCache(urlcl);
            }
        }

        currCL2extensions2ClassLoader.remove(appCL);

        if (l.isLoggable(Level.FINER)){
            dumpCache();
        }    

        if (l.isLoggable(Level.ALL))
            l.exiting(CLASS, method);

    }

    /**
     * Restores the parent of the current context classloader as context
     * classloader and unregisters all extensions of the current one.
     * 
     *  This is SYNCHRONIZED so it will be protected against
     *  other threads attempting to unregister.
     */
    public static synchronized void unregister() {

        final String method = "unregister()";
        if (l.isLoggable(Level.ALL))
            l.entering(CLASS, method);

        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {

                final ClassLoader curThreadCL =
                    Thread.currentThread().getContextClassLoader();
                // Assumes the current context classloader is a child created by the constructor,
                // so its parent is the loader that was active before.
                ClassLoader originalCL = curThreadCL.getParent();

                Thread.currentThread().setContextClassLoader(
                    originalCL);

                // This only unregisters the extensions. The cache entry and the artifact loader
                // for this child stay in place, so a later constructor call with the same configs
                // can reuse it.
                ExtensionRegistry.unregisterAll(curThreadCL);

                return null; // nothing to return
            }
        });

        if (l.isLoggable(Level.ALL))
            l.exiting(CLASS, method);
    }

    /**
     * dump contents of currCL2extensions2ClassLoader cache
     */
    private static void dumpCache() {

        // guard for efficiency
        if (!l.isLoggable(Level.FINER))
            return;

        final String method = "dumpCache()";

        synchronized (currCL2extensions2ClassLoader) {
            Iterator it = currCL2extensions2ClassLoader.keySet().iterator();
            while (it.hasNext()) {
                ClassLoader cl = (ClassLoader) it.next();
                l.logp(Level.FINER, CLASS, method, "ClassLoader in cache: " + cl);

                Map extension2ClassLoader =
                    (Map) currCL2extensions2ClassLoader.get(cl);
                // Each outer entry is created together with its map and is never stored as null, so
                // this iteration does not need a null check.
                synchronized (extension2ClassLoader) {
                    Iterator liter = extension2ClassLoader.keySet().iterator();
                    while (liter.hasNext()) {
                        SortedSet ralExts = (SortedSet) liter.next();
                        l.logp(
                            Level.FINER,
                            CLASS,
                            method,
                            "  extensions in cache: " + ralExts);
                        ALConfigImpl.dump(ralExts);

                        l.logp(
                            Level.FINER,
                            CLASS,
                            method,
                            "  URLClassLoader in cache: " + extension2ClassLoader.get(
                                ralExts));
                    }
                }
            }
        }

    }

    /** 
     * method to use for removing a single config from cache 
     * called when only a single extension should be removed 
     * cache is updated, the existing cache entry is deleted and new one created
     */
    public static void removeConfigFromCache(ALConfiguration config) {

        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        ClassLoader parentCL = cl.getParent();

        Map extension2ClassLoader =
            (Map) currCL2extensions2ClassLoader.get(parentCL);
        if (extension2ClassLoader == null) {
            //no cache to remove
            return;
        }

        synchronized (extension2ClassLoader) {
            Iterator liter = extension2ClassLoader.keySet().iterator();
            while (liter.hasNext()) {
                SortedSet ralExts = (SortedSet) liter.next();
                ClassLoader urlcl =
                    (ClassLoader) extension2ClassLoader.get(ralExts);
                if (urlcl == cl) {
                    // Does nothing when no child matches cl or when the set does not contain the
                    // config. The entry is taken out and stored again around the change to its key, as
                    // in addConfigInCache.
                    if (ralExts.contains(config)) {

                        extension2ClassLoader.remove(ralExts);
                        ralExts.remove(config);
                        extension2ClassLoader.put(ralExts, urlcl);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Clean up the corresponding extension class loader from the cache
     */
    public static void cleanConfigFromCache(final SortedSet configs) {
        ClassLoader currentCL =
            (ClassLoader) AccessController
                .doPrivileged(new PrivilegedAction() {
                public Object run() {
                    ClassLoader ctCL =
                        Thread.currentThread().getContextClassLoader();
                    return ctCL;
                }});

        // This locks the classloader object itself, not its entry in classloader2Lock. From the
        // constructor it is reached while the thread already holds the per-parent lock, so the two
        // are acquired in that order.
        synchronized (currentCL) {
            Map extension2ClassLoader =
                (Map) currCL2extensions2ClassLoader.get(currentCL);
            if (extension2ClassLoader == null) {
                //no cache to remove
                return;
            }

            synchronized (extension2ClassLoader) {
                Iterator liter = extension2ClassLoader.keySet().iterator();
                while (liter.hasNext()) {
                    SortedSet ralExts = (SortedSet) liter.next();
                    // The method returns right after the one removal, so the keySet iterator is never
                    // advanced after the map has changed.
                    if (ralExts.equals(configs)) {
                        URLClassLoader classloader =
                            (URLClassLoader) extension2ClassLoader
                                .get(ralExts);
                        removeURLCLfromCache(classloader);
                        extension2ClassLoader.remove(ralExts);
                        return;
                    }
                }
            }
        }
    }
}
