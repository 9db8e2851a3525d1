// Stand-in for the IDE's model loaders: reads a BPEL, TEL or WSDL document into ModelObjects.
package com.ibm.wbit.model;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.AbstractEnumerator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.impl.XSDSchemaImpl;
import org.eclipse.xsd.util.XSDResourceImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Reads an XML document into model objects: an element of a model's namespace becomes an object of the model
 * interface of its name (or of the name given in {@link #NAMES}) and is placed under its parent's property of that
 * name (or in its activities, children or extensibility elements); an attribute sets the property of its name, typed by
 * the getter; an attribute of the process extension namespace becomes an extension element; names and QNames of other
 * objects (partner links, variables, links, messages, port types, operations, parts, roles, schema types) are resolved
 * once the document is read, in the imported WSDL and XSD files. An element of another registered EMF model (a custom
 * activity's) is read by EMF into its parent's extensibility elements. A WSDL's bindings and services, which the models
 * hold none of, are passed over. Another element or reference the reader does not know is reported to the error handler,
 * or fails the load when there is none.
 */
public class ModelReader {

	public static final String BPEL_NS = "http://schemas.xmlsoap.org/ws/2004/03/business-process/";
	public static final String WPC_NS = "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/";
	public static final String TEL_NS = "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/";
	public static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";
	public static final String PLNK_NS = "http://docs.oasis-open.org/wsbpel/2.0/plnktype";
	public static final String VPROP_NS = "http://docs.oasis-open.org/wsbpel/2.0/varprop";
	public static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

	/** The Java package of each model namespace. */
	static final Map<String, String> PACKAGES = new HashMap<String, String>();

	/** Element names whose interface has another name (namespace + ' ' + local name). */
	static final Map<String, String> NAMES = new HashMap<String, String>();

	static {
		PACKAGES.put(BPEL_NS, "com.ibm.wbit.bpel");
		PACKAGES.put(WPC_NS, "com.ibm.wbit.bpelpp");
		PACKAGES.put(TEL_NS, "com.ibm.wbit.tel");
		PACKAGES.put(WSDL_NS, "org.eclipse.wst.wsdl");
		PACKAGES.put(PLNK_NS, "com.ibm.wbit.bpel.services.partnerlinktype");
		PACKAGES.put(VPROP_NS, "com.ibm.wbit.bpel.services.messageproperties");
		NAMES.put(BPEL_NS + " variable", "BPELVariable");
		NAMES.put(BPEL_NS + " faultHandlers", "FaultHandler");
		NAMES.put(BPEL_NS + " eventHandlers", "EventHandler");
		NAMES.put(PLNK_NS + " portType", "RolePortType");
		NAMES.put(WSDL_NS + " definitions", "Definition");
		NAMES.put(WPC_NS + " script", "JavaScriptActivity");
		NAMES.put(TEL_NS + " parameter", "ParameterType");
		NAMES.put(TEL_NS + " uiSettings", "TUISettings");
		NAMES.put(WPC_NS + " query", "com.ibm.wbit.bpel.Query"); // a query property's query
		// the attributes of WSDL elements that name other objects
		NAMES.put("Part.type", "typeDefinition");
		NAMES.put("Part.element", "elementDeclaration");
		NAMES.put("Input.message", "eMessage");
		NAMES.put("Output.message", "eMessage");
		NAMES.put("Fault.message", "eMessage");
		NAMES.put("TEscalation.email", "emailDefinition");
		NAMES.put("Source.linkName", "link");
		NAMES.put("Target.linkName", "link");
	}

	private final Resource resource;

	private final ErrorHandler errorHandler;

	/** The objects read, in document order, with their elements. */
	private final List<Object> objects = new ArrayList<Object>();

	private final Map<Object, Element> elements = new HashMap<Object, Element>();

	/** References to resolve once all is read: object, property, value, type, element. */
	private final List<Object[]> references = new ArrayList<Object[]>();

	/** The top-level objects of the imported definitions and of this document, and the schemas. */
	private final List<Object> definitions = new ArrayList<Object>();

	private final List<XSDSchema> schemas = new ArrayList<XSDSchema>();

	/** The namespace declarations of the document's root. */
	public final Map<String, String> prefixes = new HashMap<String, String>();

	public ModelReader(Resource resource, ErrorHandler errorHandler) {
		this.resource = resource;
		this.errorHandler = errorHandler;
	}

	/** Reads the document into the resource's contents. */
	public Object read(InputStream in) throws IOException {
		Document document;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			document = factory.newDocumentBuilder().parse(in);
		} catch (Exception malformed) {
			throw new IOException("Cannot read " + resource.getURI() + ": " + malformed, malformed);
		}
		Element root = document.getDocumentElement();
		NamedNodeMap attributes = root.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
			if ("http://www.w3.org/2000/xmlns/".equals(attributes.item(i).getNamespaceURI()))
				prefixes.put(attributes.item(i).getLocalName().equals("xmlns") ? "" : attributes.item(i).getLocalName(), attributes.item(i).getNodeValue());
		Object top = element(root, null);
		if (top == null)
			return null;
		ModelObject.of(top).setResource(resource);
		resource.getContents().add((EObject) top);
		for (Object object : objects)
			if (object instanceof com.ibm.wbit.bpel.Import)
				load(((com.ibm.wbit.bpel.Import) object).getLocation(), ((com.ibm.wbit.bpel.Import) object).getImportType());
			else if (object instanceof com.ibm.wbit.tel.TImport)
				load(((com.ibm.wbit.tel.TImport) object).getLocation(), elements.get(object).getAttribute("importType"));
			else if (object instanceof org.eclipse.wst.wsdl.Import && elements.get(object).hasAttribute("location"))
				load(elements.get(object).getAttribute("location"), null); // a WSDL file's import: what it names resolves there too
		definitions.addAll(objects);
		resolve();
		for (Object object : objects)
			if (object instanceof com.ibm.wbit.bpelpp.Task && ((com.ibm.wbit.bpelpp.Task) object).getName() instanceof com.ibm.wbit.tel.TTask)
				inline((com.ibm.wbit.tel.TTask) ((com.ibm.wbit.bpelpp.Task) object).getName());
		return top;
	}

	/** An inline task's resource: the task under a document root with the document's namespace prefixes, as a .tel file's. */
	private void inline(com.ibm.wbit.tel.TTask task) {
		Resource tel = new com.ibm.wbit.tel.util.TaskResourceImpl(resource.getURI().trimSegments(1).appendSegment(task.getName() + ".tel"));
		com.ibm.wbit.tel.DocumentRoot root = ModelObject.create(com.ibm.wbit.tel.DocumentRoot.class);
		root.getXMLNSPrefixMap().putAll(prefixes);
		ModelObject.of(root).properties.put("task", task); // the task stays in its activity
		tel.getContents().add(root);
		ModelObject.of(task).setResource(tel);
		if (resource.getResourceSet() != null)
			resource.getResourceSet().getResources().add(tel);
	}

	/** The objects of the definitions of an imported WSDL or XSD file. */
	private void load(String location, String importType) throws IOException {
		URI uri = URI.createURI(location);
		URI base = resource.getURI();
		if (uri.isRelative())
			uri = base.isRelative() ? base.trimSegments(1).appendSegments(uri.segments()) : uri.resolve(base);
		ResourceSet resourceSet = resource.getResourceSet();
		if (XSD_NS.equals(importType)) {
			XSDResourceImpl xsd = new XSDResourceImpl(uri);
			resourceSet.getResources().add(xsd);
			xsd.load(resourceSet.getLoadOptions());
			schemas.add(xsd.getSchema());
			return;
		}
		Resource wsdl = resourceSet.getResource(uri, false);
		if (wsdl == null || wsdl.getContents().isEmpty() || ModelObject.of(wsdl.getContents().get(0)) == null) {
			if (wsdl != null)
				resourceSet.getResources().remove(wsdl);
			wsdl = new org.eclipse.wst.wsdl.util.WSDLResourceImpl(uri);
			resourceSet.getResources().add(wsdl);
			wsdl.load(resourceSet.getLoadOptions());
		}
		collect(wsdl.getContents().get(0));
	}

	private void collect(Object definition) {
		ModelObject model = ModelObject.of(definition);
		definitions.addAll(model.contents);
		for (Object content : model.contents) {
			if (content instanceof org.eclipse.wst.wsdl.Types)
				for (Object schema : ((org.eclipse.wst.wsdl.Types) content).getSchemas())
					schemas.add((XSDSchema) schema);
		}
	}

	private Object element(Element element, Object parent) throws IOException {
		String ns = element.getNamespaceURI();
		if (XSD_NS.equals(ns) && "schema".equals(element.getLocalName()) && parent instanceof org.eclipse.wst.wsdl.Types) {
			XSDSchema schema = XSDFactory.eINSTANCE.createXSDSchema();
			schema.setSchemaLocation(resource.getURI().toString());
			schema.setElement(element);
			((org.eclipse.wst.wsdl.Types) parent).getSchemas().add(schema);
			schemas.add(schema);
			for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
				if (node instanceof Element && "import".equals(node.getLocalName()) && ((Element) node).hasAttribute("schemaLocation"))
					load(((Element) node).getAttribute("schemaLocation"), XSD_NS); // the schema files the types import
			return schema;
		}
		Class<?> type = type(element);
		if (PLNK_NS.equals(ns) || VPROP_NS.equals(ns)) {
			// a WSDL extension: read where its factory is registered, made by it
			org.eclipse.wst.wsdl.util.ExtensibilityElementFactory factory = org.eclipse.wst.wsdl.WSDLPlugin.INSTANCE
					.getExtensibilityElementFactoryRegistry().getFactory(ns);
			Object made = factory == null ? null : factory.createExtensibilityElement(ns, element.getLocalName());
			type = made == null ? null : ModelObject.of(made).getType();
		}
		if (type == null && parent != null && EPackage.Registry.INSTANCE.getEPackage(ns) != null)
			return extension(element, parent);
		// This stub drops a WSDL's bindings and services, unlike the Eclipse WST WSDL loader,
		// which reads them into Binding and Service objects of its model.
		if (type == null && WSDL_NS.equals(ns) && ("binding".equals(element.getLocalName()) || "service".equals(element.getLocalName())))
			return null; // passed over: the models hold no bindings or services
		if (type == null) {
			problem(element, "The element '" + element.getLocalName() + "' of namespace '" + ns + "' is not known here");
			return null;
		}
		Object object = ModelObject.create(type);
		ModelObject model = ModelObject.of(object);
		objects.add(object);
		elements.put(object, element);
		model.element = element;
		if (parent != null && !place(parent, element.getLocalName(), object)) {
			problem(element, "The element '" + element.getLocalName() + "' is not allowed in '" + elements.get(parent).getLocalName() + "'");
			return null;
		}
		// an element is contained by the element it stands in
		if (parent != null)
			ModelObject.of(parent).adopt(parent, null, object);
		NamedNodeMap attributes = element.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
			attribute(object, element, (Attr) attributes.item(i));
		String tns = element.getOwnerDocument().getDocumentElement().getAttribute("targetNamespace");
		if (element.hasAttribute("name") && (getter(type, "qName") != null || element.getParentNode() == element.getOwnerDocument().getDocumentElement()))
			model.set(object, "qName", new QName(tns, element.getAttribute("name")));
		boolean children = false;
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element child = (Element) node;
				children = true;
				Method text = PACKAGES.containsKey(child.getNamespaceURI()) ? null : getter(type, child.getLocalName());
				if (text == null && getter(type, child.getLocalName()) != null && getter(type, child.getLocalName()).getReturnType() == String.class)
					text = getter(type, child.getLocalName());
				Method expression = type(child) == null ? getter(type, child.getLocalName()) : null;
				if (expression != null && com.ibm.wbit.bpel.Expression.class.isAssignableFrom(expression.getReturnType()))
					expression(object, expression, content(child), child);
				else if (text != null && text.getReturnType() == String.class)
					model.set(object, child.getLocalName(), content(child));
				else
					element(child, object);
			}
		String text = element.getTextContent().trim();
		if (!children && text.length() > 0) {
			if (getter(type, "body") != null)
				model.set(object, "body", text);
			else if (getter(type, "value") != null)
				model.set(object, "value", text);
			else if (getter(type, "expression") != null)
				expression(object, getter(type, "expression"), text, element);
		}
		return object;
	}

	/** Sets the object's expression property of that getter to an expression of the body (in the element's expression language), held by the object. */
	private void expression(Object object, Method getter, String body, Element element) {
		Object expression = ModelObject.create(getter.getReturnType());
		ModelObject.of(expression).set(expression, "body", body);
		if (element.hasAttribute("expressionLanguage"))
			ModelObject.of(expression).set(expression, "expressionLanguage", element.getAttribute("expressionLanguage"));
		ModelObject.of(object).set(object, property(getter), expression);
		ModelObject.of(object).adopt(object, null, expression);
		objects.add(expression);
		elements.put(expression, element);
	}

	/**
	 * An extension of a registered EMF model (a custom activity's) in its parent's extensibility elements: the element read
	 * by EMF with the model's XML names, named by its element.
	 */
	private Object extension(Element element, Object parent) throws IOException {
		java.io.ByteArrayOutputStream document = new java.io.ByteArrayOutputStream();
		try {
			javax.xml.transform.TransformerFactory.newInstance().newTransformer()
					.transform(new javax.xml.transform.dom.DOMSource(element), new javax.xml.transform.stream.StreamResult(document));
		} catch (javax.xml.transform.TransformerException unwritable) {
			throw new IOException(unwritable.getMessage(), unwritable);
		}
		XMLResource xml = new XMLResourceImpl(resource.getURI());
		xml.load(new java.io.ByteArrayInputStream(document.toByteArray()), java.util.Collections.singletonMap(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE));
		EObject value = xml.getContents().get(0).eContents().get(0);
		if (value instanceof org.eclipse.wst.wsdl.ExtensibilityElement)
			((org.eclipse.wst.wsdl.ExtensibilityElement) value).setElementType(new QName(element.getNamespaceURI(), element.getLocalName()));
		ModelObject.of(parent).list(parent, "eExtensibilityElements").add(value);
		return value;
	}

	/** The model interface of an element, or null when its namespace has none of that name. */
	private static Class<?> type(Element element) {
		String ns = element.getNamespaceURI();
		String javaPackage = PACKAGES.get(ns);
		if (javaPackage == null)
			return null;
		String local = element.getLocalName();
		String name = NAMES.get(ns + " " + local);
		if (name == null)
			name = (TEL_NS.equals(ns) ? "T" : "") + Character.toUpperCase(local.charAt(0)) + local.substring(1);
		try {
			return Class.forName(name.contains(".") ? name : javaPackage + "." + name, false, ModelReader.class.getClassLoader());
		} catch (ClassNotFoundException unknown) {
			return null;
		}
	}

	/** Places the child under the parent's property of the element's name, else in its activities, children or extensions. */
	private static boolean place(Object parent, String name, Object child) {
		ModelObject model = ModelObject.of(parent);
		Class<?> type = model.getType();
		if (name.matches("on(Message|Event|Alarm)")) // a pick's or an event handler's onMessage, onEvent, onAlarm: its messages, events, alarm
			name = Character.toLowerCase(name.charAt(2)) + name.substring(3);
		if (parent instanceof com.ibm.wbit.bpelpp.Task && child instanceof com.ibm.wbit.tel.TTask) { // an inline task: the task model's task
			model.set(parent, "name", child);
			return true;
		}
		String capital = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		for (String property : new String[] { name, "e" + capital, name + "s", "e" + capital + "s", "activity", "activities", "children", "eExtensibilityElements" }) {
			Method getter = getter(type, property);
			if (getter == null)
				continue;
			if (List.class.isAssignableFrom(getter.getReturnType())) {
				if (!property.equals("activities") || child instanceof com.ibm.wbit.bpel.Activity) {
					model.list(parent, property).add(child);
					return true;
				}
			} else if (getter.getReturnType().isInstance(child)) {
				model.set(parent, property, child);
				if (getter(type, "e" + capital) != null && !property.startsWith("e"))
					model.set(parent, "e" + capital, child);
				return true;
			}
		}
		return false;
	}

	private void attribute(Object object, Element element, Attr attribute) throws IOException {
		String ns = attribute.getNamespaceURI();
		String name = attribute.getLocalName();
		ModelObject model = ModelObject.of(object);
		if ((object instanceof com.ibm.wbit.bpel.ForEach && "counterName".equals(name) || object instanceof com.ibm.wbit.bpel.OnEvent && "variable".equals(name)
				|| object instanceof com.ibm.wbit.bpel.Catch && "faultVariable".equals(name)) && ns == null) {
			// the counter is a variable that the forEach declares, of type xsd:unsignedInt; an onEvent's variable one that it declares of its messageType,
			// a catch's faultVariable one that it declares of its faultMessageType
			com.ibm.wbit.bpel.BPELVariable counter = ModelObject.create(com.ibm.wbit.bpel.BPELVariable.class);
			counter.setName(attribute.getValue());
			if (object instanceof com.ibm.wbit.bpel.ForEach)
				counter.setType(XSDSchemaImpl.getSchemaForSchema(XSD_NS).resolveTypeDefinition("unsignedInt"));
			else {
				String messageType = object instanceof com.ibm.wbit.bpel.Catch ? "faultMessageType" : "messageType";
				if (element.hasAttribute(messageType)) // without it, the validator names the missing type
					references.add(new Object[] { counter, "messageType", element.getAttribute(messageType), org.eclipse.wst.wsdl.Message.class, element, "messageType" });
			}
			model.set(object, name, counter);
			model.adopt(object, null, counter);
			return;
		}
		if (WPC_NS.equals(ns)) {
			// a process extension given as an attribute: an extension element of that name holding the value
			String capital = Character.toUpperCase(name.charAt(0)) + name.substring(1);
			Class<?> extension;
			try {
				extension = Class.forName("com.ibm.wbit.bpelpp." + capital, false, getClass().getClassLoader());
			} catch (ClassNotFoundException unknown) {
				return;
			}
			Object value = ModelObject.create(extension);
			Method getter = getter(extension, name) != null ? getter(extension, name) : getter(extension, "text");
			if (getter != null)
				ModelObject.of(value).set(value, property(getter), convert(getter.getReturnType(), attribute.getValue(), element));
			model.list(object, "eExtensibilityElements").add(value);
			return;
		}
		if (ns != null)
			return;
		if (object instanceof com.ibm.wbit.bpelpp.QueryProperty && "name".equals(name)) { // an inline property: it holds only its name
			com.ibm.wbit.bpel.services.messageproperties.Property property = ModelObject.create(com.ibm.wbit.bpel.services.messageproperties.Property.class);
			property.setName(attribute.getValue());
			model.set(object, name, property);
			return;
		}
		String alias = NAMES.get(model.getType().getSimpleName() + "." + name);
		Method getter = getter(model.getType(), alias != null ? alias : name);
		if (getter == null)
			return;
		Class<?> type = getter.getReturnType();
		if (com.ibm.wbit.bpel.Expression.class.isAssignableFrom(type))
			expression(object, getter, attribute.getValue(), element);
		else if (type == String.class || type == Boolean.class || type == boolean.class || type == int.class || AbstractEnumerator.class.isAssignableFrom(type) || type == QName.class)
			model.set(object, property(getter), convert(type, attribute.getValue(), element));
		else
			references.add(new Object[] { object, property(getter), attribute.getValue(), type, element, name });
	}

	private static Object convert(Class<?> type, String value, Element element) {
		if (type == Boolean.class || type == boolean.class)
			return Boolean.valueOf(value.equals("yes") || value.equals("true"));
		if (type == int.class)
			return Integer.valueOf(value.trim());
		if (type == QName.class)
			return qName(value, element);
		if (AbstractEnumerator.class.isAssignableFrom(type)) {
			for (java.lang.reflect.Field field : type.getFields())
				try {
					Object literal = field.get(null);
					if (literal instanceof AbstractEnumerator && ((AbstractEnumerator) literal).getName().equals(value))
						return literal;
				} catch (IllegalAccessException notPublic) {
					// not a literal
				}
			return null;
		}
		return value;
	}

	static QName qName(String value, Element element) {
		int colon = value.indexOf(':');
		String ns = element.lookupNamespaceURI(colon > 0 ? value.substring(0, colon) : null);
		return new QName(ns == null ? "" : ns, value.substring(colon + 1));
	}

	/** Resolves the references by name (in the document, a port type, a partner link type, a message) or QName. */
	private void resolve() throws IOException {
		// operations, roles and parts are looked up in the port type, partner link type and variable resolved first
		List<Object[]> ordered = new ArrayList<Object[]>();
		for (Object[] reference : references)
			if (reference[3] == org.eclipse.wst.wsdl.Operation.class || reference[3] == javax.wsdl.Operation.class || reference[3] == com.ibm.etools.wsdl.Operation.class
					|| reference[3] == com.ibm.wbit.bpel.services.partnerlinktype.Role.class
					|| reference[3] == org.eclipse.wst.wsdl.Part.class)
				ordered.add(reference);
			else
				ordered.add(0, reference);
		for (Object[] reference : ordered) {
			Object object = reference[0];
			String property = (String) reference[1];
			String value = (String) reference[2];
			Class<?> type = (Class<?>) reference[3];
			Element element = (Element) reference[4];
			if (property.equals("type") && (object instanceof com.ibm.wbit.bpel.services.messageproperties.Property || object instanceof com.ibm.wbit.bpelpp.QueryProperty))
				type = XSDTypeDefinition.class; // a message property's or a query property's type is a schema type
			ModelObject model = ModelObject.of(object);
			Object target = null;
			if (List.class.isAssignableFrom(type)) { // a list of names (a correlation set's properties)
				for (String name : value.trim().split("\\s+")) {
					for (Object definition : definitions)
						if (target == null && ModelObject.of(definition) != null && ((EObject) definition).eContainer() != null
								&& qName(name, element).equals(ModelObject.of(definition).get("qName")))
							target = definition;
					if (target == null)
						problem(element, "The " + property + " '" + name + "' of '" + element.getLocalName() + "' is not defined");
					else
						model.list(object, property).add(target);
					target = null;
				}
				continue;
			}
			if (type == org.eclipse.wst.wsdl.Operation.class || type == javax.wsdl.Operation.class || type == com.ibm.etools.wsdl.Operation.class)
				target = named(ModelObject.of(model.get("portType")), "operations", value);
			else if (type == com.ibm.wbit.bpel.services.partnerlinktype.Role.class)
				target = named(ModelObject.of(model.get("partnerLinkType")), "role", value);
			else if (type == org.eclipse.wst.wsdl.Part.class) {
				ModelObject variable = ModelObject.of(object instanceof com.ibm.wbit.bpelpp.QueryProperty // in its variable's query properties
						? ((EObject) object).eContainer().eContainer() : model.get("variable"));
				target = variable == null ? null : named(ModelObject.of(variable.get("messageType")), "eParts", value);
			} else if (type == XSDTypeDefinition.class || type == XSDElementDeclaration.class) {
				QName name = qName(value, element);
				if (XSD_NS.equals(name.getNamespaceURI()))
					target = XSDSchemaImpl.getSchemaForSchema(XSD_NS).resolveTypeDefinition(name.getLocalPart());
				for (XSDSchema schema : schemas)
					if (target == null) { // declared in the schema or in one it imports
						org.eclipse.xsd.XSDNamedComponent found = type == XSDTypeDefinition.class ? schema.resolveTypeDefinition(name.getNamespaceURI(), name.getLocalPart())
								: schema.resolveElementDeclaration(name.getNamespaceURI(), name.getLocalPart());
						target = found.getContainer() != null ? found : null;
					}
			} else if (type.getName().startsWith("com.ibm.wbit.bpel.") && !type.getName().contains(".services.")) {
				target = inScope(object, type, value);
			} else {
				QName name = qName(value, element);
				for (Object definition : definitions)
					if (target == null && (type.isInstance(definition) || type == Object.class) && ModelObject.of(definition) != null
							&& ((EObject) definition).eContainer() != null
							&& name.equals(ModelObject.of(definition).get("qName")))
						target = definition;
			}
			if (target == null && qName(value, element).getLocalPart().equals("null")) { // a custom activity's invoke names none
				target = ModelObject.create(type);
				ModelObject.of(target).set(target, getter(type, "qName") != null ? "qName" : "name", getter(type, "qName") != null ? qName(value, element) : value);
			}
			if (target == null) {
				problem(element, "The " + property + " '" + value + "' of '" + element.getLocalName() + "' is not defined");
				continue;
			}
			model.set(object, property, target);
			// the WSDL4J view of an aliased reference (an input's message) holds the same object
			Method plain = getter(model.getType(), (String) reference[5]);
			if (!property.equals(reference[5]) && plain != null && plain.getReturnType().isInstance(target))
				model.set(object, (String) reference[5], target);
			if (object instanceof com.ibm.wbit.bpel.Source || object instanceof com.ibm.wbit.bpel.Target)
				ModelObject.of(target).list(target, object instanceof com.ibm.wbit.bpel.Source ? "sources" : "targets").add(object);
		}
	}

	private static Object named(ModelObject owner, String list, String name) {
		if (owner == null || !(owner.get(list) instanceof List))
			return null;
		for (Object value : (List<?>) owner.get(list))
			if (ModelObject.of(value) != null && name.equals(ModelObject.of(value).get("name")))
				return value;
		return null;
	}

	/** The object of the type and name declared nearest to the referring object (its own scope first). */
	private Object inScope(Object from, Class<?> type, String name) {
		Object found = null;
		int depth = Integer.MAX_VALUE;
		for (Object candidate : objects)
			if (type.isInstance(candidate) && name.equals(ModelObject.of(candidate).get("name"))) {
				EObject scope = ((EObject) candidate).eContainer() == null ? null : ((EObject) candidate).eContainer().eContainer();
				int d = 0;
				EObject at = (EObject) from;
				for (; at != null && at != scope; at = at.eContainer())
					d++;
				if (at == null)
					d = Integer.MAX_VALUE - 1;
				if (found == null || d < depth) {
					found = candidate;
					depth = d;
				}
			}
		return found;
	}

	private void problem(Element element, String message) throws IOException {
		SAXParseException problem = new SAXParseException(message + " (" + resource.getURI() + ")", null);
		if (errorHandler == null)
			throw new IOException(problem.getMessage(), problem);
		try {
			errorHandler.error(problem);
		} catch (SAXException stop) {
			throw new IOException(stop.getMessage(), stop);
		}
	}

	private static String content(Element element) {
		return element.getTextContent().trim();
	}

	static String property(Method getter) {
		return ModelObject.property(getter.getName());
	}

	static Method getter(Class<?> type, String property) {
		String capital = Character.toUpperCase(property.charAt(0)) + property.substring(1);
		for (String prefix : new String[] { "get", "is" })
			try {
				return type.getMethod(prefix + capital);
			} catch (NoSuchMethodException none) {
				// the next form
			}
		return null;
	}
}
