// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface To extends EObject {

	org.eclipse.wst.wsdl.Part getPart();

	com.ibm.wbit.bpel.PartnerLink getPartnerLink();

	com.ibm.wbit.bpel.services.messageproperties.Property getProperty();

	com.ibm.wbit.bpel.Query getQuery();

	com.ibm.wbit.bpel.BPELVariable getVariable();

	void setVariable(com.ibm.wbit.bpel.BPELVariable variable);

	void setPart(org.eclipse.wst.wsdl.Part part);
}
