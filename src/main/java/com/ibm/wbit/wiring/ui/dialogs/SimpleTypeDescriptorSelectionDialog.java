package com.ibm.wbit.wiring.ui.dialogs;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

/**
 * The type selection of one kind of part only (the types of the root list).
 */
public class SimpleTypeDescriptorSelectionDialog extends TypeDescriptorSelectionDialog {

	public SimpleTypeDescriptorSelectionDialog(Shell parent, List root, List selection, List disabled) {
		// Only the root types are offered; the selection list is not passed on.
		super(parent, root, null, disabled);
	}
}
