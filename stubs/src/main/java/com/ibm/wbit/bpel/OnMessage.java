// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.PortType;

import org.eclipse.emf.ecore.EObject;

public interface OnMessage extends org.eclipse.wst.wsdl.ExtensibleElement {

	Activity getActivity();

	Correlations getCorrelations();

	Operation getOperation();

	PartnerLink getPartnerLink();

	PortType getPortType();

	Variable getVariable();

	void setPortType(com.ibm.etools.wsdl.PortType portType);
}
