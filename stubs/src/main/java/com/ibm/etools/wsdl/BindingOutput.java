// Stand-in for the application server's EMF WSDL model: the output of a binding operation.
package com.ibm.etools.wsdl;

public interface BindingOutput extends ExtensibleElement, javax.wsdl.BindingOutput {

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);
}
