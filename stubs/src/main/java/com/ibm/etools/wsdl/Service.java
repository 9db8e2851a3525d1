// Stand-in for the application server's EMF WSDL model: a WSDL service.
package com.ibm.etools.wsdl;

public interface Service extends ExtensibleElement, javax.wsdl.Service {
	javax.xml.namespace.QName getQName();

	/** The ports (Port). */
	org.eclipse.emf.common.util.EList getEPorts();

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);
}
