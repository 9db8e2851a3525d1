package com.ibm.bpe.framework;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsspi.al.ALContext;
import com.ibm.wsspi.al.InvalidConfigException;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Application context helper class.  Manages the application class loaders.
 */
public class ApplicationClassLoaders {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n"; //$NON-NLS-1$

    /** @comment Prefix for all TaskContainer applications*/
    public static final String TASKCONTAINER_PREFIX = "TaskContainer_";

    /** @comment Prefix for all BPEContainer applications*/
    public static final String BPECONTAINER_PREFIX = "BPEContainer_";

    /** @comment Wildcard key for all Task Container modules */
    public static final String TASKCONTAINER_KEY = TASKCONTAINER_PREFIX+"*";

    /** @comment Wildcard key for all BPE Container modules */
    public static final String BPECONTAINER_KEY = BPECONTAINER_PREFIX+"*";


    /**
     * Unused switch; the traceCache method is guarded by the tracing flag instead.
     */
    private static final boolean _traceCache = false;

    /**
     * Reads _appLoaders without locking, so call it only from a method synchronized on this class,
     * as set does.
     */
    private static final void traceCache(String header) {
        if (!TraceLog.isTracing)
            return;

        TraceLog.trace(TraceLogger.TYPE_DEBUG, header);
	    Iterator i = _appLoaders.keySet().iterator();

        while(i.hasNext()) {
            Key key = (Key) i.next();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "  "
                    + key + ": " + Integer.toHexString(_appLoaders.get(key).hashCode()));
        }
    }

    /**
     *  Determines whether an application classloader exists for the
     *  specified application.
     *
     *  @param appName  the application name for a single application
     *            or a "nested list" of application names
     *  @return <code>true</code> if an application classloader is
     *          associated with the specified application name or
     *          <code>false</code> otherwise.
     */
    public static boolean contains(String appName) {
        if( TraceLog.isTracing ) {
        }

        // The key is built with a null parent, so this finds only entries stored by set; it reads
        // the unsynchronized HashMap without the class lock.
        boolean rc = _appLoaders.containsKey(new Key(new ApplicationContext(appName).asString(), null));

        if( TraceLog.isTracing ) {
            TraceLog.exit(Boolean.toString(rc));
        }

        return rc;
    }

    /**
     *  Sets the application classloader for the specified application.
     *  Flushes the classloader collection for the specified application.
     *  Specialized functionality for container management.
     *
     *  @param appName  the application name for a single application
     *            or a "nested list" of application names
     *
     *  @param classloader
     *            the application classloader to register
     */
    public static synchronized void set(String appName, ClassLoader classloader) {
        if( TraceLog.isTracing ) {
        }

        // Flush the classloader collection.
	    Iterator i = _appLoaders.keySet().iterator();

        // Removal goes through the iterator so the HashMap is not modified behind it; a key is
        // dropped if any name in its nested list matches, after which the inner loop stops for
        // that key.
        while(i.hasNext()) {
            Key key = (Key) i.next();
            ApplicationContext context = new ApplicationContext(key._id);
            Iterator j = context.names();

            while(j.hasNext()) {
                String name = (String) j.next();

                // Flush single app and container wildcard names.
    			if( name.equals(appName)
    			    || (name.equals(BPECONTAINER_KEY) && appName.startsWith(BPECONTAINER_PREFIX))
    			    || (name.equals(TASKCONTAINER_KEY) && appName.startsWith(TASKCONTAINER_PREFIX))) {
    				i.remove();
    				break;
    			}
            }
    	}

        // A null class loader only flushes, so set(name, null) unregisters the application.
        if( classloader != null ) {
            // Enter ClassLoader.
    		ApplicationContext context = new ApplicationContext(appName);
            String id = context.asString();
            // The stored id ends with a newline, as asString produces, so lookups must also go
            // through ApplicationContext to match.
            _appLoaders.put(new Key(id, null), classloader);
            if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Stored classloader for " + id + " => " + classloader);
            }

            // Enter and wildcard names.
            if( appName.startsWith(BPECONTAINER_PREFIX) ) {
        		_appLoaders.put(new Key(new ApplicationContext(BPECONTAINER_KEY).asString(), null), classloader);
            }
            if( appName.startsWith(TASKCONTAINER_PREFIX) ) {
        		_appLoaders.put(new Key(new ApplicationContext(TASKCONTAINER_KEY).asString(), null), classloader);
            }
        }

        if (TraceLog.isTracing) {
            traceCache("after set("+appName+", "
                   + (classloader == null ? "0" : Integer.toHexString(classloader.hashCode()))+")");
        }
    }

    /**
     *  Gets the application classloader for the specified application.
     *
     *  @param applicationName  the application name
     *  @return application classloader
     */
    public static synchronized ClassLoader get(String applicationName) {
        return get(null, applicationName);
    }

    /**
     * Public callers always pass a null parent, matching the null parent used by set.
     */
    private static synchronized ClassLoader get(ClassLoader parent, String applicationName) {
        if( TraceLog.isTracing ) {
            TraceLog.entry(parent, applicationName);
        }

        ApplicationContext context = new ApplicationContext(applicationName);
        ClassLoader rc = _appLoaders.get(new Key(context.asString(), parent));

        if( TraceLog.isTracing ) {
            TraceLog.exit(rc);
        }

        return rc;
    }

    /**
     *  Set the application classloader which is needed for deserialization (data mapping)
     *  and return the current classloader.
     *
     *  @param applicationName the application name
     *
     *  @return the context classloader that was current before the call.
     */
    public static ClassLoader setBFMApplicationClassLoader(
            String applicationName) {
        if( TraceLog.isTracing ) {
            TraceLog.entry(applicationName);
        }

        ClassLoader originalClassLoader = setApplicationClassLoader(applicationName);

        if( TraceLog.isTracing ) {
            TraceLog.exit(originalClassLoader);
        }

        return originalClassLoader;
    }

    /**
     *  Set the application classloader which is needed for deserialization (data mapping)
     *  and return the current classloader.
     *
     *  @param applicationName the application name
     *
     *  @return the context classloader that was current before the call.
     */
    public static ClassLoader setHTMApplicationClassLoader(
            String applicationName) {
        if( TraceLog.isTracing ) {
            TraceLog.entry(applicationName);
        }

        ClassLoader originalClassLoader = setApplicationClassLoader(applicationName);

        if( TraceLog.isTracing ) {
            TraceLog.exit(originalClassLoader);
        }

        return originalClassLoader;
    }

    public static ClassLoader getCurrentClassLoader() {
        if( TraceLog.isTracing ) {
            TraceLog.entry();
        }

        // Reading the context class loader may be restricted under a security manager, hence the
        // privileged block.
        ClassLoader currentClassLoader = (ClassLoader) AccessController.doPrivileged(
                new PrivilegedAction<Object>() {
                    public Object run() {
                        return Thread.currentThread().getContextClassLoader();
                    }
                });

        if( TraceLog.isTracing ) {
            TraceLog.exit();
        }

        return currentClassLoader;
    }

    public static void restoreClassLoader(final ClassLoader classloader) {
        if( TraceLog.isTracing ) {
            TraceLog.entry(classloader);
        }

        // A null argument leaves the thread's context class loader unchanged.
        if (classloader != null) {
            AccessController.doPrivileged(new PrivilegedAction<Object>() {
                public Object run() {
                    Thread.currentThread().setContextClassLoader(classloader);
                    if( TraceLog.isTracing ) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                "New context classloader: " + classloader);
                    }
                    return null; // nothing to return
                }
            });
        }

        if( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }

    /**
     * Returns the loader that was current before any change so the caller can hand it to
     * restoreClassLoader; the name is resolved in archive mode through the AL context instead of
     * by switching class loaders.
     */
    private static synchronized ClassLoader setApplicationClassLoader(
            String applicationName) {
        ClassLoader currentClassLoader = null;

        try {
            currentClassLoader = getCurrentClassLoader();
            
            // If applicationName is null skip classloader set & return current classloader
            if ( applicationName != null ) {
                Environment.OperationMode mode = Environment.getOperationMode();
                
                if( mode == Environment.OperationMode.ARCHIVE ) {
                    final String RALTemplateName = Environment.getProperty("RALTemplateName");
                    // With no RALTemplateName property the template name "BPC_CLIENT" is used.
                    ALContext.setContext((RALTemplateName == null? "BPC_CLIENT" : RALTemplateName), applicationName);
                }
                else {
                    final ClassLoader applicationClassLoader = get(null, applicationName);
    
                    // No registered loader for the name leaves the context class loader as it was.
                    if (applicationClassLoader != null) {
                        AccessController.doPrivileged(new PrivilegedAction<Object>() {
                            public Object run() {
                                Thread.currentThread().setContextClassLoader(applicationClassLoader);
    
                                if( TraceLog.isTracing ) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                            "New context classloader: " + applicationClassLoader);
                                }
                                return null; // nothing to return
                            }
                        });
                    }
                }
            }
        }
        catch(InvalidConfigException xcpt) {
    	FFDCFilter.processException(xcpt,
                    "com.ibm.bpe.engine.ApplicationClassLoaders.setApplicationClassLoader", //$NON-NLS-1$
                    "279", ApplicationClassLoaders.class, new Object[] { applicationName }); //$NON-NLS-1$
            if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Unable to set AL context: " + xcpt);
            }
        }
        finally {
            if( TraceLog.isTracing ) {
                TraceLog.exit(currentClassLoader);
            }
        }

        return currentClassLoader;
    }


    private static final HashMap<Key, ClassLoader> _appLoaders = new HashMap<Key, ClassLoader>();

    private static class Key {
    	private final String _id;
        private final ClassLoader _parent;

        public Key(String id, ClassLoader parent) {
        	_id = id;
            _parent = parent;
        }

        public int hashCode() {
            // Hashes the concatenation so keys that are equal under equals get equal hash codes.
            return (_id
                    + (_parent == null ? 0 : _parent.hashCode())).hashCode();
        }

        public boolean equals(Object object) {
            if (object == this)
                return true;
            else if (!(object instanceof Key))
                return false;

            Key key = (Key) object;

            // Two null parents count as equal through the identity check that follows.
            if (!_id.equals(key._id))
                return false;
            else if (_parent == key._parent)
                return true;
            else if (_parent == null)
                return false;
            else
                return _parent.equals(key._parent);
        }

        public String toString() {
            return "{" + new ApplicationContext(_id).toString() + ", "
                    + (_parent == null ? "0" : Integer.toHexString(_parent.hashCode()))
                    + "}";
        }
    }
}
