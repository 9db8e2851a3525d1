package com.ibm.wbit.wiring.ui.ext.model;

/**
 * The visual information of the module: whether the diagram shows display names.
 */
public interface ModuleExtension extends UIExtension {

	/**
	 * This is false until set, since the attribute's default is false.
	 */
	boolean isShowDisplayName();

	void setShowDisplayName(boolean value);
}
