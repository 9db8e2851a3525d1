// Stand-in for the IDE's model serializers: writes a model that ModelReader read back into its document: each object's element takes the object's attribute values as they are now (names, QNames and the names of the objects it refers to); a process's imports added or taken off are written.
package com.ibm.wbit.model;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.namespace.QName;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.emf.common.util.AbstractEnumerator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDNamedComponent;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ModelWriter {

	private static final String XMLNS = "http://www.w3.org/2000/xmlns/"; //$NON-NLS-1$

	/** Writes the document the model's root was read from, its attributes taken from the model. */
	public static void write(Object root, OutputStream out) throws IOException {
		ModelObject model = ModelObject.of(root);
		if (model == null || model.element == null)
			throw new IOException("The model was not read from a document: " + root); //$NON-NLS-1$
		sync(root);
		if (root instanceof com.ibm.wbit.bpel.Process)
			imports(model, ((com.ibm.wbit.bpel.Process) root).getImports());
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.transform(new DOMSource(model.element.getOwnerDocument()), new StreamResult(out));
		} catch (Exception failed) {
			throw new IOException("Cannot write " + root + ": " + failed, failed); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/** A process's imports as the model has them now: an import taken off leaves its element, an import added gets one after the others. */
	private static void imports(ModelObject process, java.util.List<?> imports) {
		java.util.Set<Node> kept = new java.util.HashSet<Node>();
		for (Object anImport : imports)
			kept.add(ModelObject.of(anImport).element);
		Node last = null;
		for (Node node = process.element.getFirstChild(), next; node != null; node = next) {
			next = node.getNextSibling();
			if (node instanceof Element && "import".equals(node.getLocalName()) && process.element.getNamespaceURI().equals(node.getNamespaceURI())) //$NON-NLS-1$
				if (kept.contains(node))
					last = node;
				else {
					if (node.getPreviousSibling() != null && node.getPreviousSibling().getNodeType() == Node.TEXT_NODE && node.getPreviousSibling().getTextContent().trim().isEmpty())
						process.element.removeChild(node.getPreviousSibling());
					process.element.removeChild(node);
				}
		}
		for (Object anImport : imports) {
			ModelObject model = ModelObject.of(anImport);
			if (model.element != null)
				continue;
			com.ibm.wbit.bpel.Import added = (com.ibm.wbit.bpel.Import) anImport;
			model.element = process.element.getOwnerDocument().createElementNS(process.element.getNamespaceURI(),
					process.element.getPrefix() == null ? "import" : process.element.getPrefix() + ":import"); //$NON-NLS-1$ //$NON-NLS-2$
			model.element.setAttribute("importType", added.getImportType()); //$NON-NLS-1$
			model.element.setAttribute("location", added.getLocation()); //$NON-NLS-1$
			model.element.setAttribute("namespace", added.getNamespace()); //$NON-NLS-1$
			Node before = last == null ? process.element.getFirstChild() : last.getNextSibling();
			process.element.insertBefore(process.element.getOwnerDocument().createTextNode("\n  "), before); //$NON-NLS-1$
			process.element.insertBefore(model.element, before);
			last = model.element;
		}
	}

	private static void sync(Object object) {
		ModelObject model = ModelObject.of(object);
		if (model == null)
			return;
		if (model.element != null) {
			attributes(model);
			text(model);
		}
		for (EObject child : model.contents)
			sync(child);
	}

	private static void attributes(ModelObject model) {
		NamedNodeMap attributes = model.element.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			Attr attribute = (Attr) attributes.item(i);
			if (attribute.getNamespaceURI() != null)
				continue;
			String alias = ModelReader.NAMES.get(model.getType().getSimpleName() + "." + attribute.getLocalName()); //$NON-NLS-1$
			String property = alias != null ? alias : attribute.getLocalName();
			if (!model.properties.containsKey(property))
				continue;
			Object value = model.properties.get(property);
			if (value instanceof QName || qNameOf(value) != null && nameOf(value) == null || reference(value) == QName.class) {
				QName name = value instanceof QName ? (QName) value : qNameOf(value);
				if (name != null && !name.equals(ModelReader.qName(attribute.getValue(), model.element)))
					attribute.setValue(qualified(name, model.element));
			} else {
				String text = value instanceof String ? (String) value
						: value instanceof Boolean ? (attribute.getValue().equals("yes") || attribute.getValue().equals("no") ? (((Boolean) value) ? "yes" : "no") : value.toString()) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
								: value instanceof AbstractEnumerator ? ((AbstractEnumerator) value).getName() : nameOf(value);
				if (text != null && !text.equals(attribute.getValue()))
					attribute.setValue(text);
			}
		}
	}

	/** The texts the element was read from, as the model holds them now: a text child's (a snippet's Java code), else its own (a body, a value, its expression's body). */
	private static void text(ModelObject model) {
		boolean children = false;
		for (Node node = model.element.getFirstChild(); node != null; node = node.getNextSibling())
			if (node instanceof Element) {
				children = true;
				if (model.properties.get(node.getLocalName()) instanceof String)
					text((Element) node, (String) model.properties.get(node.getLocalName()));
			}
		ModelObject expression = ModelObject.of(model.properties.get("expression")); //$NON-NLS-1$
		Object text = model.properties.containsKey("body") ? model.properties.get("body") : model.properties.containsKey("value") ? model.properties.get("value") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				: expression != null && expression.element == null ? expression.properties.get("body") : null; //$NON-NLS-1$
		if (!children && text instanceof String)
			text(model.element, (String) text);
	}

	/** The element's text made the given one (in a CDATA section where it stood in one), unless the element holds elements. */
	private static void text(Element element, String text) {
		if (element.getElementsByTagName("*").getLength() > 0 || text.equals(element.getTextContent().trim())) //$NON-NLS-1$
			return;
		boolean cdata = element.getFirstChild() instanceof org.w3c.dom.CDATASection;
		element.setTextContent(cdata ? null : text);
		if (cdata)
			element.appendChild(element.getOwnerDocument().createCDATASection(text));
	}

	/** How an object is referred to: by QName (messages, port types, schema components), by name (operations, parts, roles, the process's own objects) or not at all. */
	private static Class<?> reference(Object value) {
		if (value instanceof javax.wsdl.Operation || value instanceof javax.wsdl.Part || value instanceof com.ibm.wbit.bpel.services.partnerlinktype.Role)
			return String.class;
		if (value != null && value.getClass().getName().startsWith("com.ibm.wbit.bpel.") == false && ModelObject.of(value) != null //$NON-NLS-1$
				&& ModelObject.of(value).getType().getName().startsWith("com.ibm.wbit.bpel.") && !ModelObject.of(value).getType().getName().contains(".services.")) //$NON-NLS-1$ //$NON-NLS-2$
			return String.class;
		return qNameOf(value) != null ? QName.class : null;
	}

	private static String nameOf(Object value) {
		if (reference(value) != String.class)
			return null;
		if (ModelObject.of(value) != null)
			return (String) ModelObject.of(value).get("name"); //$NON-NLS-1$
		if (value instanceof javax.wsdl.Operation)
			return ((javax.wsdl.Operation) value).getName();
		if (value instanceof javax.wsdl.Part)
			return ((javax.wsdl.Part) value).getName();
		return null;
	}

	private static QName qNameOf(Object value) {
		if (ModelObject.of(value) != null && ModelObject.of(value).get("qName") instanceof QName) //$NON-NLS-1$
			return (QName) ModelObject.of(value).get("qName"); //$NON-NLS-1$
		if (value instanceof javax.wsdl.Message)
			return ((javax.wsdl.Message) value).getQName();
		if (value instanceof javax.wsdl.PortType)
			return ((javax.wsdl.PortType) value).getQName();
		if (value instanceof com.ibm.etools.wsdl.PortType)
			return ((com.ibm.etools.wsdl.PortType) value).getQName();
		if (value instanceof XSDNamedComponent && ((XSDNamedComponent) value).getName() != null)
			return new QName(((XSDNamedComponent) value).getTargetNamespace() == null ? "" : ((XSDNamedComponent) value).getTargetNamespace(), //$NON-NLS-1$
					((XSDNamedComponent) value).getName());
		return null;
	}

	/** The QName as the element writes it: with the prefix declared for its namespace, declared on the document's root when none is. */
	private static String qualified(QName name, Element element) {
		if (name.getNamespaceURI().length() == 0 || element.isDefaultNamespace(name.getNamespaceURI()))
			return name.getLocalPart();
		String prefix = element.lookupPrefix(name.getNamespaceURI());
		if (prefix == null) {
			Element root = element.getOwnerDocument().getDocumentElement();
			int n = 0;
			while (root.hasAttributeNS(XMLNS, "ns" + n)) //$NON-NLS-1$
				n++;
			prefix = "ns" + n; //$NON-NLS-1$
			root.setAttributeNS(XMLNS, "xmlns:" + prefix, name.getNamespaceURI()); //$NON-NLS-1$
		}
		return prefix + ":" + name.getLocalPart(); //$NON-NLS-1$
	}
}
