// Stand-in for the IDE base (com.ibm.wbit.bpel.services.messageproperties).
package com.ibm.wbit.bpel.services.messageproperties;

import org.eclipse.emf.ecore.EObject;

public interface Property extends org.eclipse.wst.wsdl.ExtensibilityElement {

	String getName();

	javax.xml.namespace.QName getQName();

	Object getType();

	void setName(String name);
}
