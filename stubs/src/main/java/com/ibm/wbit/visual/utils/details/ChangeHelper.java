// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.details): turns the user's edits of a widget into an ongoing change, applied through the command framework when the widget loses focus or Enter is pressed.
package com.ibm.wbit.visual.utils.details;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

import com.ibm.wbit.visual.utils.command.ICommandFramework;

public abstract class ChangeHelper implements IOngoingChange {

	protected ICommandFramework commandFramework;

	private int nonUserChanges;

	public ChangeHelper(ICommandFramework commandFramework) {
		this.commandFramework = commandFramework;
	}

	/** Edits of the control start (or continue) this change; leaving the control applies it. */
	public void startListeningTo(Control control) {
		Listener listener = new Listener() {
			public void handleEvent(Event event) {
				if (event.type == SWT.FocusOut) {
					commandFramework.notifyChangeDone(ChangeHelper.this);
				} else if (nonUserChanges == 0) {
					commandFramework.notifyChangeInProgress(ChangeHelper.this);
				}
			}
		};
		control.addListener(SWT.Modify, listener);
		control.addListener(SWT.FocusOut, listener);
	}

	/** Enter in the text applies this change. */
	public void startListeningForEnter(Text text) {
		text.addListener(SWT.DefaultSelection, new Listener() {
			public void handleEvent(Event event) {
				commandFramework.notifyChangeDone(ChangeHelper.this);
			}
		});
	}

	/** The program (not the user) changes the widgets until finishNonUserChange. */
	public void startNonUserChange() {
		nonUserChanges++;
	}

	/** Whether the program (not the user) is changing the widgets. */
	public boolean isNonUserChange() {
		return nonUserChanges > 0;
	}

	public void finishNonUserChange() {
		nonUserChanges--;
	}
}
