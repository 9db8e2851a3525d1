// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

import javax.wsdl.Operation;

import javax.wsdl.PortType;

import org.eclipse.emf.ecore.EObject;

public interface TInterface extends EObject {

	TInterfaceKinds getKind();

	Operation getOperation();

	String getOperationName();

	PortType getPortType();

	javax.xml.namespace.QName getPortTypeName();

	void setKind(TInterfaceKinds value);
	void setOperation(Operation value);
	void setPortType(PortType value);
}
