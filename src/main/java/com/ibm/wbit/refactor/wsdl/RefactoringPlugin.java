/*
 * Plug-in activator that keeps the one running instance in a static field and loads a message
 * bundle when it is constructed. The static helpers use that instance to turn message keys into
 * localized text, with optional MessageFormat arguments, for the refactoring changes. A lookup
 * falls back to the key itself when the bundle or the key is missing. writeLog wraps an exception
 * in an ERROR status and passes it to LogFacility.
 */
package com.ibm.wbit.refactor.wsdl;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class RefactoringPlugin extends AbstractUIPlugin {

    private static final String copyright =
    "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2006, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Examplesoft.".intern();

    
    
    /**
     * Set by the constructor. getDefault and both getResourceString methods read it, so they throw
     * NullPointerException if called before the platform creates the plug-in.
     */
    private static RefactoringPlugin plugin;
    private ResourceBundle resourceBundle;
    public static final String PLUGIN_ID="com.ibm.wbit.refactor.wsdl";
    
    public ImageDescriptor getImageDescriptor(String path) {
        
        // Resolves path relative to the root of this plug-in's bundle.
        return ImageDescriptor.createFromURL(Platform.find(getDefault().getBundle(), new Path(path)));
        
    }
    public RefactoringPlugin() {
        super();
        plugin = this;
        try {
            // A missing bundle is not fatal. resourceBundle stays null, and every lookup then
            // returns its key unchanged.
            resourceBundle = ResourceBundle.getBundle("com.ibm.wbit.refactor.wsdl.RefactoringPluginResources");
        } catch (MissingResourceException x) {
            resourceBundle = null;
        }
    }

    public void start(BundleContext context) throws Exception {
        super.start(context);
    }

    public void stop(BundleContext context) throws Exception {
        super.stop(context);
    }

    public static RefactoringPlugin getDefault() {
        return plugin;
    }

    public static String getResourceString(String key) {
        ResourceBundle bundle= RefactoringPlugin.getDefault().getResourceBundle();
        try {
            // Example: with no bundle, getResourceString("CREATE_XSD_FILE") returns
            // "CREATE_XSD_FILE". A key that is absent from the bundle is also returned as itself,
            // without logging.
            return (bundle != null ? bundle.getString(key) : key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
    
    /**
     * Unlike the one-argument form, a key missing from the bundle is logged through writeLog
     * before the key is returned unformatted. When args is null, the bundle text is returned
     * without formatting.
     */
    public static String getResourceString(String key, String [] args) {
        ResourceBundle bundle= RefactoringPlugin.getDefault().getResourceBundle();
        String value = key;
        if (bundle != null){
            try {
                value = bundle.getString(key);     
                // MessageFormat replaces placeholders such as {0} and {1} with args[0], args[1]
                // and so on, in index order.
                if (args != null)
                    value = MessageFormat.format(value,args);
            } catch (MissingResourceException e) {
                writeLog(e);
            }
        }
        return value;
    }

    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }
    
    public static IStatus writeLog(Exception e){
    	// When the exception has no localized message, the status message falls back to its class
    	// name. The severity is ERROR, and the code is Status.OK.
    	IStatus s = new Status(IStatus.ERROR, PLUGIN_ID, Status.OK, (e.getLocalizedMessage() != null)? e.getLocalizedMessage() : e.getClass().getName() , e);
    	LogFacility.logErrorMessage(s);
    	return s;
    }
    
}
