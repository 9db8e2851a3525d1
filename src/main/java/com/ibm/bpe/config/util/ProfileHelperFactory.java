/*
 * Locates a server installation root and builds ProfileHelper objects from it, either through the
 * static shortcuts or through an instance configured by setters. The root comes from the WAS_HOME
 * system property, falling back to was.install.root, and is captured when an instance is created
 * unless setWasHome replaces it. getProfile picks a lookup by profile name, then by directory,
 * then falls back to the default profile. getProfiles alone first switches the thread's context
 * classloader and, when a marker class is absent, extends that loader with jars found under the
 * root, restoring the previous loader afterwards.
 */
package com.ibm.bpe.config.util;

import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class ProfileHelperFactory {

	public static final String COPYRIGHT =
		"\n\n" + "(C) Copyright IBM Corporation 2006, 2010" + "\n\n";

  /**
   * Reads the installation root afresh on each call, so no instance's setWasHome value applies; a
   * null root is passed on to ProfileHelper unchanged.
   */
  public static ProfileHelper getProfileByName(String profileName) throws Exception {
    return ProfileHelper.getProfile(findWasHome(), profileName);
  }

  public static ProfileHelper getProfileByLocation(String profileDir) throws Exception {
    return ProfileHelper.getProfileByLocation(findWasHome(), profileDir);
  }
  
	// Instance variables
	private String _wasHome = findWasHome();
	private String _profileName;
	private String _profileDir;

	/**
	 * Initializes this object with <CODE>WAS_HOME</CODE> pointing to the
	 * default location specified by the <CODE>WAS_HOME</CODE> system property.
	 *
	 * @see #findWasHome
	 */
	public ProfileHelperFactory() {
		// No actions
	}
	
	/**
	 * Overrides the root captured at construction from the system properties; getProfile,
	 * getProfiles and the jar search in setupClassPath all read this value.
	 */
	public void setWasHome(String wasHome) {
		_wasHome = wasHome;
	}
	
	public String getWasHome() {
		return _wasHome;
	}
	
    public void setProfileName(String profileName) {
        _profileName = profileName;
    }
    
    public void setProfileDir(String profileDir) {
        _profileDir = profileDir;
    }

    /**
     * The name is checked first, so setting both a name and a directory uses the name; with
     * neither set, the default profile under the root is returned. Unlike getProfiles, no
     * classloader setup happens here.
     */
    public ProfileHelper getProfile() throws Exception {
        if (_profileName != null) {
            return ProfileHelper.getProfile(getWasHome(), _profileName);
        } else if (_profileDir != null) {
            return ProfileHelper.getProfileByLocation(getWasHome(), _profileDir);
        } else {
            return ProfileHelper.getDefaultProfile(getWasHome());
        }
    }


    public ProfileHelper[] getProfiles(String order) throws Exception {

        // setupClassPath makes the parent of this class's loader the thread context loader and may
        // add jars to it; the finally block puts back the loader it replaced, even when the lookup
        // throws.
        ClassLoader previous = setupClassPath();
        try {
        	return ProfileHelper.getProfiles(getWasHome(), order);
        } finally {
        	setContextClassLoader(previous, false);
        }
    }

	/**
	 * Returns null when neither property is set.
	 */
	private static String findWasHome() {

        String wasHome = System.getProperty("WAS_HOME");
    
		if (wasHome == null) {
            wasHome = System.getProperty("was.install.root");
		}

		return wasHome;
	}
    
    // Helper methods
    
    private static ClassLoader setContextClassLoader(
            final ClassLoader classLoader, final boolean verbose) {
        // Runs privileged so the context loader can be read and changed under a security manager,
        // and returns the loader that was current before any change so callers can restore it.
        return AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
            public ClassLoader run() {
                ClassLoader current =
                    Thread.currentThread().getContextClassLoader();
                ConfigLogger.log("Old context classloader: " +
                        ConfigLogger.getHierarchy(current));
                // A null loader leaves the thread unchanged, so the call then only logs and
                // returns the current loader.
                if (classLoader != null) {
                    Thread.currentThread().setContextClassLoader(classLoader);
                    if (verbose) {
                        ConfigLogger.dumpClassLoader("New context classloader",
                                classLoader);
                    } else {
                        ConfigLogger.log("New context classloader: " +
                                ConfigLogger.getHierarchy(classLoader));
                    }
                }
                return current;
            }
        });
    }
    
    /**
     * Returns the thread's previous context loader, which the caller must restore. Because the
     * parent is preferred, any jars found are added to that parent loader rather than to the
     * loader that defined this class.
     */
    private ClassLoader setupClassPath()
        throws SecurityException, NoSuchMethodException {
        // For AdminServiceFactory.getAdminService() to work from the
        // context classloader (as chosen by ProfileHelper invocations),
        // WAS code must be in the classpath. If the trigger class below
        // cannot be found, the required jars are added to the context
        // classloader through reflection on the protected
        // URLClassLoader.addURL method.
        ClassLoader current = ProfileHelperFactory.class.getClassLoader();
        ConfigLogger.dumpClassLoader("ProfileHelperFactory classloader",
                current);
        // As a rule, we prefer the parent classloader as a context
        // classloader if it is not null.
        ClassLoader contextClassLoader = (current.getParent() != null) ?
                current.getParent() : current;
        // We set the chosen context classloader, and keep the original
        // (thread) context classloader for latter restoring.
        ClassLoader previous = setContextClassLoader(contextClassLoader, true);
        // We attempt to detect a relevant factory class and log
        // through which classloader it is loaded.
        String triggerClass =
            "com.ibm.wsspi.extension.ExtensionRegistryFactory";
        // The marker is looked up through this class's own loader, not the new context loader, and
        // its presence there alone decides whether jars are added.
        URL url = current.getResource(
                triggerClass.replace('.', '/') + ".class");
        if (url != null) {
            try {
                // Used only for logging: loading the class shows which loader in the hierarchy
                // actually defines it.
                Class<?> cinit = current.loadClass(triggerClass);
                ConfigLogger.log(triggerClass + " URL is " + url +
                        ", loaded through " +
                        ConfigLogger.getHierarchy(cinit.getClassLoader()));
            } catch (ClassNotFoundException xcpt) {
                ConfigLogger.log("Error loading " + triggerClass, xcpt);
            }
        }
        // The trigger class was not found: add the required jars to the
        // context classloader.
        if (url == null) {
            ConfigLogger.log(triggerClass + " not found, " +
                    "using WAS_HOME=" + _wasHome + " to extend the classpath.");
            // Collects each distinct parent directory of the required jars, so with the current
            // list only the lib and plugins folders under the root are scanned, each once.
            ArrayList<String> requiredDirs = new ArrayList<String>();
            final File[] requiredFiles = new File[REQUIRED_JARS.length];
            for (int i = 0; i < REQUIRED_JARS.length; i++) {
                // Relative jar paths are resolved against _wasHome; a wildcard name such as
                // org.eclipse.osgi_*.jar is kept literally here and only turned into a regex
                // inside the filter.
                requiredFiles[i] = new File(_wasHome, REQUIRED_JARS[i]);
                String dir = requiredFiles[i].getParent();
                if (!requiredDirs.contains(dir)) {
                    requiredDirs.add(dir);
                }
            }
            // addURL is protected on URLClassLoader, so it is fetched reflectively and made
            // accessible; the later invoke fails unless the chosen context loader is a
            // URLClassLoader.
            Method addURL = URLClassLoader.class.getDeclaredMethod(
                    "addURL", new Class[] { URL.class });
            addURL.setAccessible(true);
            for (int i = 0; i < requiredDirs.size(); i++) {
                String dir = requiredDirs.get(i);
                // The filter does the real work: accept adds each matching file to the context
                // loader as a side effect, and the returned array only feeds the count logged
                // below. listFiles yields null for a missing directory, which is logged as 0
                // files.
                File[] files = new File(dir).listFiles(new FileFilter() {
                    public boolean accept(File file) {
                        String dirName = file.getParent();
                        for (int i = 0; (requiredFiles != null) &&
                            (i < requiredFiles.length); i++) {
                            // Only entries from the file's own directory are tried, and the first
                            // match adds the file and returns, so a file matching two entries is
                            // added once.
                            if (dirName.equals(requiredFiles[i].getParent())) {
                                String regex = requiredFiles[i].getName();
                                // Escaping dots and expanding _* turns an entry into a whole-name
                                // regex: org.eclipse.osgi_*.jar becomes
                                // org\.eclipse\.osgi(?:_(?:[0-9].*)?)?\.jar, which accepts
                                // org.eclipse.osgi.jar and org.eclipse.osgi_3.4.jar but not
                                // org.eclipse.osgi.source.jar.
                                regex = regex.replaceAll("\\.","\\\\.");
                                // "_*" matches an optional version suffix
                                regex = regex.replaceAll("_\\*","(?:_(?:[0-9].*)?)?");
                                if (Pattern.matches(regex,file.getName())) {
                                    try {
                                        URL url = file.toURI().toURL();
                                        addURL.invoke(contextClassLoader,
                                                new Object[] { url });
                                    } catch (Exception xcpt) {
                                        // Wrapping in RuntimeException lets the failure leave
                                        // accept, which cannot throw checked exceptions; it then
                                        // propagates out of listFiles and setupClassPath.
                                        throw new RuntimeException(xcpt);
                                    }
                                    ConfigLogger.log("File " + file +
                                            " matched pattern '" + REQUIRED_JARS[i] +
                                            "', added it to context classloader.");
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                });
                ConfigLogger.log("Added " + (files == null ? 0 : files.length) +
                        " file(s) from " + dir + " to " + contextClassLoader + ".");
            }
        }
        // The context loader set above stays in place; restoring it is left to the caller, as
        // getProfiles does in its finally block.
        return previous;
    }

   /**
    * Paths are relative to the installation root; entries containing _* allow an optional version
    * suffix, and all others must match the file name exactly.
    */
   private static final String[] REQUIRED_JARS = {
        "lib/bootstrap.jar",
        "plugins/com.ibm.ffdc.jar",
        "plugins/com.ibm.ws.admin.core.jar",
        "plugins/com.ibm.ws.emf.jar",
        "plugins/com.ibm.ws.runtime.jar",
        "plugins/com.ibm.ws.wccm.jar",
        "plugins/org.eclipse.emf.common.jar",
        "plugins/org.eclipse.emf.ecore.jar",    	
        "plugins/org.eclipse.osgi_*.jar",
        "plugins/com.ibm.ws.bootstrap.jar",
        "plugins/com.ibm.wsspi.extension.jar",
        "plugins/org.eclipse.core.runtime_*.jar",
        "plugins/org.eclipse.equinox.common_*.jar",
        "plugins/org.eclipse.equinox.registry.jar",
    };

}
