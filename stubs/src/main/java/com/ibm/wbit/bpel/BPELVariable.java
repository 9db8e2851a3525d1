// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.wst.wsdl.Message;

import org.eclipse.xsd.XSDTypeDefinition;

import org.eclipse.xsd.XSDElementDeclaration;

import org.eclipse.emf.ecore.EObject;

public interface BPELVariable extends org.eclipse.wst.wsdl.ExtensibleElement, Variable {

	Message getMessageType();

	String getName();

	XSDTypeDefinition getType();

	XSDElementDeclaration getXSDElement();

	com.ibm.wbit.bpel.From getFrom();

	void setName(String name);

	void setMessageType(Message messageType);

	void setType(XSDTypeDefinition type);

	void setXSDElement(XSDElementDeclaration element);
}
