/*
 * Extends class and resource lookup past a parent loader into the OSGi bundles that contribute to
 * one extension point, named by BUNDLE_NAME and EXTENSION_POINT_NAME. The contributor list and the
 * initialized flag are static, so every instance shares them. The first constructor to run calls
 * init, which fills the list from the extension registry and registers a listener that keeps it in
 * step with later additions and removals. getResource, getResourceAsStream and loadClass always
 * ask the parent first and then walk the bundles in list order. dumpClassLoader, getHierarchy and
 * invokeGetter only write trace output when a class load fails.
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
 * <p>
 * Class loader that delegates missing resources and classes to a list of contributing bundles,
 * as registered via the <code>extension-classloader</code> extension-point of the
 * <code>com.ibm.bpc.common</code> bundle.
 * </p>
 * 
 * <p>
 * Resources and classes are first looked up via the parent class loader. Those that can't be
 * found via this parent will be searched for in all contributing bundles. The list of
 * contributing bundles is kept up to date by listening to extension registry changes.
 * </p>
 * 
 */
public class ExtensionClassLoader<E> extends ClassLoader {

	/**
	 * Default constructor.
	 */
	public ExtensionClassLoader() {
	    super();
	    // The volatile flag skips the lock on later constructions, and init checks the flag again
	    // inside its lock.
	    if (!initialized) init();
	}
	
	/**
	 * Constructor that imposes a parent class loader. The ExtensionClassLoader will try to find 
	 * resources by asking the given parent first, and if that fails look for resources in all
	 * contributing bundles.
	 *
	 * @param parent The parent classloader. This opt should not be null.
	 */
	public ExtensionClassLoader(ClassLoader parent) {
		super(parent);
		if (!initialized) init();
	}

	/**
	 * Inner class providing change information about plugin registrations.
	 * 
	 */
	private final static class RegistryChangeListenerImpl implements IRegistryChangeListener{
		public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007, 2009.\n\n";

		public RegistryChangeListenerImpl() {
		}
		
		/* (non-Javadoc)
		 * @see org.eclipse.core.runtime.IRegistryChangeListener#registryChanged(org.eclipse.core.runtime.IRegistryChangeEvent)
		 */
		public void registryChanged(IRegistryChangeEvent event) {
			if (TraceLog.isTracing) {
				TraceLog.entry(event);
			}
			
			// One event can carry several deltas, and each is handled on its own.
			IExtensionDelta[] deltas = event.getExtensionDeltas();
			for(int i=0; i<deltas.length; i++) {
				IExtensionDelta delta = deltas[i];
				
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "IExtensionDelta: '"+delta.toString()+"'");
				}
				IExtension extension = delta.getExtension();
				IExtensionPoint extensionPoint = delta.getExtensionPoint();
				// Deltas for any extension point whose label differs from EXTENSION_POINT_NAME are
				// ignored.
				if (EXTENSION_POINT_NAME.equals(extensionPoint.getLabel())) {
					if (delta.getKind() == IExtensionDelta.ADDED) {
						IContributor contributor = extension.getContributor();
						// The contributor name is resolved to an installed bundle through
						// Platform, the same way init does it.
						Bundle bundle = Platform.getBundle(contributor.getName());
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added Bundle: '"+bundle.toString()+"'");
						}
						// A new bundle is appended, so it is searched after all bundles already in
						// the list.
						contributorBundles.add(bundle);
					}
					else if (delta.getKind() == IExtensionDelta.REMOVED) {
						IContributor contributor = extension.getContributor();
						Bundle bundle = Platform.getBundle(contributor.getName());
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removed Bundle: '"+bundle.toString()+"'");
						}
						// Vector.remove drops only the first entry equal to this bundle.
						contributorBundles.remove(bundle);
					}
				}
			}
		}
	}

	/**
	 * Runs once per class, from whichever constructor first sees the flag unset, and fills the
	 * shared contributor list.
	 */
	private static final void init() {
		// Locking on the constant string serializes concurrent first constructions, and the flag
		// is checked again because another thread may have finished init while this one waited.
		synchronized (BUNDLE_NAME) {
			if (!initialized) {
				// When the platform is not running, the list stays null and the flag is still set,
				// so every lookup uses only the parent and init is never retried.
				if (Platform.isRunning()) {
		        	contributorBundles = new Vector<Bundle>();
		        	IExtensionRegistry registry = Platform.getExtensionRegistry();
		        	if (registry != null) {
		        		// The listener is filtered to events in the BUNDLE_NAME namespace, and
		        		// registryChanged then filters further by extension point label.
		        		registry.addRegistryChangeListener(new RegistryChangeListenerImpl(), BUNDLE_NAME);
			    		
		        		IExtensionPoint extensionPoint = registry.getExtensionPoint(BUNDLE_NAME, EXTENSION_POINT_NAME);
			    		if (extensionPoint != null) {
			    			IExtension[] extensions = extensionPoint.getExtensions();
				    		for(int i=0; i<extensions.length; i++) {
								IExtension ext = extensions[i];
								IContributor contributor = ext.getContributor();
								Bundle bundle = Platform.getBundle(contributor.getName());
								// A contributor whose bundle can't be resolved is skipped here.
								if (bundle != null) {
									contributorBundles.add(bundle);
								}
				    		}
			    		}
		        	}
				}
				// Set on every path, including when no registry or extension point was found.
				initialized = true;
			}
		}
	}

	/**
	 * Finds a file in external plugins.
	 *
	 * @param name Name of the resource.
	 * @return The URL to the resource, if a contributing plugin has such a file, or null if not
	 * found.
	 */
	@Override
	public URL getResource(String name) {        
		// Captures this loader so the anonymous action can reach its parent.
		final ClassLoader cl = this;
		return AccessController.doPrivileged(
			new PrivilegedAction <URL>() {
				public URL run() {
					// The parent always wins, so a bundle can't replace a resource the parent can
					// see.
					URL url = cl.getParent().getResource(name);
					if (url == null) {
						// The list is null when init ran without a running platform.
						if (contributorBundles != null) {
							// The first bundle in list order that has the resource supplies it.
							for (int i = 0; i < contributorBundles.size(); i++) {
								Bundle bundle = contributorBundles.get(i);
								url = bundle.getResource(name);
								if (url != null) { // Found it.
									break;
								}
							}
		                }
					}
					return url;
				}
			}
		);
	}

	/**
	 * Finds a file in external plugins.
	 *
	 * @param name Name of the resource.
	 * @return The resource, if a contributing plugin has such a file, or null if not found.
	 */
	@Override
	public InputStream getResourceAsStream(final String name) {
		// Captures this loader so the anonymous action can reach its parent.
		final ClassLoader cl = this;
		return AccessController.doPrivileged(
		    new PrivilegedAction <InputStream>() {
		        public InputStream run() {
		            InputStream inputStream = cl.getParent().getResourceAsStream(name);
                    if (inputStream == null) {
                        if (contributorBundles != null) {
		                    for (int i = 0; i < contributorBundles.size(); i++) {
		                        Bundle bundle = contributorBundles.get(i);
		                        // The bundle is asked for a URL and the stream is opened from it,
		                        // rather than asking the bundle for a stream directly.
		                        URL url = bundle.getResource(name);
		                        if (url != null) { // Found it.
		                            try {
                                        inputStream = url.openStream();
                                        // The loop stops only after a stream opens, so a URL that
                                        // fails to open is logged and the search moves on to the
                                        // next bundle.
                                        break;
                                    } catch (IOException xcpt) {
	
										final String MSGNO = "1";
                                    	FFDCFilter.processException(xcpt, ExtensionClassLoader.class.getName(), MSGNO, name);
	
										if (TraceLog.isTracing) {
	                                    	TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
	                                    }
                                    }
		                        }
		                    }
		                }
                    }
                    // Null when neither the parent nor any bundle produced an open stream.
                    return inputStream;
		        }
            }
		);
	}

    /** {@inheritDoc} */
    @Override
    public Class<E> loadClass(final String name) throws ClassNotFoundException {
		// Ask the parent first, then each contributing bundle, within a privileged block.
		final ClassLoader cl = this;
		try {
			// The class is always defined by the parent or by a bundle and never by this loader,
			// so findClass and the loaded-class cache of ClassLoader are not used.
			return AccessController.doPrivileged(
				new PrivilegedExceptionAction<Class<E>>(){
					public Class<E> run() throws ClassNotFoundException {
				        try{
							// Unchecked cast; the type argument E is not checked at run time.
							return (Class<E>)cl.getParent().loadClass(name);
						}
						catch(ClassNotFoundException xcpt){
							if(contributorBundles != null){
								for(int i=0; i < contributorBundles.size(); i++){
		                            Bundle bundle = contributorBundles.get(i);
									try {
										// A failure in one bundle just moves the search on to the
										// next bundle.
										return (Class<E>)bundle.loadClass(name);
									}
									catch (ClassNotFoundException xcpt2) {
										continue;
									}
								}
							}
							// Thrown when every bundle fails, with only the name and none of the
							// earlier causes attached.
							throw new ClassNotFoundException(name);
				        }
			        }
		        }
			);
		}
		catch (PrivilegedActionException xcpt) {
			// dump the loader hierarchy for diagnosis
			if (TraceLog.isTracing) {
				// The dump is written only while tracing.
				dumpClassLoader("ExtensionClassLoader", cl);
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
	        // The action declares only ClassNotFoundException, so that is the only checked cause
	        // the wrapper can hold.
	        throw (ClassNotFoundException)xcpt.getException();
		}
    }

	/**
	 * Helper to dump a classloader
	 * 
	 * @param title Title to use
	 * @param classLoader Loader to dump
	 */
	private static void dumpClassLoader(String title, ClassLoader classLoader) {
		
		// generic classloader info
		if (TraceLog.isTracing) {
			// Logs the loader chain from this loader up to the bootstrap loader.
			TraceLog.trace(TraceLogger.TYPE_DEBUG, title+": "+getHierarchy(classLoader));
		}
		
		// try to get URLs from loader
		// a.) via getURLs()
		int numURLs = 0;
		// Each strategy below runs only while the count found so far is still zero, so the first
		// one that finds entries ends the search.
		if (classLoader instanceof URLClassLoader) {
			URLClassLoader urlLoader = (URLClassLoader)classLoader;
			URL[] urls = urlLoader.getURLs();
			numURLs = (urls==null?0:urls.length);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found "+numURLs+" URLs through getURLs().");
			}
			for(int i=0; i < numURLs; i++) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "getURLs()["+i+"] = "+urls[i]+".");
				}
			}
			// b.) try from _getURLs():
			if (numURLs == 0) {
				// Probed through reflection because this method is not part of the URLClassLoader
				// API.
				urls = (URL[])invokeGetter(classLoader, "_getURLs");
				numURLs = (urls==null?0:urls.length);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found "+numURLs+" URLs through _getURLs().");
				}
				for(int i=0; i < numURLs; i++) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "_getURLs()["+i+"] = "+urls[i]+".");
					}
				}
			}
		}
		// try getPaths():
		if (numURLs == 0) {
			// invokeGetter returns null when the loader has no such method, which gives a count of
			// zero.
			String[] paths = (String[])invokeGetter(classLoader, "getPaths");
			numURLs = (paths==null?0:paths.length);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found "+numURLs+" URLs through getPaths().");
			}
			for(int i=0; i < numURLs; i++) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "getPaths()["+i+"] = "+paths[i]+".");
				}
			}
		}
		// get it from the classpath parameters
		if (numURLs == 0) {
			// Both capitalizations are tried, because the getter name differs between loader
			// types.
			String path = (String)invokeGetter(classLoader, "getClassPath");
			if (path == null) {
				path = (String)invokeGetter(classLoader, "getClasspath");
			}
			// A null path becomes empty, and an empty string yields zero tokens; "/a.jar:/b.jar"
			// with ':' as separator yields 2.
			path = (path==null?"":path);
			StringTokenizer paths = new StringTokenizer(path, File.pathSeparator);
			numURLs = paths.countTokens();
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found "+numURLs+" URLs through getClasspath().");
			}
			for(int i=0; paths.hasMoreTokens(); i++) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "getClassPath()["+i+"] = "+paths.nextToken()+".");
				}
			}
		}
		// get it from the classpath manager's host classpath entries
		if (numURLs == 0) {
			// invokeGetter returns null for a null target, so the chain holds up when the manager
			// is missing.
			Object classpathManager = invokeGetter(classLoader, "getClasspathManager");
			Object[] hostClasspathEntries = (Object[])invokeGetter(classpathManager, "getHostClasspathEntries");
			numURLs = (hostClasspathEntries==null?0:hostClasspathEntries.length);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found "+numURLs+" URLs through getHostClasspathEntries().");
			}
			for(int i=0; i < numURLs; i++) {
				// Each entry is followed through getBundleFile to its base File for display.
				Object bundleFile = invokeGetter(hostClasspathEntries[i], "getBundleFile");
				File baseFile = (File)invokeGetter(bundleFile, "getBaseFile");
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "getHostClasspathEntries()["+i+"] = "+baseFile+".");
				}
			}
		}
	}

	/*
	 * Methods used for some logging/debugging issues.
	 */

	private static String getHierarchy(ClassLoader classLoader) {
		// Builds text like "Name@1f -> Parent@2a", one hop per parent, and stops when getParent
		// returns null.
		String rc = classLoader.getClass().getName() + "@" + Integer.toHexString(classLoader.hashCode());
		ClassLoader parent = classLoader.getParent();
		while (parent != null) {
			rc += " -> " + parent.getClass().getName() + "@" + Integer.toHexString(parent.hashCode());
			parent = parent.getParent();
		}
		return rc;
	}

	/**
	 * Calls a public no-argument method by name through reflection and returns null on any
	 * failure, so callers can chain probes without handling exceptions.
	 */
	private static Object invokeGetter(final Object obj, final String getterName) {
		try {
			try {
				if (obj == null) {
					// A null target short-circuits, which lets chained calls pass a failed result
					// straight through.
					return null;
				}
				// Look up the public no-argument getter within a privileged block.
				Method getter = AccessController.doPrivileged(
					new PrivilegedExceptionAction<Method>() {
						public Method run() throws NoSuchMethodException, SecurityException {
							// getMethod finds only public methods, including inherited ones.
							return obj.getClass().getMethod(getterName, (Class[]) null);
						}
					}
				);
				return getter.invoke(obj, (Object[]) null);
			}
			catch (PrivilegedActionException xcpt) {
				// Unwrap and route to the generic handler below ...
				throw xcpt.getException();
			}
			catch (InvocationTargetException xcpt) {
				// Unwrap and route to the generic handler below ...
				throw xcpt.getTargetException();
			}
		}
		catch (NoSuchMethodException xcpt) {

			final String MSGNO = "2";
			// A missing getter is expected when probing unknown loader types, so it is recorded
			// and then ignored.
			FFDCFilter.processException(xcpt, ExtensionClassLoader.class.getName(), MSGNO, ExtensionClassLoader.class, new Object[]{obj, getterName});

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "No method "+getterName+" for "+obj+", ignoring.");
			}
			return null;
		}
		catch (Throwable xcpt) {

			final String MSGNO = "3";
			FFDCFilter.processException(xcpt, ExtensionClassLoader.class.getName(), MSGNO, ExtensionClassLoader.class, new Object[]{obj, getterName});

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error invoking "+getterName+" for "+obj+": ", xcpt);
			}
			// Any other failure also yields null, so a dump never throws.
			return null;
		}
	}

	// our plugin
	private static final String BUNDLE_NAME = "com.ibm.bpc.common";
	
	// the extension ID provided by our plugin.
	private static final String EXTENSION_POINT_NAME = "extension-classloader";
	
	/**
	 * Vector, so adds from the registry listener and reads from lookup threads are individually
	 * synchronized; it stays null until init finds a running platform.
	 */
	private static List<Bundle> contributorBundles;

	// flag to initialize our plugin
	private static volatile boolean initialized = false;
	
	// the copyright ...
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007, 2010.\n\n";
}
