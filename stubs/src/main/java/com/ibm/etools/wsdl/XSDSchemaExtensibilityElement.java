// Stand-in for the application server's EMF WSDL model: an inline schema of a definition's types.
package com.ibm.etools.wsdl;

public interface XSDSchemaExtensibilityElement extends ExtensibilityElement {
	org.eclipse.xsd.XSDSchema getSchema();

	void setSchema(org.eclipse.xsd.XSDSchema schema);
}
