/*
 * Shows and edits the substring index of a property map's split in a property-sheet text field.
 * User edits are parsed as an integer and applied through an undoable command on the section's
 * command stack. refresh writes the model's position back into the field, wrapped in a
 * non-user-change bracket on the same helper that listens for edits.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bo.ui.boeditor.properties.TextChangeHelper;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.UpdateSplitSubstringIndexCommand;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class SubstringIndexTextFieldSection extends TextFieldSection {

	private static final String copyright = 
		"Licensed Material - Property of Example  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

	/**
	 * The helper reacts to text edits. A change is applied only when the text parses as an integer
	 * and the model is a PropertyMap that has a split.
	 */
	private TextChangeHelper listener = new TextChangeHelper() {
		Command command;

		/**
		 * @see com.ibm.wbit.bo.ui.boeditor.properties.TextChangeHelper#textChanged(Control)
		 */
		public void textChanged(Control control) {
			Integer inputInt = null;
			// Surrounding whitespace is trimmed first, so " 3 " is read as 3.
			String inputString = textField.getText().trim();
			try {
				// Text that is not an integer, such as "3a" or an empty field, is logged as an
				// error and leaves the model unchanged.
				inputInt = new Integer(Integer.parseInt(inputString));
			} catch (NumberFormatException e) {
				Status status = new Status(IStatus.ERROR, "com.ibm.wbit.bomap.ui", 0,
						"textChanged", e); //$NON-NLS-1$
				BOMapUIPlugin.getDefault().getLog().log(status);
			}
			if (inputInt != null) {
				if (getModel() != null) {
					if (getModel() instanceof PropertyMap) {
						PropertyMap propMap = (PropertyMap) getModel();
						if (propMap.getSplit() != null) {
							// The command is built and run only when a split exists, and it runs
							// only if it can execute and a command stack is available.
							command = new UpdateSplitSubstringIndexCommand(propMap.getSplit(), inputInt);
							if (command.canExecute()){
							    if (getCommandStack() != null) {
									getCommandStack().execute(command);
							    }
							}
						}
						
					}
				}
			}
		}
	};


	/**
	 * @see TextFieldSection#createControls(Composite, TabbedPropertySheetPage)
	 */
	public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage) {
		// The listeners are attached after the superclass call, because that call creates the text
		// field.
		super.createControls(parent, tabbedPropertySheetPage);

		// Set up a listener to broadcast changes in the text field
		listener.startListeningForEnter(textField);
		listener.startListeningTo(textField);
	}



	/**
	 * @see TextFieldSection#getTextLabel()
	 */
	protected String getTextLabel() {
		return BOMapUIPlugin.getResourceString("propertySection.label.substringIndex"); //$NON-NLS-1$
	}

	
	/**
	 * @see TextFieldSection#refresh()
	 */
	public void refresh() {
		// Return if no selection is available.
		ISelection sel = getSelection();
		// Nothing is shown when there is no selection, and the field's current text is kept.
		if (sel.isEmpty())
			return;

		// Return if the text field has been disposed.
		if (textField.isDisposed()) return;
		// Set a flag to indicate that this is a non-user change
		listener.startNonUserChange();
		try {
			if (getModel() != null) {
				if (getModel() instanceof PropertyMap) {
					if (((PropertyMap)getModel()).getSplit() != null) {
						// The split position is written in decimal, for example 2 becomes "2",
						// which is the same form textChanged parses back.
						String index = Integer.toString(
								((PropertyMap)getModel()).getSplit().getPosition());
						textField.setText(index);
					}
					
				}
			}
		} finally {
			// Finishing in the finally block makes sure the non-user-change bracket is always
			// closed, even if reading the model throws.
			listener.finishNonUserChange();
		}
	}

}
