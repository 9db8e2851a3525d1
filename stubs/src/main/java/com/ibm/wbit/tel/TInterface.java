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

	/** The name of the resolved port type (the reader keeps the port type only). */
	default javax.xml.namespace.QName getPortTypeName() {
		return getPortType() == null ? null : getPortType().getQName();
	}

	void setKind(TInterfaceKinds value);
	void setOperation(Operation value);
	void setPortType(PortType value);
}
