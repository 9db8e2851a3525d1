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

	/** Named in its definition's target namespace, as a definition's own messages, port types, bindings and services are (an imported one, undefined here, keeps its name). */
	public javax.xml.namespace.QName getQName() {
		javax.xml.namespace.QName name = super.getQName();
		if (name == null || isUndefined() || !(eContainer() instanceof javax.wsdl.Definition) || ((javax.wsdl.Definition) eContainer()).getTargetNamespace() == null)
			return name;
		return new javax.xml.namespace.QName(((javax.wsdl.Definition) eContainer()).getTargetNamespace(), name.getLocalPart());
	}
}
