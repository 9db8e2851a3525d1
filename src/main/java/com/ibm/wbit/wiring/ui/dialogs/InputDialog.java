/*
 * Adapts the JFace input dialog to the editor's input-dialog interface, whose open, getReturnCode
 * and getValue the JFace class supplies.
 */
package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.wiring.ui.dialogs.misc.IInputDialog;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.swt.widgets.Shell;

/**
 * Asks for one value, checked by the validator.
 */
public class InputDialog extends org.eclipse.jface.dialogs.InputDialog implements IInputDialog {

	public InputDialog(Shell parent, String title, String message, String initialValue, IInputValidator validator) {
		super(parent, title, message, initialValue, validator);
	}
}
