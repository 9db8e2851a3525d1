/*
 * Keeps a node's diagram state as EMF dynamic values: its position, the visible, unknown and
 * expanded flags, a type string, and whether its display name is synchronized. Each accessor looks
 * the attribute up by name on the object's EClass. Values are boxed on the way in and unboxed on
 * the way out.
 */
package com.ibm.wbit.wiring.ui.ext.model.impl;

import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;

/**
 * A node's visual extension.
 */
public class NodeExtensionImpl extends UIExtensionImpl implements NodeExtension {

	/**
	 * The feature name must match an attribute built in the package, or the lookup fails. An unset
	 * value comes back as the type's default, 0.
	 */
	public int getX() {
		return integer("x"); //$NON-NLS-1$
	}

	public void setX(int value) {
		set("x", Integer.valueOf(value)); //$NON-NLS-1$
	}

	public int getY() {
		return integer("y"); //$NON-NLS-1$
	}

	public void setY(int value) {
		set("y", Integer.valueOf(value)); //$NON-NLS-1$
	}

	public boolean isVisible() {
		return bool("visible"); //$NON-NLS-1$
	}

	public void setVisible(boolean value) {
		set("visible", Boolean.valueOf(value)); //$NON-NLS-1$
	}

	public boolean isUnknown() {
		return bool("unknown"); //$NON-NLS-1$
	}

	public void setUnknown(boolean value) {
		set("unknown", Boolean.valueOf(value)); //$NON-NLS-1$
	}

	public boolean isExpanded() {
		return bool("expanded"); //$NON-NLS-1$
	}

	public void setExpanded(boolean value) {
		set("expanded", Boolean.valueOf(value)); //$NON-NLS-1$
	}

	/**
	 * Unlike the flags, type has no default literal, so it may be null; it is returned without
	 * unboxing.
	 */
	public String getType() {
		return (String) get("type"); //$NON-NLS-1$
	}

	public void setType(String value) {
		set("type", value); //$NON-NLS-1$
	}

	public boolean isSynchronizeDisplayName() {
		return bool("synchronizeDisplayName"); //$NON-NLS-1$
	}

	public void setSynchronizeDisplayName(boolean value) {
		set("synchronizeDisplayName", Boolean.valueOf(value)); //$NON-NLS-1$
	}
}
