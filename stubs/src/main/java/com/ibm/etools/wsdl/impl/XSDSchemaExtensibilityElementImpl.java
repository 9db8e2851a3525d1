// Stand-in for the application server's EMF WSDL model: an inline schema of a definition's types.
package com.ibm.etools.wsdl.impl;

public class XSDSchemaExtensibilityElementImpl implements com.ibm.etools.wsdl.XSDSchemaExtensibilityElement, WSDLObject {

	/** The element type of an inline schema. */
	public static final javax.xml.namespace.QName SCHEMA = new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "schema");

	private final State state = new State();

	public State state() {
		return state;
	}

	protected org.eclipse.xsd.XSDSchema schema;
	protected javax.xml.namespace.QName elementType = SCHEMA;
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

	/** The schema's DOM element, once the schema has one. */
	public org.w3c.dom.Element getElement() {
		return element != null || schema == null ? element : schema.getElement();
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

	public java.util.List contents() {
		return schema == null ? java.util.Collections.EMPTY_LIST : java.util.Collections.singletonList(schema);
	}
}
