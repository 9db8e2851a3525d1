// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

public interface ResolutionScope extends org.eclipse.wst.wsdl.ExtensibilityElement {

	com.ibm.wbit.wpc.ResolutionScopeEnum getResolutionScope();

	void setResolutionScope(com.ibm.wbit.wpc.ResolutionScopeEnum value);

	/** Sets the value the process editor gives as String. */
	default void setResolutionScope(String value) {
		setResolutionScope(com.ibm.wbit.wpc.ResolutionScopeEnum.get(value));
	}
}
