// Stand-in for the application server's EMF WSDL model: a WSDL binding (a WSDL4J object with its EMF side).
package com.ibm.etools.wsdl.impl;

import java.util.ArrayList;
import java.util.List;

public class BindingImpl extends com.ibm.wsdl.BindingImpl implements com.ibm.etools.wsdl.Binding, WSDLObject {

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

	public void addExtensibilityElement(javax.wsdl.extensions.ExtensibilityElement element) {
		super.addExtensibilityElement(element);
		adopt(element);
	}

	/**
	 * A new copy on each call: adding or removing here leaves the binding unchanged, unlike an EMF
	 * containment list, which is live.
	 */
	public org.eclipse.emf.common.util.EList getEExtensibilityElements() {
		return new org.eclipse.emf.common.util.BasicEList(getExtensibilityElements());
	}

	public void addBindingOperation(javax.wsdl.BindingOperation operation) {
		super.addBindingOperation(operation);
		adopt(operation);
	}

	public List getEBindingOperations() {
		return getBindingOperations();
	}

	public com.ibm.etools.wsdl.PortType getEPortType() {
		return (com.ibm.etools.wsdl.PortType) getPortType();
	}

	public void setEPortType(com.ibm.etools.wsdl.PortType portType) {
		setPortType((javax.wsdl.PortType) portType);
	}

	public List contents() {
		List contents = new ArrayList(getExtensibilityElements());
		contents.addAll(getBindingOperations());
		return contents;
	}

	public void setPortType(com.ibm.etools.wsdl.PortType portType) {
		setPortType((javax.wsdl.PortType) portType);
	}

	/** Named in its definition's target namespace, as a definition's own messages, port types, bindings and services are (an imported one, undefined here, keeps its name). */
	public javax.xml.namespace.QName getQName() {
		javax.xml.namespace.QName name = super.getQName();
		if (name == null || isUndefined() || !(eContainer() instanceof javax.wsdl.Definition) || ((javax.wsdl.Definition) eContainer()).getTargetNamespace() == null)
			return name;
		return new javax.xml.namespace.QName(((javax.wsdl.Definition) eContainer()).getTargetNamespace(), name.getLocalPart());
	}
}
