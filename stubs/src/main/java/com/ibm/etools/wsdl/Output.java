// Stand-in for the application server's EMF WSDL model: a WSDL Output.
package com.ibm.etools.wsdl;

public interface Output extends org.eclipse.emf.ecore.EObject {
	String getName();
	Message getEMessage();

	javax.wsdl.Message getMessage();

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);

	void setMessage(Message message);
}
