// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface Compensable extends EObject, org.eclipse.wst.wsdl.ExtensibilityElement {

	boolean getCompensable();

	void setCompensable(boolean compensable);
}
