package com.ibm.wbit.mediation.ui.utils;

import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Shell;

/**
 * For MediationEditorDriver: the editor's reference-selection dialog (the one AddReferenceAction
 * opens) on the map's references: the name it proposes for a new reference of an interface, and
 * its check of a name typed.
 */
public class ReferenceNames {

	/**
	 * The dialog is only constructed, never opened. Both methods below work against the reference
	 * set given here.
	 */
	static ReferenceSelectionDialog dialog(Shell shell, IProject project, ReferenceSet references) {
		ReferenceSelectionDialog dialog = new ReferenceSelectionDialog(shell, WBIUIConstants.INDEX_QNAME_INTERFACE, project);
		dialog.setReferenceSet(references);
		return dialog;
	}

	public static String proposed(Shell shell, IProject project, ReferenceSet references, String interfaceName) {
		return dialog(shell, project, references).generateDefaultReferenceName(interfaceName);
	}

	/** What the dialog's validator says of the name: OK or its error. */
	public static String check(Shell shell, IProject project, ReferenceSet references, String name) {
		ReferenceSelectionDialog dialog = dialog(shell, project, references);
		// The name is set on the field directly, as the dialog is never opened to type into.
		dialog._referenceName = name;
		// The validator gets an empty selection, so only the name set above is under test.
		IStatus status = dialog.new ReferenceDialogValidator(references, dialog).validate(new Object[0]);
		return status.isOK() ? "OK" : status.getMessage(); //$NON-NLS-1$
	}
}
