// Stand-in for the application server's EMF WSDL model: the base class of resolved operations.
package com.ibm.etools.wsdl.impl;

public abstract class OperationImpl extends org.eclipse.emf.ecore.impl.EObjectImpl implements com.ibm.etools.wsdl.Operation {

	protected org.w3c.dom.Element element;

	public org.w3c.dom.Element getElement() {
		return element;
	}

	public void setElement(org.w3c.dom.Element element) {
		this.element = element;
	}
}
