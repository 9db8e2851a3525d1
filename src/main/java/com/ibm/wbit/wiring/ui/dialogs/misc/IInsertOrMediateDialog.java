package com.ibm.wbit.wiring.ui.dialogs.misc;

/**
 * Asks whether a wire's missing interface is added to its target or mediated by an interface map,
 * and the map's name.
 */
public interface IInsertOrMediateDialog extends IMediateDialog {

	/**
	 * True to add the interface to the target, false to mediate.
	 */
	boolean getInsertion();
}
