// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp.impl): the id extension element.
package com.ibm.wbit.bpelpp.impl;

public class IdImpl extends org.eclipse.emf.ecore.impl.EObjectImpl implements com.ibm.wbit.bpelpp.Id {

	protected String id;

	public String getId() {
		return id;
	}

	/**
	 * Only stores the value: unlike an EMF-generated setter, it sends no change notification to
	 * the object's adapters.
	 */
	public void setId(String id) {
		this.id = id;
	}

	protected javax.xml.namespace.QName elementType;

	protected Boolean required;

	public javax.xml.namespace.QName getElementType() {
		return elementType;
	}

	public void setElementType(javax.xml.namespace.QName elementType) {
		this.elementType = elementType;
	}

	public Boolean getRequired() {
		return required;
	}

	public void setRequired(Boolean required) {
		this.required = required;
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
