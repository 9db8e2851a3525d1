// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

public interface TransitionCondition extends com.ibm.wbit.bpel.Condition, org.eclipse.wst.wsdl.ExtensibilityElement {

	void setOtherwise(Otherwise otherwise);
}
