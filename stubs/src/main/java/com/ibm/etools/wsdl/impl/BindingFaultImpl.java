// Stand-in for the application server's EMF WSDL model: a fault of a binding operation (a WSDL4J object with its EMF side).
package com.ibm.etools.wsdl.impl;

import java.util.ArrayList;
import java.util.List;

public class BindingFaultImpl extends com.ibm.wsdl.BindingFaultImpl implements com.ibm.etools.wsdl.BindingFault, WSDLObject {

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

	public org.eclipse.emf.common.util.EList getEExtensibilityElements() {
		return new org.eclipse.emf.common.util.BasicEList(getExtensibilityElements());
	}

	public List contents() {
		return getExtensibilityElements();
	}
}
