/*
 * Offers the debugger's getting started help, guided by a stored preference that can skip the
 * question; displayHelp opens the page later on the UI thread.
 */
package com.ibm.wbimonitor.xml.editor.debug.util;

import com.ibm.wbimonitor.xml.editor.debug.Activator;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class HelpUtil
{
	public static final String COPYRIGHT = Constants.COPYRIGHT;

	public static void promptForAndShowGettingStarted(Shell shell)
	{
		String value = Activator.getDefault().getPreferenceStore().getString(Constants.P_KEY_LAUNCH_GETTING_STARTED);
		
		if ("always".equals(value))
		{
			displayHelp(shell, Constants.GETTING_STARTED_HREF);
		}
		else if (!"never".equals(value))
		{
			//prompt
			MessageDialogWithToggle msgDlg = MessageDialogWithToggle.openYesNoQuestion(
					shell, 
					Messages.getString("DEBUG_LAUNCH_GETTING_STARTED_TITLE"), 
					Messages.getString("DEBUG_LAUNCH_GETTING_STARTED_TEXT"), 
					com.ibm.wbimonitor.xml.editor.ui.resources.Messages.getString("OpenGettingStarted.RememberButtonText"), //$NON-NLS-1$, 
					false, 
					Activator.getDefault().getPreferenceStore(), 
					Constants.P_KEY_LAUNCH_GETTING_STARTED);

			// The dialog is modal, so this runs only after the user answers. If the toggle is
			// checked, the answer is saved under the same key and later calls skip the prompt.
			if (msgDlg.getReturnCode() == IDialogConstants.YES_ID)
			{
				displayHelp(shell, Constants.GETTING_STARTED_HREF);
			}
		}
	}
	
	private static void displayHelp(Shell shell, final String href)
	{		
		Display display = shell.getDisplay();
		// asyncExec queues the opening of the page and returns at once, so the help appears after
		// the current UI work.
		display.asyncExec(new Runnable()
		{
			public void run()
			{
				PlatformUI.getWorkbench().getHelpSystem().displayHelpResource(href);
			}
		});
	}
}
