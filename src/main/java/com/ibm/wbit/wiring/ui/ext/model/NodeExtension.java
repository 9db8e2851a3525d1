package com.ibm.wbit.wiring.ui.ext.model;

/**
 * The visual information of a node of the assembly diagram: its place, whether it is shown,
 * whether the editor placed it (unknown), whether its references are expanded, its component
 * type and whether its display name follows its name.
 */
public interface NodeExtension extends UIExtension {

	/**
	 * When unset, x and y read as 0 and type as null. visible and unknown default to false;
	 * expanded and synchronizeDisplayName default to true.
	 */
	int getX();

	void setX(int value);

	int getY();

	void setY(int value);

	boolean isVisible();

	void setVisible(boolean value);

	boolean isUnknown();

	void setUnknown(boolean value);

	boolean isExpanded();

	void setExpanded(boolean value);

	String getType();

	void setType(String value);

	boolean isSynchronizeDisplayName();

	void setSynchronizeDisplayName(boolean value);
}
