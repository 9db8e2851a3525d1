package com.ibm.wbit.wiring.ui.dialogs.misc;

/**
 * A selection dialog that checks its selection.
 */
public interface ISelectionStatusDialog extends ISelectionDialog {

	/**
	 * The first selected object, or null when there is none.
	 */
	Object getFirstResult();
}
