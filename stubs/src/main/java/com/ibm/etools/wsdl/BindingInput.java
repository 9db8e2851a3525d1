// Stand-in for the application server's EMF WSDL model: the input of a binding operation.
package com.ibm.etools.wsdl;

public interface BindingInput extends ExtensibleElement, javax.wsdl.BindingInput {

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);
}
