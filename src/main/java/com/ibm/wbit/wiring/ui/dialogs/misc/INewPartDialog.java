package com.ibm.wbit.wiring.ui.dialogs.misc;

/**
 * Asks for the name and kind of a new part.
 */
public interface INewPartDialog extends IDialog {

	String getName();

	/**
	 * The chosen kind as an int; getResult holds the selected objects.
	 */
	int getPartType();

	Object[] getResult();
}
