// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import com.ibm.wbit.bpel.services.partnerlinktype.Role;

import org.eclipse.emf.ecore.EObject;

public interface PartnerLink extends org.eclipse.wst.wsdl.ExtensibleElement {

	Role getMyRole();

	String getName();

	void setName(String name);

	Role getPartnerRole();

	com.ibm.wbit.bpel.services.partnerlinktype.PartnerLinkType getPartnerLinkType();
}
