// Stand-in for the application server's EMF WSDL model: a port of a WSDL service (a WSDL4J object with its EMF side).
package com.ibm.etools.wsdl.impl;

import java.util.ArrayList;
import java.util.List;

public class PortImpl extends com.ibm.wsdl.PortImpl implements com.ibm.etools.wsdl.Port, WSDLObject {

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
	 * A copy. Changes to it leave the port unchanged, unlike the live lists that EMF model getters
	 * return.
	 */
	public org.eclipse.emf.common.util.EList getEExtensibilityElements() {
		return new org.eclipse.emf.common.util.BasicEList(getExtensibilityElements());
	}

	public com.ibm.etools.wsdl.Binding getEBinding() {
		return (com.ibm.etools.wsdl.Binding) getBinding();
	}

	public void setEBinding(com.ibm.etools.wsdl.Binding binding) {
		setBinding((javax.wsdl.Binding) binding);
	}

	public List contents() {
		return getExtensibilityElements();
	}

	public com.ibm.etools.wsdl.Definition getEnclosingDefinition() {
		for (org.eclipse.emf.ecore.EObject at = this; at != null; at = at.eContainer())
			if (at instanceof com.ibm.etools.wsdl.Definition)
				return (com.ibm.etools.wsdl.Definition) at;
		return null;
	}
}
