// Stand-in for the application server's EMF WSDL model: a fault of a WSDL operation.
package com.ibm.etools.wsdl;

public interface Fault extends org.eclipse.emf.ecore.EObject {
	String getName();

	Message getEMessage();

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);
}
