/*
 * Opens each message as a JFace message dialog parented to the shell active on the default display
 * at the time of the call. openConfirm and openQuestion return true for OK or Yes.
 */
package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.wiring.ui.dialogs.misc.IMessageUtility;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows the editor's messages in message dialogs of the active shell.
 */
public class MessageUtility implements IMessageUtility {

	protected Shell getShell() {
		// The active shell is read at each call, not kept.
		return Display.getDefault().getActiveShell();
	}

	public void openInformation(String title, String message) {
		MessageDialog.openInformation(getShell(), title, message);
	}

	public void openError(String title, String message) {
		MessageDialog.openError(getShell(), title, message);
	}

	public boolean openConfirm(String title, String message) {
		return MessageDialog.openConfirm(getShell(), title, message);
	}

	public boolean openQuestion(String title, String message) {
		return MessageDialog.openQuestion(getShell(), title, message);
	}
}
