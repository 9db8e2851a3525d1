package com.ibm.wbit.wiring.ui.dialogs.misc;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * A message with a toggle whose state is kept in a preference.
 */
public interface IMessageDialogWithToggle extends IDialog {

	/**
	 * The toggle's state on close; key and store say where it is kept.
	 */
	boolean getToggleState();

	String getPrefKey();

	IPreferenceStore getPrefStore();
}
