package com.ibm.wbimonitor.xml.editor.debug;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchManager;

/**
 * Provide convenience methods to make it easier to retrieve values of
 * launch configutations.
 * <p>
 * The responsibility of this class is as follows:</p>
 * <ul>
 * <li>Retrieve values of the monitor launch configuration attributes.</li>
 * <li>Retrieve a list of the monitor launch configurations.</li>
 * </ul>
 */
@SuppressWarnings("restriction")
public class LaunchConfigurationHelper {

  public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$

  /**
   * Defines the ID of the monitor launch configuration type.
   */
  public static final String MONITOR_LAUNCH_CONFIG_TYPE_ID = "com.ibm.wbimonitor.xml.editor.debug.launchconfigurationtype"; //$NON-NLS-1$

  public static ILaunchConfiguration[] getMonitorLaunchConfigurations() throws CoreException {
    ILaunchManager launchMgr = DebugPlugin.getDefault().getLaunchManager();
    ILaunchConfigurationType monitorLaunchConfigType = 
      launchMgr.getLaunchConfigurationType (MONITOR_LAUNCH_CONFIG_TYPE_ID);
    ILaunchConfiguration[] monitorLaunchConfigs = 
      launchMgr.getLaunchConfigurations (monitorLaunchConfigType);

    return monitorLaunchConfigs;
  }

  /**
   * Retrieves the path to the monitor model for a debugging session.
   */
  public static String getMonitorModelFullPath (ILaunchConfiguration configuration) throws CoreException {
    // Missing attributes give an empty string, never null; the same holds for the other string
    // getters here.
    return configuration.getAttribute ("LAUNCH_CONFIG_MM_FILE_NAME", ""); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Retrieves the value of the user-specified monitor model file name 
   * attribute.
   */
  public static String getMonitorModelFilename (ILaunchConfiguration configuration) throws CoreException {
    return configuration.getAttribute ("LAUNCH_CONFIG_MM_NAME", ""); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Retrieves the value of the host name attribute.
   */
  public static String getServerHostName (ILaunchConfiguration configuration) throws CoreException {
    return configuration.getAttribute ("LAUNCH_CONFIG_SERVER_ADDR", ""); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Retrieves the value of the port number attribute.
   * <p>
   * Defaults to 9081 if there is no port number defined for the given
   * launch configuration.</p>
   */
  public static Integer getServerPortNumber (ILaunchConfiguration configuration) throws CoreException {
    // The port is stored as a string; text that is not a number raises NumberFormatException here.
    return new Integer (configuration.getAttribute ("LAUNCH_CONFIG_SERVER_PORT", "9081")); //$NON-NLS-1$ //$NON-NLS-2$
  }

  
  /**
   * Retrieves the value of the public URL context path under which the
   * debug server is hosted.
   */
  public static String getServerContextPath (ILaunchConfiguration configuration) throws CoreException {
    // When unset the context path defaults to "monitor/debug-server", with no leading slash.
    return configuration.getAttribute ("LAUNCH_CONFIG_SERVER_CONTEXT_PATH", "monitor/debug-server"); //$NON-NLS-1$ //$NON-NLS-2$
  }
    
  /**
   * Checks to see if the given configuration is currently actively being
   * executed.
   * If configuration has not been executed or has terminated, then returns
   * false.
   */
  public static boolean isActive (ILaunchConfiguration configuration) {
    ILaunch[] launches = DebugPlugin.getDefault().getLaunchManager().getLaunches();
    for (ILaunch launch : launches) {
      // Every launch of this configuration is checked; any one not yet terminated makes it
      // active.
      if (configuration.equals (launch.getLaunchConfiguration()) && !launch.isTerminated()) {
        // if not terminated, then active...
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true if the launch configuration is a monitor model debugging
   * related launch configuration.  False otherwise.
   */
  public static boolean isMonitorLaunchConfiguration (ILaunchConfiguration configuration) throws CoreException {
    return LaunchConfigurationHelper.MONITOR_LAUNCH_CONFIG_TYPE_ID.equals (configuration.getType().getIdentifier());
  }

}
