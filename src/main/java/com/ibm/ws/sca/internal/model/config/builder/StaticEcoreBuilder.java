/*
 * Turns the config's generated packages into EPackages taken from compiled package classes. If the
 * global EMF registry already holds the package's URI, that entry is used. Otherwise the package
 * class is loaded through the config's class loader and its static eINSTANCE field is read. Each
 * EPackage found is registered with the config and collected by namespace URI, while a package
 * that fails to load is logged and left out. No reference graph is built.
 */
package com.ibm.ws.sca.internal.model.config.builder;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.GeneratedPackage;
import com.ibm.ws.sca.resources.util.DirectedGraph;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.ecore.EPackage;

/** 
 * Get a package object from a package class. Generally the generic type for
 *   all the packages is fine enough here. If you do need the package specific
 *   information. The sub-class the builder
 */
public class StaticEcoreBuilder implements EcoreBuilder {
    public static final String COPYRIGHT = "(C) Copyright Example Corp 2004, 2006.";

    private static final Log log = LogFactory.getLog(StaticEcoreBuilder.class);

    public StaticEcoreBuilder() {
    }

    public Map buildEPackages(Config config) {
        if (log.isEntryEnabled()) {
            log.entry("buildEPackages");
        }

        try {
            Map ret = new HashMap();

            // 1. Merge all the generated package
            //   It could be the existing packages or from the generated packages
            for (Iterator iter = config.getGeneratedPackages().iterator(); iter.hasNext();) {
                GeneratedPackage generatedPackage = (GeneratedPackage)iter.next();
                if (log.isEventEnabled()) {
                    log.event("Loading EPackage for " + generatedPackage);
                }

                String packageUri = generatedPackage.getUri();

                EPackage ePackage = null;

                // Checking the global registry first avoids reflective loading for packages that
                // are already registered.
                if (EPackage.Registry.INSTANCE.containsKey(packageUri)) {
                    ePackage = EPackage.Registry.INSTANCE.getEPackage(packageUri);
                } else {
                    ClassLoader classloader = config.getClassLoader();

                    try {
                        ePackage =
                            getEPackage(generatedPackage.getPackageClassName(), classloader);
                    } catch (Throwable th) {
                        // Any Throwable, including errors raised by class initialization, is
                        // passed to the log's ffdc with probe id 001, and the package is skipped
                        // so the rest still load.
                        log.ffdc(th, this.getClass().getName(), "001");
                        //ignore
                    }

                }

                if (ePackage != null) {
                    //					register the package
                    config.registerEPackage(ePackage);

                    // The map key is the package's own nsURI, which need not equal the URI used
                    // for the registry lookup.
                    ret.put(ePackage.getNsURI(), ePackage);
                }
            }
            return ret;
        } finally {
            if (log.isEntryEnabled()) {
                log.exit("buildEPackages");
            }
        }

    }

    /**
     * get the EPackage by its classname
     */
    private EPackage getEPackage(final String className, final ClassLoader classLoader)
        throws Exception {
        try {
            // Runs under doPrivileged so class loading and reflective field access are checked
            // against this code's permissions.
            return (EPackage)AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws Exception {
                    // Initialize true runs the class's static initializer before the field is
                    // read. getDeclaredField finds only a field declared on this class itself, not
                    // an inherited one.
                    Class packageClass = Class.forName(className, true, classLoader);
                    Field eInstanceField =
                        packageClass.getDeclaredField("eINSTANCE");

                    EPackage ePackage = (EPackage)eInstanceField.get(null);
                    return ePackage;
                }
            });
        } catch (PrivilegedActionException e) {
            // Unwraps the checked exception thrown inside run, so the caller's catch sees the
            // original cause.
            throw e.getException();
        }

    }

    /**
     * Returns null because compiled packages need no schema reference graph.
     */
    public DirectedGraph loadReferenceGraph(Config config) {
        // No need to implement this method
        return null;
    }
}
