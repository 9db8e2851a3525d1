// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface Task extends EObject, org.eclipse.wst.wsdl.ExtensibilityElement {

	/** The inline task (a TTask) or its proxy. */
	EObject getName();

	void setName(Object task);
}
