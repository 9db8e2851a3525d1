/*
 * Turns edits in the delimiter and substring index fields into commands on the section's command
 * stack that update the property map's split, and refreshes the section's extract example after
 * each text change and each modify event.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bo.ui.boeditor.properties.TextChangeHelper;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.UpdateSplitDelimiterCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateSplitSubstringIndexCommand;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;

/**
 * Listens to the delimiter and substring index fields and updates the
 * split of the property map.
 */
final class DelimiterTextChangeListener extends TextChangeHelper {
	/**
	 * Last command built by textChanged; replaced on each accepted edit.
	 */
	Command command;

	final DelimiterTextFieldSection section;

	DelimiterTextChangeListener(DelimiterTextFieldSection section) {
		this.section = section;
	}

	/**
	 * The superclass handles the event first; a modify event then redraws the example from the
	 * current field text so it follows each keystroke.
	 */
	public void handleEvent(Event event) {
		super.handleEvent(event);
		switch (event.type) {
			case SWT.Modify :
				section.generateExtractExample();
				break;
		}
	}

	/**
	 * Any control other than the delimiter field is treated as the substring index field.
	 */
	public void textChanged(Control control) {
		if (control == section.fDelimiterText) {
			String text = section.fDelimiterText.getText();

			// No command is made unless the model is a property map that has a split.
			if (section.getModel() != null && section.getModel() instanceof PropertyMap) {
				PropertyMap map = (PropertyMap)section.getModel();

				if (map.getSplit() != null) {
					command = new UpdateSplitDelimiterCommand(map.getSplit(), text);

					if (command.canExecute() && section.getCommandStack() != null) {
						section.getCommandStack().execute(command);
					}
				}
			}
		} else {
			Integer subStringInt = null;
			String subStringString = section.fSubstringIndexText.getText().trim();
			
			// Text that is not a whole number, such as "a1" or an empty field, is logged as an
			// error and leaves the model position unchanged.
			try {
				subStringInt = new Integer(Integer.parseInt(subStringString));
			} catch (NumberFormatException nfe) {
				Status status = new Status(IStatus.ERROR, "com.ibm.wbit.bomap.ui", 0, "textChanged", nfe);
				BOMapUIPlugin.getDefault().getLog().log(status);
			}

			if (subStringInt != null) {
				if (section.getModel() != null && section.getModel() instanceof PropertyMap) {
					PropertyMap map = (PropertyMap)section.getModel();

					if (map.getSplit() != null) {
						command = new UpdateSplitSubstringIndexCommand(map.getSplit(), subStringInt);

						if (command.canExecute() && section.getCommandStack() != null) {
							section.getCommandStack().execute(command);
						}
					}
				}
			}
		}
		section.generateExtractExample();
	}
}
