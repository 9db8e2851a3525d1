/*
 * Plug-in activator that keeps a static reference to the instance the platform constructs, and
 * offers static logging that turns any Exception into an IStatus for the bundle log. The
 * constructor stores that instance, and both getDefault and log rely on it having run. start and
 * stop only defer to Plugin.
 */
package com.ibm.wbit.bpel.refactor;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

public class BPELRefactorPlugin extends Plugin {

  public static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme Corporation 2007 - All Rights Reserved. " +
  		                                   "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
  		                                   "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();;
  	
	public static final String PLUGIN_ID = "com.ibm.wbit.bpel.refactor";
	
	private static BPELRefactorPlugin plugin;

      
  public BPELRefactorPlugin() {
		super();
		// Each construction overwrites the shared instance, so getDefault returns whichever
		// instance was built last.
		plugin = this;
	}

  /*
   * (non-Javadoc)
   * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
   */
  public void start(BundleContext context) throws Exception {
  	super.start(context);
  }

  /*
   * (non-Javadoc)
   * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
   */
  public void stop(BundleContext context) throws Exception {
  	super.stop(context);
  }

	/**
	 * Returns the shared instance.
	 */
	public static BPELRefactorPlugin getDefault() {
		return plugin;
	}
	
  /**
   * Logs the given Exception. 
   */
  public static void log(Exception exception, int severity) {
      IStatus statusToLog= null;
      // A CoreException already carries its own status, which is logged as is, so the severity
      // argument is ignored in that case.
      if (exception instanceof CoreException)
          statusToLog = ((CoreException) exception).getStatus();
      else {
          String message = exception.getMessage();
          // Substitutes a placeholder when the exception has no message, so the new Status gets
          // non-null text.
          if (message == null) {
              message = "<no message>";  //$NON-NLS-1$
          }
          statusToLog = new Status(severity, PLUGIN_ID, 0, message, exception);
      }
      
      // Echoes the exception class name and the status to standard output before writing to the
      // plug-in log.
      System.out.println(exception.getClass().getName() + ": " + statusToLog);
      
      getDefault().getLog().log(statusToLog);
  }

  /**
   * Logs the given Exception with severity error. 
   */
  public static void log(Exception exception) {
    log(exception, IStatus.ERROR);
  }
}
