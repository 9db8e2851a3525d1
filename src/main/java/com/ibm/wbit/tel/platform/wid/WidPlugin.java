package com.ibm.wbit.tel.platform.wid;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class WidPlugin extends AbstractUIPlugin {
	
	public static final String copyright =
	"Licensed Material - Property of Example\n" + //$NON-NLS-1$
	" 5724-I66\n" + //$NON-NLS-1$
	"(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\n" + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final String ICONS = "/icons/"; //$NON-NLS-1$

    //The shared instance.
	private static WidPlugin plugin;
	//Resource bundle.
	private ResourceBundle resourceBundle;

	/**
	 * The constructor.
	 */
	public WidPlugin() throws MissingResourceException{
		super();
		// The shared instance is set on construction, so getDefault() returns null until the
		// platform has created the plug-in.
		plugin = this;
		resourceBundle = 
		ResourceBundle.getBundle("com.ibm.wbit.tel.platform.wid.messages"); //$NON-NLS-1$
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 */
	public static WidPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if there is no bundle.
	 */
	public static String getResourceString(String key) 
	throws NullPointerException, MissingResourceException, ClassCastException{
		// Throws NullPointerException if the plug-in has not been constructed yet; the key is
		// returned as-is only when the bundle is null.
		ResourceBundle bundle = getDefault().getResourceBundle();
		return (bundle != null) ? bundle.getString(key) : key;
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	/**
	 * Get an ImageDescriptor using a file path that is relative to the plug-in's icons folder.
	 * 
	 * @param path 	The path value to get the image descriptor.
	 * @return The image descriptor.
	 */
	public static ImageDescriptor getImageDescriptor(String path) throws MalformedURLException{
		// The path is resolved against the icons folder URL, so "sample.gif" becomes
		// "/icons/sample.gif" and a path starting with "/" resolves from the bundle root instead.
		URL url = getDefault().getBundle().getEntry(ICONS);
		return ImageDescriptor.createFromURL(new URL(url, path));
	}
}
