// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

public interface From extends EObject {

	EList getEExtensibilityElements();

	com.ibm.wbit.bpel.EndpointReferenceRole getEndpointReference();

	com.ibm.wbit.bpel.Expression getExpression();

	String getLiteral();

	org.eclipse.wst.wsdl.Part getPart();

	com.ibm.wbit.bpel.PartnerLink getPartnerLink();

	com.ibm.wbit.bpel.services.messageproperties.Property getProperty();

	com.ibm.wbit.bpel.Query getQuery();

	com.ibm.wbit.bpel.ServiceRef getServiceRef();

	com.ibm.wbit.bpel.BPELVariable getVariable();

	Boolean getUnsafeLiteral();

	void setVariable(com.ibm.wbit.bpel.BPELVariable variable);

	void setPart(org.eclipse.wst.wsdl.Part part);
}
