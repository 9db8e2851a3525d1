// Stand-in for the application server's EMF WSDL model: a fault of a binding operation.
package com.ibm.etools.wsdl;

public interface BindingFault extends ExtensibleElement, javax.wsdl.BindingFault {

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);
}
