package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.wiring.ui.dialogs.misc.IConversationCallbackDialog;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * The question the component framework asks while it changes a part, of the given message kind
 * (a MessageDialog kind): OK and Cancel.
 */
public class ConversationCallbackDialog extends MessageDialog implements IConversationCallbackDialog {

	public ConversationCallbackDialog(Shell parent, String title, String message, int kind) {
		// OK is button 0 and the default; Cancel is button 1, so open answers 0 for OK.
		super(parent, title, null, message, kind, new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }, 0);
	}
}
