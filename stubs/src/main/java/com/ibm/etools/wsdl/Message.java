// Stand-in for the application server's EMF WSDL model: a WSDL Message.
package com.ibm.etools.wsdl;

public interface Message extends org.eclipse.emf.ecore.EObject {
	javax.xml.namespace.QName getQName();
	java.util.List getEParts();

	javax.wsdl.Part getPart(String name);

	/** The parts in the given order of part names; null: in the order the message declares them. */
	java.util.List getOrderedParts(java.util.List partOrder);

	void setQName(javax.xml.namespace.QName name);

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);

	/** The definition that holds the message. */
	Definition getEnclosingDefinition();

	java.util.Map getParts();
}
