// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.PortType;

import org.eclipse.emf.ecore.EObject;

public interface Receive extends Activity {

	Correlations getCorrelations();

	Boolean getCreateInstance();

	EList getEExtensibilityElements();

	String getName();

	Operation getOperation();

	PartnerLink getPartnerLink();

	PortType getPortType();

	Variable getVariable();

	boolean isSetCreateInstance();

	void setPortType(com.ibm.etools.wsdl.PortType portType);
}
