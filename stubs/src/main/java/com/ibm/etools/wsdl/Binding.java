// Stand-in for the application server's EMF WSDL model: a WSDL binding of a port type.
package com.ibm.etools.wsdl;

public interface Binding extends ExtensibleElement, javax.wsdl.Binding {
	javax.xml.namespace.QName getQName();

	void setQName(javax.xml.namespace.QName name);

	/** The binding operations (BindingOperation). */
	java.util.List getEBindingOperations();

	PortType getEPortType();

	void setEPortType(PortType portType);

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);

	void setPortType(PortType portType);
}
