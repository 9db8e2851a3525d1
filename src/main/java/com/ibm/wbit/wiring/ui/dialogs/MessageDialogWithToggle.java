package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.wiring.ui.dialogs.misc.IMessageDialogWithToggle;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Shell;

/**
 * A question (Yes, No) with a toggle whose state is kept under the key of the preference store.
 */
public class MessageDialogWithToggle extends org.eclipse.jface.dialogs.MessageDialogWithToggle implements IMessageDialogWithToggle {

	public MessageDialogWithToggle(Shell shell, String title, String message, String toggleMessage, boolean toggleState,
			IPreferenceStore store, String key) {
		// Yes is button 0 and the default; No is button 1.
		super(shell, title, null, message, MessageDialog.QUESTION, new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0,
				toggleMessage, toggleState);
		// Store and key tell the base dialog where the toggle's state is kept.
		setPrefStore(store);
		setPrefKey(key);
	}
}
