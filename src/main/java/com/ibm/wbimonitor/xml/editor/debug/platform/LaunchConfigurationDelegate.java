/*
 * Starts a debug session for a monitor model launch configuration by handing the launch,
 * configuration and progress monitor to the shared DebugManager. The model file name is read
 * before the attempt so that a failure message can name the file. A DebugClientException is logged
 * and reported in an error dialog, then swallowed, so launch returns normally; other exceptions
 * are not caught here.
 */
package com.ibm.wbimonitor.xml.editor.debug.platform;

import com.ibm.wbimonitor.xml.editor.debug.DebugClientException;
import com.ibm.wbimonitor.xml.editor.debug.DebugManager;
import com.ibm.wbimonitor.xml.editor.debug.LaunchConfigurationHelper;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.ILaunchConfigurationDelegate;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Launch configuration delegate class.
 */
public class LaunchConfigurationDelegate implements ILaunchConfigurationDelegate
{
   public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";
   
   public LaunchConfigurationDelegate()
   {
   }
   
   public void launch(ILaunchConfiguration configuration, String mode,
         ILaunch launch, IProgressMonitor monitor) throws CoreException
   {
      final String mmFilename = LaunchConfigurationHelper.getMonitorModelFilename(configuration);
      
      try
      {
         DebugManager.getInstance().debug(launch, configuration, monitor);
      }
      catch (final DebugClientException e)
      {
         // The status carries the client exception's message and its cause, so the dialog's
         // details show the underlying error.
         final IStatus errorStatus = new Status(IStatus.ERROR,
               "com.ibm.wbimonitor.xml.editor.debug", IStatus.OK, e
                     .getLocalizedMessage(), e.getCause());
         Logger
               .log(
                     IStatus.ERROR,
                     new StringBuilder(
                           "Failed to launch the monitor model for debugging due to error: ") //$NON-NLS-1$
                           .append(e.getLocalizedMessage()).toString(), e);
         // The dialog is posted to the display thread with asyncExec because launch may run on a
         // background thread, where SWT widgets cannot be created. mmFilename is final so the
         // Runnable can capture it.
         PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable()
         {
            public void run()
            {
               Shell shell = PlatformUI.getWorkbench()
                     .getActiveWorkbenchWindow().getShell();
               
               ErrorDialog.openError(shell, Messages
                     .getString("ERR_FAIL_LAUNCH_TITLE"), Messages
                     .getString("ERR_FAIL_LAUNCH_DEBUGGER", mmFilename), //$NON-NLS-1$
                     errorStatus);
            }
         });
      }
   }
}
