// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface ValidFrom extends EObject, org.eclipse.wst.wsdl.ExtensibilityElement {

	String getValidFrom();

	void setValidFrom(String validFrom);
}
