// Stand-in for the IDE base (com.ibm.wbit.bpel.services.partnerlinktype).
package com.ibm.wbit.bpel.services.partnerlinktype;

import org.eclipse.emf.ecore.EObject;

public interface Role extends EObject {

	String getName();

	RolePortType getPortType();

	Object getPortTypeAttr();

	void setPortType(RolePortType portType);
}
