package com.ibm.wbit.wiring.ui.ext.model;

/**
 * The visual information of an export node, with whether the export counts as bound though it
 * has no binding.
 */
public interface ExportExtension extends NodeExtension {

	/**
	 * This is false until set, since the attribute's default is false.
	 */
	boolean isBound();

	void setBound(boolean value);
}
