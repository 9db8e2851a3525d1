// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

public interface OriginalActivityID extends org.eclipse.wst.wsdl.ExtensibilityElement {

	Object getOriginalActivityID();

	void setOriginalActivityID(Object activity);
}
