package com.ibm.wbit.wiring.ui.dialogs.misc;

/**
 * A dialog of the assembly editor, as the editor opens it through its dialog factory.
 */
public interface IDialog {

	/**
	 * JFace dialogs implement this; open answers the same code as getReturnCode.
	 */
	int open();

	int getReturnCode();
}
