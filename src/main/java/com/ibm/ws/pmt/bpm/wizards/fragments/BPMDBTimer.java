package com.ibm.ws.pmt.bpm.wizards.fragments;

import com.ibm.ws.pmt.wizard.WizardFragment;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;

/**
 * Base of the database panels whose host and JDBC location fields are validated only once the user
 * has stopped typing for a while: a change marks a validation as pending, and a timer runs it when
 * no input came for VALIDATION_DELAY milliseconds.
 */
public abstract class BPMDBTimer extends WizardFragment {

	/** Quiet time after the last keystroke before the field is validated. */
	protected static final int VALIDATION_DELAY = 1000;

	protected Text dbHost_text;
	protected Text dbJDBC_text;
	protected long lastDBHostUserInputTime;
	protected long lastJDBCUserInputTime;

	private boolean dbHostPending;
	private boolean jdbcPending;

	public BPMDBTimer(String name) {
		super(name);
	}

	protected BPMDBTimer(String name, String title, ImageDescriptor image) {
		super(name, title, image);
	}

	/**
	 * Call only on the UI thread, where Display.getCurrent() is not null. One timer chain per
	 * field: while it is pending, later keystrokes only move lastDBHostUserInputTime.
	 */
	protected void setDBHostPendingValidation() {
		if (!dbHostPending) {
			dbHostPending = true;
			Display.getCurrent().timerExec(VALIDATION_DELAY, new Runnable() {
				public void run() {
					// Example: input 400 ms after scheduling leaves 600 ms of quiet at the tick,
					// so the check is rescheduled 400 ms later.
					long quiet = System.currentTimeMillis() - lastDBHostUserInputTime;
					// A disposed field ends the chain and clears the flag.
					if (dbHost_text.isDisposed()) {
						dbHostPending = false;
					} else if (quiet >= VALIDATION_DELAY) {
						dbHostPending = false;
						runValidate(dbHost_text);
					} else {
						// The flag stays set while the chain waits out the remaining quiet time.
						Display.getCurrent().timerExec((int) (VALIDATION_DELAY - quiet), this);
					}
				}
			});
		}
	}

	/**
	 * Same scheme for the JDBC field, with its own flag and input time.
	 */
	protected void setJDBCPendingValidation() {
		if (!jdbcPending) {
			jdbcPending = true;
			Display.getCurrent().timerExec(VALIDATION_DELAY, new Runnable() {
				public void run() {
					long quiet = System.currentTimeMillis() - lastJDBCUserInputTime;
					if (dbJDBC_text.isDisposed()) {
						jdbcPending = false;
					} else if (quiet >= VALIDATION_DELAY) {
						jdbcPending = false;
						runValidate(dbJDBC_text);
					} else {
						Display.getCurrent().timerExec((int) (VALIDATION_DELAY - quiet), this);
					}
				}
			});
		}
	}

	/**
	 * Validates the field now with the fragment's own handling of a change (store, validate, report),
	 * bypassing the panel's deferral.
	 */
	protected void runValidate(Text text) {
		Event event = new Event();
		event.widget = text;
		// super.modifyText calls WizardFragment's handler directly, skipping any override that
		// would defer the check again.
		super.modifyText(new ModifyEvent(event));
	}
}
