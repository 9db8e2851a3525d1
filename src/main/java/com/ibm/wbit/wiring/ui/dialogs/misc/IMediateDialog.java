package com.ibm.wbit.wiring.ui.dialogs.misc;

/**
 * Asks for the name of the interface map that mediates a wire.
 */
public interface IMediateDialog extends IDialog {

	/**
	 * The name the interface map is created under, read after open returns.
	 */
	String getInterfaceMapName();
}
