// Stand-in for the application server's EMF WSDL model: a WSDL port type (a WSDL4J object with its EMF side).
package com.ibm.etools.wsdl.impl;

import java.util.ArrayList;
import java.util.List;

public class PortTypeImpl extends com.ibm.wsdl.PortTypeImpl implements com.ibm.etools.wsdl.PortType, WSDLObject {

	private static final long serialVersionUID = 1L;

	private final State state = new State();

	public State state() {
		return state;
	}

	public org.w3c.dom.Element getElement() {
		return state().element;
	}

	public void setElement(org.w3c.dom.Element element) {
		state().element = element;
	}

	public void addOperation(javax.wsdl.Operation operation) {
		super.addOperation(operation);
		adopt(operation);
	}

	public List getEOperations() {
		return getOperations();
	}

	public List contents() {
		return getOperations();
	}

	/** The definition that holds this port type. */
	public org.eclipse.emf.ecore.EObject getEnclosingDefinition() {
		return eContainer();
	}
}
