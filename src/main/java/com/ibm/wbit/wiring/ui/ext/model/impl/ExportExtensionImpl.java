/*
 * Reads and writes an export's bound flag, which the package gives a default of false, through the
 * inherited helpers that look an attribute up by its name.
 */
package com.ibm.wbit.wiring.ui.ext.model.impl;

import com.ibm.wbit.wiring.ui.ext.model.ExportExtension;

/**
 * An export node's visual extension.
 */
public class ExportExtensionImpl extends NodeExtensionImpl implements ExportExtension {

	public boolean isBound() {
		return bool("bound"); //$NON-NLS-1$
	}

	public void setBound(boolean value) {
		set("bound", Boolean.valueOf(value)); //$NON-NLS-1$
	}
}
