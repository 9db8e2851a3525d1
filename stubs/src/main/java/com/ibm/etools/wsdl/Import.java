// Stand-in for the application server's EMF WSDL model: a WSDL import.
package com.ibm.etools.wsdl;

public interface Import extends org.eclipse.emf.ecore.EObject, javax.wsdl.Import {
	String getLocationURI();

	void setLocationURI(String location);

	String getNamespaceURI();

	void setNamespaceURI(String namespace);

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);
}
