// Stand-in for the application server's EMF WSDL model: a WSDL Part.
package com.ibm.etools.wsdl;

public interface Part extends org.eclipse.emf.ecore.EObject {
	String getName();
	javax.xml.namespace.QName getTypeName();

	org.eclipse.xsd.XSDElementDeclaration getElementDeclaration();

	org.eclipse.xsd.XSDTypeDefinition getTypeDefinition();

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);

	javax.xml.namespace.QName getElementName();

	void setTypeDefinition(org.eclipse.xsd.XSDTypeDefinition typeDefinition);

	void setElementDeclaration(org.eclipse.xsd.XSDElementDeclaration elementDeclaration);
}
