// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.emulator): the object of OperationEmulator, its editor in a field (feature 4).
package com.ibm.wbit.comptest.common.models.emulator.impl;

import com.ibm.wbit.comptest.common.models.emulator.OperationEmulator;
import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;

public abstract class OperationEmulatorImpl extends CommonElementImpl implements OperationEmulator {
	protected static final String EDITOR_EDEFAULT = null;

	protected String editor = EDITOR_EDEFAULT;

	public String getEditor() {
		return editor;
	}

	public void setEditor(String newEditor) {
		editor = newEditor;
	}

	/** Features 0-4 are fields. */
	protected int eStaticFeatureCount() {
		return 5;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		if (featureID == 4)
			return getEditor();
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		if (featureID == 4)
			setEditor((String) newValue);
		else
			super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		if (featureID == 4)
			setEditor(EDITOR_EDEFAULT);
		else
			super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		if (featureID == 4)
			return editor != null;
		return super.eIsSet(featureID);
	}
}
