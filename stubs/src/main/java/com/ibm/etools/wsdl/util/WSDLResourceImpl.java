// Stand-in for the application server's EMF WSDL model resource: loads a WSDL file into a Definition (its DOM, and its model read by WSDL4J), saves the model back through WSDL4J's writer.
package com.ibm.etools.wsdl.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.ExtensionDeserializer;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.ExtensionSerializer;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDSchema;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.ibm.etools.wsdl.impl.DefinitionImpl;
import com.ibm.etools.wsdl.impl.XSDSchemaExtensibilityElementImpl;
import com.ibm.wsdl.util.xml.DOM2Writer;

/**
 * A WSDL file read and written through WSDL4J. An inline schema is an XSD model over its element in the file; the
 * resource holds it (its components' resource is the WSDL file's), apart from the contents that the program reads
 * (the definition).
 */
public class WSDLResourceImpl extends ResourceImpl {

	/** The save option naming the encoding the file is written in (UTF-8 when none is named). */
	public static final String WSDL_ENCODING = "WSDL_ENCODING";

	private URIResolver uriResolver;

	/** The definition (the model objects are no EMF implementation objects: a plain list holds them). */
	private final EList<EObject> topObjects = new BasicEList<EObject>();

	public WSDLResourceImpl(URI uri) {
		super(uri);
	}

	/**
	 * This is a plain list, unlike the contents list of EMF's ResourceImpl. Adding an object to it
	 * does not make this resource the object's resource, so doLoad sets the definition's resource
	 * itself. The inline schemas go to ResourceImpl's own contents instead.
	 */
	public EList<EObject> getContents() {
		return topObjects;
	}

	public void setURIResolver(URIResolver resolver) {
		uriResolver = resolver;
	}

	public URIResolver getURIResolver() {
		return uriResolver;
	}

	/** The definition the resource holds, or null when it is empty. */
	public com.ibm.etools.wsdl.Definition getDefinition() {
		return topObjects.isEmpty() ? null : (com.ibm.etools.wsdl.Definition) topObjects.get(0);
	}

	protected void doLoad(InputStream inputStream, Map options) throws IOException {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Document doc = f.newDocumentBuilder().parse(inputStream);
			doc.setDocumentURI(getURI().toString());
			DefinitionImpl def = readDefinition(doc.getDocumentElement(), getURI().toString());
			def.setDocument(doc);
			def.setElement(doc.getDocumentElement());
			def.setResource(this);
			topObjects.add(def);
			loadedNamespaces.putAll(def.getNamespaces());
			for (Object extension : def.getExtensibilityElements())
				if (extension instanceof javax.wsdl.extensions.UnknownExtensibilityElement)
					readRoles(def, ((javax.wsdl.extensions.UnknownExtensibilityElement) extension).getElement());
			for (Object schema : def.getETypes() == null ? new ArrayList() : def.getETypes().getSchemas())
				super.getContents().add((XSDSchema) schema);
			// the parts' elements and types, resolved now, stay theirs when they are renamed or change namespace
			for (Object message : def.getEMessages())
				for (Object part : ((javax.wsdl.Message) message).getOrderedParts(null)) {
					((com.ibm.etools.wsdl.Part) part).getElementDeclaration();
					((com.ibm.etools.wsdl.Part) part).getTypeDefinition();
				}
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException("Cannot load WSDL " + getURI() + ": " + e, e);
		}
	}

	/** Writes the definition's model (its inline schemas from their XSD models). */
	protected void doSave(OutputStream outputStream, Map options) throws IOException {
		DefinitionImpl def = (DefinitionImpl) topObjects.get(0);
		try {
			syncNamespaces(def);
			for (Iterator i = def.roles.entrySet().iterator(); i.hasNext();) {
				Map.Entry role = (Map.Entry) i.next();
				Object portType = ((com.ibm.wbit.bpel.services.partnerlinktype.RolePortType) role.getKey()).getName();
				QName name = portType instanceof com.ibm.etools.wsdl.PortType ? ((com.ibm.etools.wsdl.PortType) portType).getQName() : null;
				if (name != null && def.getPrefix(name.getNamespaceURI()) != null)
					((Element) role.getValue()).setAttribute("name", def.getPrefix(name.getNamespaceURI()) + ":" + name.getLocalPart());
			}
			if (def.getETypes() != null)
				for (Object schema : def.getETypes().getSchemas())
					((XSDSchema) schema).updateElement();
			StringWriter text = new StringWriter();
			javax.wsdl.factory.WSDLFactory.newInstance(ReaderFactory.class.getName()).newWSDLWriter().writeWSDL(def, text);
			String written = text.toString();
			String encoding = options != null && options.get(WSDL_ENCODING) != null ? (String) options.get(WSDL_ENCODING) : "UTF-8";
			if (!encoding.equalsIgnoreCase("UTF-8"))
				written = written.replaceFirst("encoding=\"UTF-8\"", "encoding=\"" + encoding + "\"");
			outputStream.write(written.getBytes(encoding));
		} catch (WSDLException e) {
			throw new IOException("Cannot save WSDL " + getURI() + ": " + e, e);
		}
	}

	/** Reads the port types of a partner link type's roles as the process model's role port types: a renamed port type's name is written back. */
	private void readRoles(DefinitionImpl def, Element extension) {
		org.w3c.dom.NodeList portTypes = extension.getElementsByTagNameNS(com.ibm.wbit.model.ModelReader.PLNK_NS, "portType");
		for (int i = 0; i < portTypes.getLength(); i++) {
			Element portType = (Element) portTypes.item(i);
			String name = portType.getAttribute("name");
			String prefix = name.indexOf(':') < 0 ? null : name.substring(0, name.indexOf(':'));
			QName qName = new QName(portType.lookupNamespaceURI(prefix), name.substring(name.indexOf(':') + 1));
			javax.wsdl.PortType named = def.getPortType(qName);
			if (named == null) { // an imported one
				named = new com.ibm.etools.wsdl.impl.PortTypeImpl();
				named.setQName(qName);
				named.setUndefined(true);
			}
			com.ibm.wbit.bpel.services.partnerlinktype.RolePortType role = com.ibm.wbit.model.ModelObject.create(com.ibm.wbit.bpel.services.partnerlinktype.RolePortType.class);
			role.setName(named);
			com.ibm.wbit.model.ModelObject.of(role).setResource(this);
			def.roles.put(role, portType);
		}
	}

	/** The namespace declarations of the definition's element as they were read: one since taken off the element is taken off the model. */
	private final Map loadedNamespaces = new java.util.HashMap();

	private void syncNamespaces(DefinitionImpl def) {
		Element root = def.getElement();
		if (root == null)
			return;
		for (Iterator i = loadedNamespaces.keySet().iterator(); i.hasNext();) {
			String prefix = (String) i.next();
			if (!root.hasAttribute(prefix.length() == 0 ? "xmlns" : "xmlns:" + prefix))
				def.getNamespaces().remove(prefix);
		}
	}

	/** Reads the model of a definitions element (imports are not followed: each file is a resource of its own). */
	public static DefinitionImpl readDefinition(Element definitions, String location) {
		try {
			ReaderFactory factory = new ReaderFactory();
			javax.wsdl.xml.WSDLReader reader = factory.newWSDLReader();
			reader.setFactoryImplName(ReaderFactory.class.getName());
			reader.setFeature("javax.wsdl.verbose", false);
			reader.setFeature("javax.wsdl.importDocuments", false);
			ExtensionRegistry registry = factory.newPopulatedExtensionRegistry();
			reader.setExtensionRegistry(registry);
			// an inline schema: the XSD model over the schema's element in the file
			registry.registerDeserializer(javax.wsdl.Types.class, XSDSchemaExtensibilityElementImpl.SCHEMA, new ExtensionDeserializer() {
				public ExtensibilityElement unmarshall(Class parentType, QName elementType, Element el, Definition def, ExtensionRegistry extReg) {
					XSDSchema schema = XSDFactory.eINSTANCE.createXSDSchema();
					schema.setSchemaLocation(location);
					schema.setElement(el);
					XSDSchemaExtensibilityElementImpl extension = new XSDSchemaExtensibilityElementImpl();
					extension.setSchema(schema);
					return extension;
				}
			});
			DefinitionImpl def = (DefinitionImpl) reader.readWSDL(location, definitions);
			def.setExtensionRegistry(registry);
			def.reading = false;
			attach(def, definitions);
			return def;
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot read WSDL " + location + ": " + e.getMessage(), e);
		}
	}

	/** Gives each object of the model its element in the definitions element it was read from. */
	private static void attach(DefinitionImpl def, Element definitions) {
		String tns = def.getTargetNamespace();
		List imports = new ArrayList(def.getEImports());
		for (Element child : children(definitions)) {
			String name = child.getAttribute("name");
			QName qName = new QName(tns == null ? "" : tns, name);
			switch (child.getLocalName()) {
				case "import":
					if (!imports.isEmpty())
						element(imports.remove(0), child);
					break;
				case "types":
					element(def.getTypes(), child);
					break;
				case "message":
					javax.wsdl.Message message = def.getMessage(qName);
					element(message, child);
					for (Element part : children(child))
						element(message == null ? null : message.getPart(part.getAttribute("name")), part);
					break;
				case "portType":
					javax.wsdl.PortType portType = def.getPortType(qName);
					List operations = portType == null ? new ArrayList() : new ArrayList(portType.getOperations());
					for (Element op : children(child)) {
						javax.wsdl.Operation operation = (javax.wsdl.Operation) named(operations, op.getAttribute("name"));
						element(operation, op);
						for (Element io : children(op))
							element(operation == null ? null : "input".equals(io.getLocalName()) ? operation.getInput()
									: "output".equals(io.getLocalName()) ? operation.getOutput() : operation.getFault(io.getAttribute("name")), io);
					}
					element(portType, child);
					break;
				case "binding":
					javax.wsdl.Binding binding = def.getBinding(qName);
					List bindingOperations = binding == null ? new ArrayList() : new ArrayList(binding.getBindingOperations());
					for (Element op : children(child)) {
						if (!"operation".equals(op.getLocalName()) || !DefinitionImpl.WSDL_NS.equals(op.getNamespaceURI()))
							continue;
						javax.wsdl.BindingOperation operation = (javax.wsdl.BindingOperation) named(bindingOperations, op.getAttribute("name"));
						element(operation, op);
						for (Element io : children(op))
							element(operation == null ? null : "input".equals(io.getLocalName()) ? operation.getBindingInput()
									: "output".equals(io.getLocalName()) ? operation.getBindingOutput() : operation.getBindingFault(io.getAttribute("name")), io);
					}
					element(binding, child);
					break;
				case "service":
					javax.wsdl.Service service = def.getService(qName);
					element(service, child);
					for (Element port : children(child))
						element(service == null ? null : service.getPort(port.getAttribute("name")), port);
					break;
				default:
			}
		}
	}

	/** The first object of the list of that name (taken off the list: an overloaded name is matched in order). */
	private static Object named(List objects, String name) {
		for (Iterator i = objects.iterator(); i.hasNext();) {
			Object object = i.next();
			String objectName = object instanceof javax.wsdl.Operation ? ((javax.wsdl.Operation) object).getName() : ((javax.wsdl.BindingOperation) object).getName();
			if (name.equals(objectName)) {
				i.remove();
				return object;
			}
		}
		return null;
	}

	private static void element(Object object, Element element) {
		if (object instanceof com.ibm.etools.wsdl.impl.WSDLObject && DefinitionImpl.WSDL_NS.equals(element.getNamespaceURI()))
			((com.ibm.etools.wsdl.impl.WSDLObject) object).setElement(element);
	}

	private static List<Element> children(Element parent) {
		List<Element> elements = new ArrayList<Element>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				elements.add((Element) n);
		return elements;
	}

	/** WSDL4J's factory, making the definitions of this model; its registry writes inline schemas from their elements. */
	public static class ReaderFactory extends com.ibm.wsdl.factory.WSDLFactoryImpl {

		public Definition newDefinition() {
			DefinitionImpl def = new DefinitionImpl();
			def.setExtensionRegistry(newPopulatedExtensionRegistry());
			def.reading = true;
			return def;
		}

		public ExtensionRegistry newPopulatedExtensionRegistry() {
			ExtensionRegistry registry = super.newPopulatedExtensionRegistry();
			registry.registerSerializer(javax.wsdl.Types.class, XSDSchemaExtensibilityElementImpl.SCHEMA, new ExtensionSerializer() {
				public void marshall(Class parentType, QName elementType, ExtensibilityElement extension, PrintWriter pw, Definition def,
						ExtensionRegistry extReg) {
					Element element = ((XSDSchemaExtensibilityElementImpl) extension).getElement();
					if (element != null) {
						DOM2Writer.serializeAsXML(element, def.getNamespaces(), pw);
						pw.println();
					}
				}
			});
			return registry;
		}
	}
}
