// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface Undo extends EObject, org.eclipse.wst.wsdl.ExtensibilityElement {

	Object getExpiration();

	com.ibm.wbit.wpc.Input getInput();

	Object getInputVariable();

	Object getOperation();

	Object getPartnerLink();

	Object getPortType();

	boolean isDoActionIsTransacted();

	boolean isSetDoActionIsTransacted();

	void setOperation(Object operation);

	void setPartnerLink(Object partnerLink);

	void setPortType(Object portType);
}
