// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import com.ibm.wbit.wpc.ExecutionModeEnum;

import org.eclipse.emf.ecore.EObject;

public interface ExecutionMode extends EObject, org.eclipse.wst.wsdl.ExtensibilityElement {

	ExecutionModeEnum getExecutionMode();

	void setExecutionMode(com.ibm.wbit.wpc.ExecutionModeEnum value);

	/** Sets the value the process editor gives as String. */
	default void setExecutionMode(String value) {
		setExecutionMode(com.ibm.wbit.wpc.ExecutionModeEnum.get(value));
	}
}
