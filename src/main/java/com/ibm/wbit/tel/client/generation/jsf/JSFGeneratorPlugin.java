package com.ibm.wbit.tel.client.generation.jsf;

import com.ibm.wbit.tel.client.generation.jsf.util.JSFSharedConstants;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class for the JSF Pageflow Generator
 * 
 */
public class JSFGeneratorPlugin extends AbstractUIPlugin implements JSFSharedConstants
{
	public final static String copyright = "Licensed Material - Property of Northwind\n 5724-I66\n(C) Copyright Northwind Corp. 2000, 2007 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.".intern(); //$NON-NLS-1$
	
	/** 
	 * Plugin instance 
	 */
	private static JSFGeneratorPlugin plugin;
	

	/**
	 * Constructor
	 */
	public JSFGeneratorPlugin()
	{
		super();
		// The static instance is set when the plugin is constructed, so getDefault works before
		// start.
		plugin = this;
	}
	

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception
	{
		super.start(context);
	}
	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception
	{
		super.stop(context);
		// After stop, getDefault returns null, and logError and logInfo then throw a
		// NullPointerException.
		plugin = null;
	}
	
	/**
	 * get instance
	 * @return JSFGeneratorPlugin
	 */
	public static JSFGeneratorPlugin getDefault()
	{
		return plugin;
	}
	
	/**
	 * Writes a log entry
	 * @param message
	 * @param ex Exception
	 */
	public static void logError(String message, Exception ex)
	{		
		// Entries are logged under this generator's plugin id.
		getDefault().getLog().log(new Status(IStatus.ERROR, "com.ibm.wbit.tel.client.generation.jsf", 0, message, ex));
	}

	/**
	 * Writes a log entry
	 * @param message
	 */
	public static void logInfo(String message)
	{		
		getDefault().getLog().log(new Status(IStatus.INFO, "com.ibm.wbit.tel.client.generation.jsf", 0, message, null));
	}
	
	/**
	 * Returns an Image Descripter
	 * 
	 * @param path
	 * @return ImageDescriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path)
	{
		// The image is resolved from a different plugin id than the one used for logging, so the
		// path has to exist in that plugin.
		return imageDescriptorFromPlugin("com.ibm.wbit.tel.client.jsf", path); //$NON-NLS-1$
	}
}
