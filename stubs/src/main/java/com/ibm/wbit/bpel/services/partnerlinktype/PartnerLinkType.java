// Stand-in for the IDE base (com.ibm.wbit.bpel.services.partnerlinktype): a partner link type with its roles.
package com.ibm.wbit.bpel.services.partnerlinktype;

public interface PartnerLinkType extends org.eclipse.wst.wsdl.ExtensibilityElement {

	String getName();

	org.eclipse.emf.common.util.EList getRole();
}
