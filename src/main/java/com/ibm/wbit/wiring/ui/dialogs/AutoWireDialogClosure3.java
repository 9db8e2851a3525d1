package com.ibm.wbit.wiring.ui.dialogs;

import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;

/**
 * Mouse listener of the auto-wire dialog's new target button: a click creates a target for the
 * selected source.
 */
final class AutoWireDialogClosure3 extends MouseAdapter {
	final AutoWireDialog dialog;

	AutoWireDialogClosure3(AutoWireDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Fires on the release of any mouse button; keyboard activation never reaches this listener.
	 */
	public void mouseUp(MouseEvent e) {
		dialog.newTargetButtonPressed();
	}
}
