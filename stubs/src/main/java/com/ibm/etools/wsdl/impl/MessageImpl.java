// Stand-in for the application server's EMF WSDL model: a WSDL message (a WSDL4J object with its EMF side).
package com.ibm.etools.wsdl.impl;

import java.util.ArrayList;
import java.util.List;

public class MessageImpl extends com.ibm.wsdl.MessageImpl implements com.ibm.etools.wsdl.Message, WSDLObject {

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

	public void addPart(javax.wsdl.Part part) {
		super.addPart(part);
		adopt(part);
	}

	/** Takes the part's name out of the parts' order too: a part removed and added again is listed once. */
	public javax.wsdl.Part removePart(String name) {
		additionOrderOfParts.remove(name);
		return super.removePart(name);
	}

	public List getEParts() {
		return getOrderedParts(null);
	}

	public List contents() {
		return getOrderedParts(null);
	}

	/** An imported message (undefined here) is the imported file's, not this one's. */
	public org.eclipse.emf.ecore.resource.Resource eResource() {
		return isUndefined() ? null : WSDLObject.super.eResource();
	}

	public com.ibm.etools.wsdl.Definition getEnclosingDefinition() {
		for (org.eclipse.emf.ecore.EObject at = this; at != null; at = at.eContainer())
			if (at instanceof com.ibm.etools.wsdl.Definition)
				return (com.ibm.etools.wsdl.Definition) at;
		return null;
	}

	/** Named in its definition's target namespace, as a definition's own messages, port types, bindings and services are (an imported one, undefined here, keeps its name). */
	public javax.xml.namespace.QName getQName() {
		javax.xml.namespace.QName name = super.getQName();
		if (name == null || isUndefined() || !(eContainer() instanceof javax.wsdl.Definition) || ((javax.wsdl.Definition) eContainer()).getTargetNamespace() == null)
			return name;
		return new javax.xml.namespace.QName(((javax.wsdl.Definition) eContainer()).getTargetNamespace(), name.getLocalPart());
	}
}
