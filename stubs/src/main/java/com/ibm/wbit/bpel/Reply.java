// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface Reply extends Activity {

	Correlations getCorrelations();

	Variable getVariable();

	javax.xml.namespace.QName getFaultName();

	org.eclipse.wst.wsdl.Operation getOperation();

	com.ibm.wbit.bpel.PartnerLink getPartnerLink();

	org.eclipse.wst.wsdl.PortType getPortType();

	void setPortType(com.ibm.etools.wsdl.PortType portType);
}
