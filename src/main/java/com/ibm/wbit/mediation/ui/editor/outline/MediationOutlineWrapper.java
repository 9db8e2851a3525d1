/*
 * Holds an InterfaceMediationContainer so the factory can give the outline a separate expandable
 * root part above the mediation node.
 */
package com.ibm.wbit.mediation.ui.editor.outline;

import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;

public class MediationOutlineWrapper {
	protected InterfaceMediationContainer fModelObject;

	public MediationOutlineWrapper(InterfaceMediationContainer modelObj) {
		fModelObject = modelObj;
	}

	public InterfaceMediationContainer getModel() {
		return fModelObject;
	}
}
