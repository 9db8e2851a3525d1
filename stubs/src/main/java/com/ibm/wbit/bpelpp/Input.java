// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface Input extends com.ibm.wbit.wpc.Input, org.eclipse.wst.wsdl.ExtensibilityElement {

	org.eclipse.wst.wsdl.Message getMessage();

	org.eclipse.emf.common.util.EList getParameter();
}
