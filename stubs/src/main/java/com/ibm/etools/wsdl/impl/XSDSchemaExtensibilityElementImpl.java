// Stand-in for the application server's EMF WSDL model: an inline schema of a definition's types.
package com.ibm.etools.wsdl.impl;

public class XSDSchemaExtensibilityElementImpl extends org.eclipse.emf.ecore.impl.EObjectImpl implements com.ibm.etools.wsdl.ExtensibilityElement {

	protected org.eclipse.xsd.XSDSchema schema;
	protected javax.xml.namespace.QName elementType;
	protected Boolean required;

	public org.eclipse.xsd.XSDSchema getSchema() {
		return schema;
	}

	public void setSchema(org.eclipse.xsd.XSDSchema schema) {
		this.schema = schema;
	}

	public void setElementType(javax.xml.namespace.QName elementType) {
		this.elementType = elementType;
	}

	public javax.xml.namespace.QName getElementType() {
		return elementType;
	}

	public void setRequired(Boolean required) {
		this.required = required;
	}

	public Boolean getRequired() {
		return required;
	}

	protected org.w3c.dom.Element element;

	public org.w3c.dom.Element getElement() {
		return element;
	}

	public void setElement(org.w3c.dom.Element element) {
		this.element = element;
	}

	protected org.eclipse.wst.wsdl.Definition enclosingDefinition;

	public org.eclipse.wst.wsdl.Definition getEnclosingDefinition() {
		return enclosingDefinition;
	}

	public void setEnclosingDefinition(org.eclipse.wst.wsdl.Definition enclosingDefinition) {
		this.enclosingDefinition = enclosingDefinition;
	}
}
