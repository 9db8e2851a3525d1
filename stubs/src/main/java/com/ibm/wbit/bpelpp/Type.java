// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface Type extends EObject, org.eclipse.wst.wsdl.ExtensibilityElement {

	Object getType();

	void setType(com.ibm.wbit.wpc.TypeEnum type);
}
