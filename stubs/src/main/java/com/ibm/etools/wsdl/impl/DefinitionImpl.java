// Stand-in for the application server's EMF WSDL model: the definition, whose messages and port types are read from its DOM element.
package com.ibm.etools.wsdl.impl;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Input;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.Output;
import com.ibm.etools.wsdl.Part;
import com.ibm.etools.wsdl.PortType;
import java.util.ArrayList;
import java.util.List;
import javax.xml.namespace.QName;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DefinitionImpl extends MinimalEObjectImpl.Container implements Definition {
	/** The namespace of WSDL elements, as the program names it. */
	public static final String WSDL_NS = "http://schemas.miberel.org/wsdl/";

	private Element element;
	private Document document;
	private final List messages = new ArrayList();
	private final List portTypes = new ArrayList();

	public Element getElement() {
		return element;
	}

	public void setElement(Element element) {
		this.element = element;
	}

	public Document getDocument() {
		return document;
	}

	public void setDocument(Document document) {
		this.document = document;
	}

	public String getTargetNamespace() {
		return element == null ? null : element.getAttribute("targetNamespace");
	}

	public List getEMessages() {
		return messages;
	}

	public List getEPortTypes() {
		return portTypes;
	}

	/** The types section read from the element: each xsd:schema in it built as an inline schema; null without one. */
	public com.ibm.etools.wsdl.Types getETypes() {
		List<Element> types = children(element, "types");
		return types.isEmpty() ? null : new TypesImpl(types.get(0));
	}

	/** Reads the messages and port types from the element, resolving message references by QName. */
	public void reconcileReferences(boolean deep) {
		messages.clear();
		portTypes.clear();
		String tns = getTargetNamespace();
		for (Element m : children(element, "message")) {
			final QName qn = new QName(tns, m.getAttribute("name"));
			final List parts = new ArrayList();
			for (Element p : children(m, "part")) {
				final String name = p.getAttribute("name");
				String t = p.hasAttribute("element") ? p.getAttribute("element") : p.getAttribute("type");
				final QName type = qname(p, t);
				parts.add(new PartImpl() {
					public String getName() { return name; }
					public QName getTypeName() { return type; }
					public org.eclipse.xsd.XSDTypeDefinition getTypeDefinition() { return null; }
					public org.eclipse.xsd.XSDElementDeclaration getElementDeclaration() { return null; }
				});
			}
			messages.add(new MessageBase() {
				public QName getQName() { return qn; }
				public List getEParts() { return parts; }
				public javax.wsdl.Part getPart(String name) { return null; }
				public String toString() { return qn.toString(); }
			});
		}
		for (Element pt : children(element, "portType")) {
			final QName qn = new QName(tns, pt.getAttribute("name"));
			final List ops = new ArrayList();
			for (Element o : children(pt, "operation")) {
				final String name = o.getAttribute("name");
				final Input in = io(o, "input", Input.class);
				final Output out = io(o, "output", Output.class);
				ops.add(new OperationImpl() {
					public String getName() { return name; }
					public Input getEInput() { return in; }
					public Output getEOutput() { return out; }
					public org.eclipse.wst.wsdl.Definition getEnclosingDefinition() { return null; }
					public javax.wsdl.Fault getFault(String name) { return null; }
					public Object getInput() { return in; }
				});
			}
			portTypes.add(new PortTypeBase() {
				public QName getQName() { return qn; }
				public List getEOperations() { return ops; }
				public org.eclipse.emf.common.util.EList getOperations() { return new org.eclipse.emf.common.util.BasicEList(ops); }
				public org.eclipse.emf.ecore.EObject getEnclosingDefinition() { return DefinitionImpl.this; }
			});
		}
	}

	private <T> T io(Element operation, String tag, Class<T> kind) {
		List<Element> l = children(operation, tag);
		if (l.isEmpty()) return null;
		Element e = l.get(0);
		final String name = e.hasAttribute("name") ? e.getAttribute("name") : null;
		QName ref = qname(e, e.getAttribute("message"));
		Message found = null;
		for (Object m : messages)
			if (((Message) m).getQName().equals(ref)) found = (Message) m;
		final Message message = found;
		Object r = kind == Input.class ? new InputBase() {
			public String getName() { return name; }
			public Message getEMessage() { return message; }
		} : new OutputBase() {
			public String getName() { return name; }
			public Message getEMessage() { return message; }
		};
		return kind.cast(r);
	}

	private static QName qname(Element context, String value) {
		if (value == null || value.length() == 0) return null;
		int colon = value.indexOf(':');
		String prefix = colon > 0 ? value.substring(0, colon) : null;
		String ns = context.lookupNamespaceURI(prefix);
		return new QName(ns == null ? "" : ns, value.substring(colon + 1));
	}

	private static List<Element> children(Element parent, String localName) {
		List<Element> l = new ArrayList<>();
		if (parent == null) return l;
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n.getNodeType() == Node.ELEMENT_NODE && WSDL_NS.equals(n.getNamespaceURI()) && localName.equals(n.getLocalName()))
				l.add((Element) n);
		return l;
	}

	private final List extensibilityElements = new ArrayList();

	/** Where the definition was read from: its document's URI. */
	public String getLocation() {
		return document == null ? null : document.getDocumentURI();
	}

	public QName getQName() {
		return element == null || !element.hasAttribute("name") ? null : new QName(getTargetNamespace(), element.getAttribute("name"));
	}

	/** The types section, as getETypes reads it. */
	public javax.wsdl.Types getTypes() {
		return getETypes();
	}

	/** The port types by their QName. */
	public java.util.Map getPortTypes() {
		java.util.Map byName = new java.util.LinkedHashMap();
		for (Object o : portTypes) {
			byName.put(((PortType) o).getQName(), o);
		}
		return byName;
	}

	public List getExtensibilityElements() {
		return extensibilityElements;
	}

	/** The parts of this DOM-backed model are EMF objects without a schema; no javax.wsdl message stands behind them. */
	private abstract static class MessageBase extends org.eclipse.emf.ecore.impl.EObjectImpl implements Message {
	}

	private abstract static class PortTypeBase extends org.eclipse.emf.ecore.impl.EObjectImpl implements PortType {
	}

	private abstract static class InputBase extends org.eclipse.emf.ecore.impl.EObjectImpl implements Input {
		public javax.wsdl.Message getMessage() { return null; }
	}

	private abstract static class OutputBase extends org.eclipse.emf.ecore.impl.EObjectImpl implements Output {
		public javax.wsdl.Message getMessage() { return null; }
	}
}
