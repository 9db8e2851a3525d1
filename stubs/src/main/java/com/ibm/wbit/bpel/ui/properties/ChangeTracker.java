// Stand-in for the process editor's property sections (com.ibm.wbit.bpel.ui.properties): follows the user's edits of a text as an ongoing change of the command framework, unless tracking is stopped while the program sets the text.
package com.ibm.wbit.bpel.ui.properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

import com.ibm.wbit.visual.utils.command.ICommandFramework;
import com.ibm.wbit.visual.utils.details.ChangeHelper;
import com.ibm.wbit.visual.utils.details.IOngoingChange;

public class ChangeTracker {

	private final ChangeHelper helper;

	public ChangeTracker(Control control, IOngoingChange change, ICommandFramework commandFramework) {
		this(new Control[] { control }, change, commandFramework);
	}

	/** Edits of a text are a change in progress until it is left or Enter is pressed; a button's or a date-time selector's selection applies at once. */
	public ChangeTracker(Control[] controls, final IOngoingChange change, final ICommandFramework commandFramework) {
		helper = new ChangeHelper(commandFramework) {
			public String getLabel() {
				return change.getLabel();
			}

			public org.eclipse.gef.commands.Command createApplyCommand() {
				return change.createApplyCommand();
			}

			public void restoreOldState() {
				change.restoreOldState();
			}
		};
		for (int i = 0; i < controls.length; i++) {
			if (controls[i] instanceof Text) {
				helper.startListeningTo(controls[i]);
				helper.startListeningForEnter((Text) controls[i]);
			} else if (controls[i] instanceof DateTimeSelector) {
				((DateTimeSelector) controls[i]).addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
					public void widgetSelected(org.eclipse.swt.events.SelectionEvent event) {
						if (tracking)
							commandFramework.notifyChangeDone(helper);
					}
				});
			} else if (controls[i] instanceof Button) {
				controls[i].addListener(SWT.Selection, new Listener() {
					public void handleEvent(Event event) {
						if (tracking)
							commandFramework.notifyChangeDone(helper);
					}
				});
			}
		}
	}

	private boolean tracking = true;

	public void stopTracking() {
		tracking = false;
		helper.startNonUserChange();
	}

	public void startTracking() {
		tracking = true;
		helper.finishNonUserChange();
	}
}
