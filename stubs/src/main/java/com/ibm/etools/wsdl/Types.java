// Stand-in for the application server's EMF WSDL model: the types of a WSDL definition: its inline schemas.
package com.ibm.etools.wsdl;

public interface Types extends ExtensibleElement, javax.wsdl.Types {
	/** The inline schemas (XSDSchema) of the types' schema extensibility elements. */
	java.util.List getSchemas();

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);
}
