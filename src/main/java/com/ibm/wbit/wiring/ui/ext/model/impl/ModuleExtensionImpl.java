/*
 * Reads and writes the module's showDisplayName flag, which defaults to false, through the
 * inherited helpers that look an attribute up by its name.
 */
package com.ibm.wbit.wiring.ui.ext.model.impl;

import com.ibm.wbit.wiring.ui.ext.model.ModuleExtension;

/**
 * The module's visual extension.
 */
public class ModuleExtensionImpl extends UIExtensionImpl implements ModuleExtension {

	public boolean isShowDisplayName() {
		return bool("showDisplayName"); //$NON-NLS-1$
	}

	public void setShowDisplayName(boolean value) {
		set("showDisplayName", Boolean.valueOf(value)); //$NON-NLS-1$
	}
}
