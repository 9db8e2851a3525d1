// Stand-in for the IDE base (com.ibm.wbit.bpel.services.messageproperties).
package com.ibm.wbit.bpel.services.messageproperties;

import org.eclipse.wst.wsdl.Message;

import org.eclipse.emf.ecore.EObject;

public interface PropertyAlias extends org.eclipse.wst.wsdl.ExtensibilityElement {

	Message getMessageType();

	Object getPropertyName();

	String getPart();

	com.ibm.wbit.bpel.services.messageproperties.Query getQuery();

	void setQuery(com.ibm.wbit.bpel.services.messageproperties.Query query);
}
