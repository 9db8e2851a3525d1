// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.wst.wsdl.Message;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.Operation;

import org.eclipse.emf.ecore.EObject;

public interface OnEvent extends org.eclipse.wst.wsdl.ExtensibleElement {

	Activity getActivity();

	EList getEExtensibilityElements();

	EList getExtensibilityElements();

	Message getMessageType();

	Operation getOperation();

	Variable getVariable();

	com.ibm.wbit.bpel.Correlations getCorrelations();

	com.ibm.wbit.bpel.PartnerLink getPartnerLink();

	org.eclipse.wst.wsdl.PortType getPortType();

	void setPortType(com.ibm.etools.wsdl.PortType portType);
}
