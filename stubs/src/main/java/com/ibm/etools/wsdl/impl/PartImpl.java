// Stand-in for the application server's EMF WSDL model: a part of a WSDL message (a WSDL4J object with its EMF side), whose element or type is resolved in the definition's inline schemas.
package com.ibm.etools.wsdl.impl;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.impl.XSDSchemaImpl;

public class PartImpl extends com.ibm.wsdl.PartImpl implements com.ibm.etools.wsdl.Part, WSDLObject {

	private static final long serialVersionUID = 1L;

	private final State state = new State();

	public State state() {
		return state;
	}

	public org.w3c.dom.Element getElement() {
		return state().element;
	}

	public void setElement(org.w3c.dom.Element element) {
		state().element = element;
	}

	/** The element and type once resolved: the part names them as they are named then (a rename or namespace change follows). */
	private XSDElementDeclaration elementDeclaration;

	private XSDTypeDefinition typeDefinition;

	public XSDElementDeclaration getElementDeclaration() {
		if (elementDeclaration == null)
			elementDeclaration = (XSDElementDeclaration) resolve(super.getElementName(), false);
		return elementDeclaration;
	}

	public void setElementDeclaration(XSDElementDeclaration element) {
		elementDeclaration = element;
		setElementName(element == null ? null : new QName(element.getTargetNamespace(), element.getName()));
	}

	public QName getElementName() {
		return elementDeclaration != null && elementDeclaration.getName() != null
				? new QName(elementDeclaration.getTargetNamespace() == null ? "" : elementDeclaration.getTargetNamespace(), elementDeclaration.getName())
				: super.getElementName();
	}

	public void setElementName(QName name) {
		if (elementDeclaration != null && !getElementName().equals(name))
			elementDeclaration = null;
		super.setElementName(name);
	}

	public XSDTypeDefinition getTypeDefinition() {
		if (typeDefinition == null)
			typeDefinition = (XSDTypeDefinition) resolve(super.getTypeName(), true);
		return typeDefinition;
	}

	public void setTypeDefinition(XSDTypeDefinition type) {
		typeDefinition = type;
		setTypeName(type == null ? null : new QName(type.getTargetNamespace(), type.getName()));
	}

	public QName getTypeName() {
		return typeDefinition != null && typeDefinition.getName() != null
				? new QName(typeDefinition.getTargetNamespace() == null ? "" : typeDefinition.getTargetNamespace(), typeDefinition.getName())
				: super.getTypeName();
	}

	public void setTypeName(QName name) {
		if (typeDefinition != null && !getTypeName().equals(name))
			typeDefinition = null;
		super.setTypeName(name);
	}

	/** The schema component of the name: a built-in type, or one of the enclosing definition's inline schemas. */
	private XSDNamedComponent resolve(QName name, boolean type) {
		if (name == null)
			return null;
		if (XSDSchemaImpl.getSchemaForSchema(name.getNamespaceURI()) != null && type)
			return XSDSchemaImpl.getSchemaForSchema(name.getNamespaceURI()).resolveTypeDefinition(name.getLocalPart());
		EObject at = this;
		while (at != null && !(at instanceof DefinitionImpl))
			at = at.eContainer();
		if (at == null || ((DefinitionImpl) at).getETypes() == null)
			return null;
		for (Object schema : ((DefinitionImpl) at).getETypes().getSchemas()) {
			XSDSchema s = (XSDSchema) schema;
			if (name.getNamespaceURI().equals(s.getTargetNamespace() == null ? "" : s.getTargetNamespace())) {
				for (Object c : type ? s.getTypeDefinitions() : s.getElementDeclarations())
					if (name.getLocalPart().equals(((XSDNamedComponent) c).getName()))
						return (XSDNamedComponent) c;
			}
		}
		return null;
	}
}
