// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.PortType;

import org.eclipse.emf.ecore.EObject;

public interface Invoke extends Activity {

	CompensationHandler getCompensationHandler();

	Correlations getCorrelations();

	EList getEExtensibilityElements();

	FaultHandler getFaultHandler();

	BPELVariable getInputVariable();

	String getName();

	BPELVariable getOutputVariable();

	PortType getPortType();

	com.ibm.etools.wsdl.Operation getOperation();

	com.ibm.wbit.bpel.PartnerLink getPartnerLink();

	void setPartnerLink(com.ibm.wbit.bpel.PartnerLink partnerLink);

	void setPortType(PortType portType);

	void setOperation(org.eclipse.wst.wsdl.Operation operation);

	void setOperation(com.ibm.etools.wsdl.Operation operation);

	void setInputVariable(BPELVariable inputVariable);

	void setPortType(com.ibm.etools.wsdl.PortType portType);
}
