package com.ibm.wbiserver.mediation.validation.plugin;

import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.mediation.validation.util.MedLogger;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.sca.scdl.mediation.MediationPackage;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class ValidationPlugin extends Plugin {

    // The shared instance.
    private static ValidationPlugin plugin;
    // Resource bundle.
    private ResourceBundle resourceBundle;
    public static final String PLUGIN_ID = "com.ibm.wbiserver.mediation.validation"; //$NON-NLS-1$
    public static final String MARKER_ID = PLUGIN_ID + ".marker"; //$NON-NLS-1$

    public static final String COMPONENT_EXTENSION = "component";
    public static final String REFERENCES_EXTENSION = "references";
    public static final String IFM_EXTENSION = "ifm";

    public static final String JAVA_MEDIATION_CLASSNAME = "com.ibm.wbiserverspi.mediation.JavaMediation"; //$NON-NLS-1$
    public static final String JAVA_MEDIATION_DATAOBJECT_CLASSNAME = "com.ibm.wbiserverspi.mediation.JavaMediationDataObject"; //$NON-NLS-1$
    
    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

    public Logger logger;

    /**
     * The constructor.
     */
    public ValidationPlugin() {
        super();
    }

    /**
     * This method is called upon plug-in activation.
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);
        // The shared instance is published before the logger and bundle exist, so getDefault()
        // callers during startup may see a null logger.
        plugin = this;
        // Must precede the bundle lookup, since the failure branch below logs through this logger.
        logger = MedLogger.initLogger();

        // Get resource bundle.
        try {
            resourceBundle =
                ResourceBundle
                    .getBundle("com.ibm.wbiserver.mediation.validation.plugin.messages"); //$NON-NLS-1$
        } catch (MissingResourceException x) {
            // Placeholder string outputs message key instead.
            resourceBundle = null;
            // The else branch reaches stderr only when SEVERE is filtered out; a logged failure is
            // not echoed there.
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(
                    Level.SEVERE,
                    this.getClass().getName(),"start",
                    "missing resource bundle: " //$NON-NLS-1$
                        + "com.ibm.wbiserver.mediation.validation.plugin.messages"); } //$NON-NLS-1$
            else {
                System.err
                    .println(
                        "missing resource bundle: " //$NON-NLS-1$
                            + "com.ibm.wbiserver.mediation.validation.plugin.messages"); }
        }

        /*
         * Initialize EPackages.
         */
        InterfaceMediationPackage interfaceMediationPackage = InterfaceMediationPackage.eINSTANCE;
        // Touching eINSTANCE registers each EMF package so later model loads can resolve these
        // namespaces; the locals themselves are never read.
        MediationPackage mediationPackage = MediationPackage.eINSTANCE;
        MapPackage mapPackage = MapPackage.eINSTANCE;

        logger.exiting(this.getClass().getName(), "start");
    }

    /**
     * This method is called when the plug-in is stopped
     */
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
        // Logged before MedLogger.close() removes the file handler, so this exit record still
        // reaches the log file.
        logger.exiting(this.getClass().getName(), "stop");
        MedLogger.close();
    }

    /**
     * Returns the shared instance.
     */
    public static ValidationPlugin getDefault() {
        return plugin;
    }

    /**
     * @param key - The key (name) of the property to get in our resource bundle.
     * @return The string value of the property or the key itself if the property is not
     *         found.
     */
    public static String getResourceString(String key) {
        // Throws NullPointerException if called before start() has set the shared instance.
        ResourceBundle bundle = getDefault().getResourceBundle();
        try {
            // With no bundle or no such key, the key itself is returned, so callers always get a
            // non-null string for a non-null key.
            return (bundle != null) ? bundle.getString(key) : key;
        } catch (MissingResourceException x) {
            return key;
        }
    }

    /**
     * @return The resource bundle for this plugin.
     */
    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }

}
