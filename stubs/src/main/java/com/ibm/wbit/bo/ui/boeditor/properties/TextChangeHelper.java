// Stand-in for the IDE's business-object editor (com.ibm.wbit.bo.ui.boeditor.properties): tells a properties section that the user changed a text (when it loses the focus or on Enter); changes the section makes itself are not told.
package com.ibm.wbit.bo.ui.boeditor.properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public abstract class TextChangeHelper implements Listener {

	private boolean nonUserChange;

	private boolean changed;

	/** The user changed the text of the control. */
	public abstract void textChanged(Control control);

	public void handleEvent(Event event) {
		switch (event.type) {
		case SWT.Modify:
			if (!nonUserChange) {
				changed = true;
			}
			break;
		case SWT.KeyDown:
			if (event.character == SWT.CR) {
				tell((Control) event.widget);
			}
			break;
		case SWT.FocusOut:
			tell((Control) event.widget);
			break;
		default:
			break;
		}
	}

	private void tell(Control control) {
		if (changed) {
			changed = false;
			textChanged(control);
		}
	}

	public void startListeningTo(Control control) {
		control.addListener(SWT.FocusOut, this);
		control.addListener(SWT.Modify, this);
	}

	public void startListeningForEnter(Control control) {
		control.addListener(SWT.KeyDown, this);
	}

	public void stopListeningTo(Control control) {
		control.removeListener(SWT.FocusOut, this);
		control.removeListener(SWT.Modify, this);
		control.removeListener(SWT.KeyDown, this);
	}

	public void startNonUserChange() {
		nonUserChange = true;
	}

	public void finishNonUserChange() {
		nonUserChange = false;
	}
}
