/*
 * Lets one class loader find classes and resources across the OSGi bundles that contribute to the
 * resource-bundle extension point of com.ibm.bpc.core, falling back to the parent loader when none
 * of them has the item. A static, lazily built list of contributor bundles is shared by all
 * instances; each constructor calls init, which fills the list only once an extension registry
 * exists. Each lookup runs under AccessController.doPrivileged, walks the bundles in the order the
 * registry listed them, returns the first hit and otherwise asks the parent.
 */
package com.ibm.bpe.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * ResourceBundleClassLoader is a single ClassLoader instance that can be used to locate
 * resources in multiple OSGI bundles.
 * 
 * It can be used as follows:
 * <code>
 *      Locale aLocale = Locale.getDefault();
 *      if ( aLocale == null ) aLocale = Locale.ENGLISH;
 *      String resourcePath = "resources/i18n/StaffKeys";
 *      ResourceBundle aResourceBundle = ResourceBundle.getBundle(resourcePath, aLocale, new ResourceBundleClassLoader());
 *      
 *      or
 *      
 *      URL bundleURL = aResourceBundleClassloader.getResource(resourcePath);
 * </code>
 * 
 *
 */
public class ResourceBundleClassLoader extends ClassLoader {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";
    
    /**
     * Shared by every instance and written only inside the synchronized init; while it is null,
     * lookups go straight to the parent.
     */
    private static List<Bundle> contributorBundles = null;

    // Class constants
    private static final String BUNDLE_NAME = "com.ibm.bpc.core";

    private static final String EXTENSION_POINT_NAME = "resource-bundle";

    /**
     * With the no-argument ClassLoader constructor the parent is the system class loader, which is
     * where lookups fall back to.
     */
    public ResourceBundleClassLoader() {

        super();
        init();
    }

    public ResourceBundleClassLoader(ClassLoader parent) {

        super(parent);
        init();

    }

    /**
     * Static and synchronized so that concurrent constructions cannot build the list twice; once
     * the list is non-null, later calls only trace.
     */
    private static final synchronized void init() {

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }
            
            // When no registry exists the list stays null and the next construction tries again.
            if (contributorBundles == null && Platform.getExtensionRegistry() != null) {
                
                // The list is assigned before it is filled, so even a missing extension point or
                // one without contributors leaves an empty, non-null list and init never scans
                // again.
                contributorBundles = new Vector<Bundle>();
                IExtensionRegistry registry = Platform.getExtensionRegistry();
                
                if (registry != null) {

                    IExtensionPoint extensionPoint = registry.getExtensionPoint(BUNDLE_NAME, EXTENSION_POINT_NAME);

                    if (extensionPoint != null) {
                        // Collect the bundles contributing to the extension point
                        IExtension[] extensions = extensionPoint.getExtensions();
                        IContributor contributor;
                        for (int i = 0; i < extensions.length; i++) {

                            IExtension ext = extensions[i];
                            contributor = ext.getContributor();

                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "contributor bundle = '" + contributor.getName() + "'");
                            }
                            // A contributor whose bundle cannot be resolved is skipped rather than
                            // added as null, so the lookup loops can use every listed bundle
                            // without checks.
                            Bundle bundle = Platform.getBundle(contributor.getName());
                            if (bundle != null) {
                                contributorBundles.add(bundle);
                            }
                        }
                    }
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

	@Override
    public URL getResource(final String resName) {
        
        URL result = null;
        final ClassLoader cl = this; 
        
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(resName);
            }
            
            // doPrivileged makes the bundle and parent lookups run with this class's permissions
            // rather than those of the calling code.
            result = AccessController.doPrivileged(new PrivilegedAction<URL>() {
    
                public URL run() {
                    if (contributorBundles != null) {
                        // The first bundle with the resource wins; for bundles X and Y that both
                        // hold it, X's URL is returned and Y is never asked.
                        for (int i=0; i < contributorBundles.size(); i++) {
                            Bundle bundle = contributorBundles.get(i);
                            URL url = bundle.getResource(resName);
                            if (url != null) {        
                                return url;
                            }
                        }
                    }
                
                    // The parent is consulted only when no contributor bundle has the resource.
                    return cl.getParent().getResource(resName);
                }
            });
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }

        return result;
    }

	@Override
    public Enumeration<URL> getResources(final String resName) throws IOException {

        Enumeration<URL> result = null;
        final ClassLoader cl = this;
 
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(resName);
            }
            try {
                result = AccessController.doPrivileged(new PrivilegedExceptionAction<Enumeration<URL>>() {
    
                    public Enumeration<URL> run() throws IOException {

                        if (contributorBundles != null) {
                            // Only the first bundle returning a non-null enumeration is used; its
                            // URLs are not merged with those of later bundles or the parent.
                            for (int i=0; i < contributorBundles.size(); i++) {
                                Bundle bundle = contributorBundles.get(i);
                                @SuppressWarnings("unchecked")
                                Enumeration<URL> urls = bundle.getResources(resName);
                                if (urls != null) {        
                                    return urls;
                                }
                            }
                        }
                   
                        return cl.getParent().getResources(resName);
                    }                
                });
            } catch (PrivilegedActionException xcpt) {
                // The action's run can throw only IOException, so the wrapped cause is unwrapped
                // and rethrown with its original type.
                throw (IOException) xcpt.getException();
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        
        return result;
    }

	@Override
    public InputStream getResourceAsStream(final String name) {

        InputStream result = null;
        final ClassLoader cl = this; 
        
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(name);
            }
            
            result = AccessController.doPrivileged(new PrivilegedAction<InputStream>() {
    
                public InputStream run() {

                    if (contributorBundles != null) {
                        for (int i=0; i < contributorBundles.size(); i++) {
                            Bundle bundle = contributorBundles.get(i);
                            URL url = bundle.getResource(name);
                            if (url != null) {
                                // An IOException while opening is traced and the search moves on,
                                // so an unreadable copy in one bundle does not hide a readable one
                                // in a later bundle or the parent.
                                try {        
                                    return url.openStream();
                                } catch (IOException xcpt) {
                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                                    }
                                }
                            }
                        }
                    }
                    
                    return cl.getParent().getResourceAsStream(name);
                }
            });
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        
        return result;
    }

	@Override
    public Class<?> loadClass(final String name) throws ClassNotFoundException {

        Class<?> result = null;
        final ClassLoader cl = this;
 
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(name);
            }
            
            try {
                result = AccessController.doPrivileged(new PrivilegedExceptionAction<Class<?>>() {
    
                    public Class<?> run() throws ClassNotFoundException {

                        Class<?> clazz;
                    
                        if (contributorBundles != null) {
                            for (int i=0; i < contributorBundles.size(); i++) {
                                clazz = null;  
                                Bundle bundle = contributorBundles.get(i);
                                // A ClassNotFoundException from one bundle is swallowed so the
                                // search continues; only the parent's failure reaches the caller.
                                try {
                                    clazz = bundle.loadClass(name);
                                } catch(ClassNotFoundException xcpt) {
                                   // do nothing, just try the next Bundle/ClassLoader
                                }                            
                                if (clazz != null) {
                                    return clazz;
                                }
                            }
                        }
                        
                        return cl.getParent().loadClass(name);
                    }                
                });
            } catch (PrivilegedActionException xcpt) {
                // The parent's ClassNotFoundException arrives wrapped in PrivilegedActionException
                // and is unwrapped here so callers see the usual loading failure.
                throw (ClassNotFoundException) xcpt.getException();
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        
        return result;
    }

}
