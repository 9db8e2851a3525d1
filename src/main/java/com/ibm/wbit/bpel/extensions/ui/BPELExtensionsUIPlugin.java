package com.ibm.wbit.bpel.extensions.ui;

import com.ibm.wbit.bpel.extensions.ui.adapters.BPELPlusUIAdapterFactory;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpelpp.BPELPlusPackage;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The plug-in runtime class for the BPEL extensions UI plug-in.
 */
public class BPELExtensionsUIPlugin extends AbstractUIPlugin {		
	
	private static final String copyright = 
		"Licensed Material - Property of Example Corp <<PART NUMBER - 5724-D15>> (C) Copyright Example Corp. 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

	/**
	 * The shared instance.
	 */
	private static BPELExtensionsUIPlugin plugin;
	
	public static final String PLUGIN_ID = "com.ibm.wbit.bpel.extensions.ui";
	
	/**
	 * The constructor.
	 */
	public BPELExtensionsUIPlugin() {
		super();
		// Stored before the adapter factory is registered, so getPlugin() already returns this
		// instance while registration runs.
		plugin = this;
		
		//Register the adapter factory for the BPEL Plus model
		BPELUtil.registerAdapterFactory(BPELPlusPackage.eINSTANCE, BPELPlusUIAdapterFactory.getInstance());
	}
	
	/**
	 * This method is for obtaining a reference to this plug-in.
	 * @return the shared {@link BPELExtensionsUIPlugin} instance.
	 */
	public static BPELExtensionsUIPlugin getPlugin() {
		return plugin;
	}
    
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#initializeImageRegistry(org.eclipse.jface.resource.ImageRegistry)
	 */
	protected void initializeImageRegistry(ImageRegistry reg) {
		super.initializeImageRegistry(reg);
		
		// The bundle root; every icon path is resolved under "icons/" below it, e.g.
		// "obj16/staff.gif" becomes "icons/obj16/staff.gif".
		URL iconBaseURL = getBundle().getEntry("/");
		
		//Adding BPELPlusUI icons for the added or changed images
		createImageDescriptor("obj16/javasnippet.gif", iconBaseURL);
		// These keys match the ICON_* constants in IBPELExtensionsUIConstants, so editing a path
		// here needs the same edit there.
		createImageDescriptor("obj20/javasnippet.png", iconBaseURL);
		createImageDescriptor("obj16/staff.gif", iconBaseURL);
		createImageDescriptor("obj20/staff.png", iconBaseURL);
		createImageDescriptor("obj16/event.gif", iconBaseURL);
		createImageDescriptor("obj20/event.gif", iconBaseURL);
	}
	
	/**
	 * Creates and adds an {@link ImageDescriptor} to the registry for the given icon.
	 *  
	 * @param iconPath The location of the icon file inside the bundle's icon directory. 
	 * @param baseURL The base {@link URL} of the bundle.
	 */
	private void createImageDescriptor(String iconPath, URL baseURL) {
		String baseString = "icons/";
		URL url = null;
		try {
			// If the URL cannot be built, the error is logged and url stays null; the descriptor
			// below is still created and registered.
			url = new URL(baseURL, new StringBuffer(baseString).append(iconPath).toString());
		} catch (MalformedURLException e) {
			log(e);
		}
		ImageDescriptor imageDescriptor = ImageDescriptor.createFromURL(url);
		// The registry key is the bare icon path, without the "icons/" prefix.
		getImageRegistry().put(iconPath, imageDescriptor);
	}
	
	/**
	 * This method is used to log exceptions into the log file.
	 * @param exception The exception to be logged.
	 * @param severity The severity of the logged status.
	 */
	public static void log(Exception exception, int severity) {
		// A CoreException brings its own status, so the severity argument only applies to other
		// exceptions.
		IStatus status = null;
	    if ( exception instanceof CoreException ) {
	      status = ((CoreException)exception).getStatus();
	    } else {
	      String message = exception.getMessage();
	      if(message == null){
	        // Status is always given a non-null message, even for exceptions created without one.
	        message = "<no message>";
	      }
	      status = new Status(severity, BPELExtensionsUIPlugin.PLUGIN_ID, 0, message, exception);
	    }
	    // Also echoed to standard output, besides the plug-in log.
	    System.out.println(exception.getClass().getName() + ": " + status);
	    // Needs the plug-in instance to exist; before the constructor has run, getPlugin() returns
	    // null.
	    getPlugin().getLog().log( status );
	}    
	
	/**
	 * Utility method to log an exception into the log file.
	 * @param exception The exception to be logged.
	 */
	public static void log(Exception exception) {
		// Default severity is ERROR.
		log(exception, Status.ERROR);
	}
}
