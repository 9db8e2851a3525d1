/*
 * Turns edits of the section's name field into a temp-variable rename on the section's command
 * stack. handleEvent raises a focus-out flag only while the base helper handles the event.
 * textChanged applies the trimmed name only for the section's field, a TempVariableReference model
 * and a passing validation.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bo.ui.boeditor.properties.TextChangeHelper;
import com.ibm.wbit.bomap.ui.commands.UpdateTempVariableNameCommand;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;

final class NameTextChangeHelper extends TextChangeHelper {
	
	final TempVariableNameSection section;
	
	protected boolean isFocusOut;
	
	NameTextChangeHelper(TempVariableNameSection section) {
		this.section = section;
	}
	
	public void handleEvent(Event event) {
	
		if (event.type == SWT.FocusOut) {
			this.isFocusOut = true;
		}
		
		super.handleEvent(event);
		
		// Cleared after every event, so later validation shows errors again.
		this.isFocusOut = false; // reset this always
	}
	
	public void textChanged(Control control) {
		if (control != this.section.textField)
			return;

		if (!(this.section.getModel() instanceof TempVariableReference))
			return;

		// On focus out, errors are not shown. Validation also fails when the name is unchanged, so
		// no command is created.
		if (!this.section.validateSection(! this.isFocusOut))
			return;
		
		UpdateTempVariableNameCommand command = 
			new UpdateTempVariableNameCommand((TempVariableReference)this.section.getModel(), this.section.textField.getText().trim()); 
		
		if (command.canExecute())
			this.section.getCommandStack().execute(command);
	}
}
