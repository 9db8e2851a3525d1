// Stand-in for the application server's EMF WSDL model: a port of a WSDL service.
package com.ibm.etools.wsdl;

public interface Port extends ExtensibleElement, javax.wsdl.Port {
	String getName();

	void setName(String name);

	Binding getEBinding();

	void setEBinding(Binding binding);

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);

	/** The definition that holds the port's service. */
	Definition getEnclosingDefinition();
}
