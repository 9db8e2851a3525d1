// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface BusinessRelevant extends org.eclipse.wst.wsdl.ExtensibilityElement {

	Boolean getBusinessRelevant();

	void setBusinessRelevant(Boolean businessRelevant);
}
