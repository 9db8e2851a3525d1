// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface ContinueOnError extends EObject, org.eclipse.wst.wsdl.ExtensibilityElement {

	com.ibm.wbit.wpc.ContinueOnErrorEnum getContinueOnError();

	void setContinueOnError(com.ibm.wbit.wpc.ContinueOnErrorEnum value);

	/** Sets the value the process editor gives as Boolean. */
	default void setContinueOnError(Boolean value) {
		setContinueOnError(value == null ? null : value.booleanValue() ? com.ibm.wbit.wpc.ContinueOnErrorEnum.YES_LITERAL : com.ibm.wbit.wpc.ContinueOnErrorEnum.NO_LITERAL);
	}
}
