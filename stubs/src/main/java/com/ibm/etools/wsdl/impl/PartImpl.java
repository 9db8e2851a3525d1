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

	public XSDElementDeclaration getElementDeclaration() {
		return (XSDElementDeclaration) resolve(getElementName(), false);
	}

	public void setElementDeclaration(XSDElementDeclaration element) {
		setElementName(element == null ? null : new QName(element.getTargetNamespace(), element.getName()));
	}

	public XSDTypeDefinition getTypeDefinition() {
		return (XSDTypeDefinition) resolve(getTypeName(), true);
	}

	public void setTypeDefinition(XSDTypeDefinition type) {
		setTypeName(type == null ? null : new QName(type.getTargetNamespace(), type.getName()));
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
