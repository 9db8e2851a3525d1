// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface AutoDelete extends EObject, org.eclipse.wst.wsdl.ExtensibilityElement {

	com.ibm.wbit.wpc.AutoDeleteEnum getAutoDelete();

	void setAutoDelete(com.ibm.wbit.wpc.AutoDeleteEnum value);

	/** Sets the value the process editor gives as Boolean. */
	default void setAutoDelete(Boolean value) {
		setAutoDelete(value == null ? null : value.booleanValue() ? com.ibm.wbit.wpc.AutoDeleteEnum.YES_LITERAL : com.ibm.wbit.wpc.AutoDeleteEnum.NO_LITERAL);
	}
}
