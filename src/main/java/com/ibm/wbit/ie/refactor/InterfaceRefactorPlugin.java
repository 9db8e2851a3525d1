package com.ibm.wbit.ie.refactor;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class InterfaceRefactorPlugin extends AbstractUIPlugin 
{
	public static final String copyright = "Licensed Material - Property of Example Corporation (C) Copyright Example Corporation 2007 - All Rights Reserved.".intern();
	
	/**
	 * Also used as the plugin id in statuses built by log.
	 */
	public static final String PLUGIN_ID = "com.ibm.wbit.interface.refactor";
  //The shared instance.
	private static InterfaceRefactorPlugin plugin;
  //Resource bundle.
  private ResourceBundle resourceBundle;
	
	/**
	 * The constructor.
	 */
	public InterfaceRefactorPlugin() 
	{
		super();
		// Shared instance set on construction; getDefault returns null until then.
		plugin = this;
	  try 
	  {
      // When the bundle is missing, resourceBundle stays null and getResourceString returns keys
      // unchanged.
      resourceBundle = ResourceBundle.getBundle("com.ibm.wbit.ie.refactor.InterfaceRefactorPluginResources");
    } 
	  catch (MissingResourceException x) 
	  {
      resourceBundle = null;
    }
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception 
	{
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
	public static InterfaceRefactorPlugin getDefault() {
		return plugin;
	}

  /** Returns the string from the plugin's resource bundle,
	** or 'key' if not found. */
	public static String getResourceString(String key) 
	{
		ResourceBundle bundle = InterfaceRefactorPlugin.getDefault().getResourceBundle();
		try 
		{
			return (bundle != null) ? bundle.getString(key) : key;
		} 
		catch (MissingResourceException e) 
		{
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle.
	 */
  public ResourceBundle getResourceBundle() {
  	return resourceBundle;
  } 
  
  /**
   * A CoreException's own status is logged as is, and the given severity is ignored. Other
   * exceptions are wrapped with the severity, and a null message is replaced by a placeholder.
   */
  public static void log(Exception e, int severity) {
    IStatus status;
    if (e instanceof CoreException) {
      status = ((CoreException)e).getStatus();
    } else {
      String msg = e.getMessage();
      status = new Status(severity, PLUGIN_ID, 0,
        (msg == null) ? "<no message>" : msg, e); //$NON-NLS-1$
    }
    // Also printed to standard out, besides the plugin log.
    System.out.println(e.getClass().getName() + ": " + status);
    getDefault().getLog().log(status);
  }

  public static void log(Exception e) {
    log(e, IStatus.ERROR);
  }
}
