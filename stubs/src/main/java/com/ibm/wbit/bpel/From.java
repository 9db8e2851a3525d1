// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.EList;

public interface From extends To {

	EList getEExtensibilityElements();

	com.ibm.wbit.bpel.EndpointReferenceRole getEndpointReference();

	com.ibm.wbit.bpel.Expression getExpression();

	String getLiteral();

	com.ibm.wbit.bpel.ServiceRef getServiceRef();

	Boolean getUnsafeLiteral();
}
