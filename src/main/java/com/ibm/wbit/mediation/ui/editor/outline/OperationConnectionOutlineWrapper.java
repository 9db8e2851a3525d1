/*
 * Wraps an OperationConnection so the factory can map it to an operation mapping part in the
 * outline.
 */
package com.ibm.wbit.mediation.ui.editor.outline;

import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;

public class OperationConnectionOutlineWrapper {
	protected OperationConnection fModelObject;

	public OperationConnectionOutlineWrapper(OperationConnection modelObj) {
		fModelObject = modelObj;
	}

	public OperationConnection getModel() {
		return fModelObject;
	}
}
