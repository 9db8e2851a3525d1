package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.SelectionDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.IUISelectionDialog;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.widgets.Shell;

/**
 * Lets the user choose an artifact of an index type in the project.
 */
public class UISelectionDialog extends SelectionDialog implements IUISelectionDialog {

	/**
	 * Artifacts of the index type named by root, within the project.
	 */
	public UISelectionDialog(Shell parent, QName root, IProject project) {
		super(parent, root, project);
	}
}
