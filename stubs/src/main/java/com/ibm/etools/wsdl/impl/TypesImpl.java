// Stand-in for the application server's EMF WSDL model: a definition's types section read from its DOM element, each inline schema built as an XSD schema.
package com.ibm.etools.wsdl.impl;

import java.util.ArrayList;
import java.util.List;

import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;

import org.eclipse.xsd.impl.XSDSchemaImpl;
import org.eclipse.xsd.util.XSDConstants;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TypesImpl implements com.ibm.etools.wsdl.Types {
	private final List schemas = new ArrayList();

	private final List extensibilityElements = new ArrayList();

	private Element element;

	public TypesImpl(Element types) {
		element = types;
		for (Node n = types.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && XSDConstants.isSchemaForSchemaNamespace(n.getNamespaceURI()) && "schema".equals(n.getLocalName())) {
				XSDSchemaExtensibilityElementImpl schema = new XSDSchemaExtensibilityElementImpl();
				schema.setSchema(XSDSchemaImpl.createSchema((Element) n));
				schema.setElementType(new QName(n.getNamespaceURI(), "schema"));
				schemas.add(schema.getSchema());
				extensibilityElements.add(schema);
			}
		}
	}

	public List getSchemas() {
		return schemas;
	}

	public List getExtensibilityElements() {
		return extensibilityElements;
	}

	public void addExtensibilityElement(ExtensibilityElement extElement) {
		extensibilityElements.add(extElement);
	}

	public ExtensibilityElement removeExtensibilityElement(ExtensibilityElement extElement) {
		return extensibilityElements.remove(extElement) ? extElement : null;
	}

	public Element getDocumentationElement() {
		return null;
	}

	public void setDocumentationElement(Element docEl) {
	}

	public Object getExtensionAttribute(QName name) {
		return null;
	}

	public java.util.Map getExtensionAttributes() {
		return new java.util.HashMap();
	}

	public List getNativeAttributeNames() {
		return new ArrayList();
	}

	public void setExtensionAttribute(QName name, Object value) {
	}
}
