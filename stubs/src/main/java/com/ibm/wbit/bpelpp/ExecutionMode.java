// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import com.ibm.wbit.wpc.ExecutionModeEnum;

import org.eclipse.emf.ecore.EObject;

public interface ExecutionMode extends EObject, org.eclipse.wst.wsdl.ExtensibilityElement {

	ExecutionModeEnum getExecutionMode();
}
