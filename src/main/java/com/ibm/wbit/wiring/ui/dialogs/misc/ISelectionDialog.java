package com.ibm.wbit.wiring.ui.dialogs.misc;

/**
 * A dialog that lets the user select objects.
 */
public interface ISelectionDialog extends IDialog {

	void setTitle(String title);

	void setMessage(String message);

	/**
	 * Null or empty when nothing was chosen.
	 */
	Object[] getResult();
}
