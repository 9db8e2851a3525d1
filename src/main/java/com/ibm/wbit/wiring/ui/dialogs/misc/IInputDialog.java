package com.ibm.wbit.wiring.ui.dialogs.misc;

/**
 * A dialog that asks for one value.
 */
public interface IInputDialog extends IDialog {

	/**
	 * The value the user entered, read after open returns.
	 */
	String getValue();
}
