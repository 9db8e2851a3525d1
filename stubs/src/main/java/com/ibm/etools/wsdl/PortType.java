// Stand-in for the application server's EMF WSDL model: a WSDL PortType.
package com.ibm.etools.wsdl;

public interface PortType extends org.eclipse.emf.ecore.EObject {
	javax.xml.namespace.QName getQName();
	java.util.List getEOperations();

	java.util.List getOperations();

	/** The definition that holds this port type. */
	org.eclipse.emf.ecore.EObject getEnclosingDefinition();

	void setQName(javax.xml.namespace.QName name);

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);

	javax.wsdl.Operation getOperation(String name, String inputName, String outputName);
}
