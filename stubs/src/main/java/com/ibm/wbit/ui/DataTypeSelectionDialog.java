// Stand-in for the IDE base's UI (com.ibm.wbit.ui): lets the user pick a data type (of the kinds the composite names) visible from a file.
package com.ibm.wbit.ui;

import org.eclipse.core.resources.IFile;
import org.eclipse.swt.widgets.Shell;

public class DataTypeSelectionDialog extends SelectionDialog {

	public DataTypeSelectionDialog(Shell shell, QNameComposite composite, IFile file) {
		super(shell, composite.getQNames(), file == null ? null : file.getProject());
	}

	public DataTypeSelectionDialog(Shell shell, QNameComposite composite, org.eclipse.core.resources.IProject project) {
		super(shell, composite.getQNames(), project);
	}

	private boolean showArray = true;

	/** Whether the dialog offers to make the chosen type an array. */
	public void setShowArray(boolean showArray) {
		this.showArray = showArray;
	}
}
