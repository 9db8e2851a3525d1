// Stand-in for the application server's EMF WSDL model: the definition: its DOM element and its model (a WSDL4J definition with its EMF side), read from the element by reconcileReferences.
package com.ibm.etools.wsdl.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Types;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;

public class DefinitionImpl extends com.ibm.wsdl.DefinitionImpl implements Definition, WSDLObject {

	private static final long serialVersionUID = 1L;

	/** The namespace of WSDL elements, as the program names it. */
	public static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";

	private final State state = new State();

	private Element element;

	private Document document;

	/** The roles' port types of its partner link types (the process model's), each with its element in the document. */
	public final Map roles = new LinkedHashMap();

	public DefinitionImpl() {
		// the definition's parts in document order
		messages = new LinkedHashMap();
		portTypes = new LinkedHashMap();
		bindings = new LinkedHashMap();
		services = new LinkedHashMap();
		imports = new LinkedHashMap();
		namespaces = new LinkedHashMap();
		setExtensionRegistry(new WSDLResourceImpl.ReaderFactory().newPopulatedExtensionRegistry());
	}

	public State state() {
		return state;
	}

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

	/** Where the definition was read from. */
	public String getLocation() {
		if (getDocumentBaseURI() != null)
			return getDocumentBaseURI();
		return document == null ? null : document.getDocumentURI();
	}

	public void setLocation(String location) {
		setDocumentBaseURI(location);
	}

	/** Reads the model (messages, port types, bindings, services, imports, types) from the element, anew. */
	public void reconcileReferences(boolean deep) {
		// This stub ignores deep and always reads the whole model anew from the element. The EMF
		// model only follows the contained objects when deep is true.
		if (element == null)
			return;
		DefinitionImpl read = WSDLResourceImpl.readDefinition(element, getLocation());
		messages.clear();
		portTypes.clear();
		bindings.clear();
		services.clear();
		imports.clear();
		namespaces.clear();
		namespaces.putAll(read.getNamespaces());
		setTargetNamespace(read.getTargetNamespace());
		setQName(read.getQName());
		setTypes(read.getTypes());
		reading = true;
		for (Iterator i = read.getImports().values().iterator(); i.hasNext();)
			for (Iterator j = ((List) i.next()).iterator(); j.hasNext();)
				addImport((javax.wsdl.Import) j.next());
		for (Object m : read.getMessages().values())
			addMessage((javax.wsdl.Message) m);
		for (Object p : read.getPortTypes().values())
			addPortType((javax.wsdl.PortType) p);
		for (Object b : read.getBindings().values())
			addBinding((javax.wsdl.Binding) b);
		for (Object s : read.getServices().values())
			addService((javax.wsdl.Service) s);
		reading = false;
		getExtensibilityElements().clear();
		for (Object e : read.getExtensibilityElements())
			addExtensibilityElement((javax.wsdl.extensions.ExtensibilityElement) e);
	}

	/** Whether WSDL4J's reader is filling the definition (it adds the messages, port types and bindings that are only named as undefined). */
	public boolean reading;

	public void addMessage(javax.wsdl.Message message) {
		if (!reading)
			message.setUndefined(false);
		super.addMessage(message);
		adopt(message);
	}

	public void addPortType(javax.wsdl.PortType portType) {
		if (!reading)
			portType.setUndefined(false);
		super.addPortType(portType);
		adopt(portType);
	}

	public void addBinding(javax.wsdl.Binding binding) {
		if (!reading)
			binding.setUndefined(false);
		super.addBinding(binding);
		adopt(binding);
	}

	public void addService(javax.wsdl.Service service) {
		super.addService(service);
		adopt(service);
	}

	public void addImport(javax.wsdl.Import anImport) {
		super.addImport(anImport);
		adopt(anImport);
	}

	public void setTypes(javax.wsdl.Types types) {
		super.setTypes(types);
		adopt(types);
	}

	public void addExtensibilityElement(javax.wsdl.extensions.ExtensibilityElement element) {
		super.addExtensibilityElement(element);
		adopt(element);
	}

	public EList getEMessages() {
		return new ModelEList(() -> getMessages().values(), m -> addMessage((javax.wsdl.Message) m), m -> removeMessage(((javax.wsdl.Message) m).getQName()));
	}

	public EList getEPortTypes() {
		return new ModelEList(() -> getPortTypes().values(), p -> addPortType((javax.wsdl.PortType) p), p -> removePortType(((javax.wsdl.PortType) p).getQName()));
	}

	public EList getEBindings() {
		return new ModelEList(() -> getBindings().values(), b -> addBinding((javax.wsdl.Binding) b), b -> removeBinding(((javax.wsdl.Binding) b).getQName()));
	}

	public EList getEServices() {
		return new ModelEList(() -> getServices().values(), s -> addService((javax.wsdl.Service) s), s -> removeService(((javax.wsdl.Service) s).getQName()));
	}

	public EList getEImports() {
		return new ModelEList(() -> {
			List all = new ArrayList();
			for (Object l : getImports().values())
				all.addAll((List) l);
			return all;
		}, i -> addImport((javax.wsdl.Import) i), i -> removeImport((javax.wsdl.Import) i));
	}

	public void addMessage(com.ibm.etools.wsdl.Message message) {
		addMessage((javax.wsdl.Message) message);
	}

	public void addPortType(com.ibm.etools.wsdl.PortType portType) {
		addPortType((javax.wsdl.PortType) portType);
	}

	public Types getETypes() {
		return (Types) getTypes();
	}

	public void setETypes(Types types) {
		setTypes(types);
	}

	public org.eclipse.emf.common.util.EList getEExtensibilityElements() {
		// A copy in this stub: adding to it or removing from it leaves the definition's
		// extensibility elements unchanged. In the EMF model, this is the definition's own
		// contained list.
		return new org.eclipse.emf.common.util.BasicEList(getExtensibilityElements());
	}

	public javax.wsdl.Message createMessage() {
		MessageImpl message = new MessageImpl();
		message.setUndefined(true);
		return message;
	}

	public javax.wsdl.Part createPart() {
		return new PartImpl();
	}

	public javax.wsdl.PortType createPortType() {
		PortTypeImpl portType = new PortTypeImpl();
		portType.setUndefined(true);
		return portType;
	}

	public javax.wsdl.Operation createOperation() {
		BasicOperationImpl operation = new BasicOperationImpl();
		operation.setUndefined(true);
		return operation;
	}

	public javax.wsdl.Input createInput() {
		return new InputImpl();
	}

	public javax.wsdl.Output createOutput() {
		return new OutputImpl();
	}

	public javax.wsdl.Fault createFault() {
		return new FaultImpl();
	}

	public javax.wsdl.Binding createBinding() {
		BindingImpl binding = new BindingImpl();
		binding.setUndefined(true);
		return binding;
	}

	public javax.wsdl.BindingOperation createBindingOperation() {
		return new BindingOperationImpl();
	}

	public javax.wsdl.BindingInput createBindingInput() {
		return new BindingInputImpl();
	}

	public javax.wsdl.BindingOutput createBindingOutput() {
		return new BindingOutputImpl();
	}

	public javax.wsdl.BindingFault createBindingFault() {
		return new BindingFaultImpl();
	}

	public javax.wsdl.Service createService() {
		return new ServiceImpl();
	}

	public javax.wsdl.Port createPort() {
		return new PortImpl();
	}

	public javax.wsdl.Import createImport() {
		return new ImportImpl();
	}

	public javax.wsdl.Types createTypes() {
		return new TypesImpl();
	}

	public List contents() {
		List contents = new ArrayList(getEImports());
		if (getTypes() != null)
			contents.add(getTypes());
		contents.addAll(getMessages().values());
		contents.addAll(getPortTypes().values());
		contents.addAll(getBindings().values());
		contents.addAll(getServices().values());
		contents.addAll(getExtensibilityElements());
		contents.addAll(roles.keySet());
		return contents;
	}

	public String toString() {
		return "Definition(" + (getQName() != null ? getQName() : getTargetNamespace()) + ")";
	}

	/** The part of the map whose name (as it is named now) is the given one: the map keeps the names they were added under. */
	private Object named(Map map, QName name) {
		for (Object value : map.values())
			if (name != null && name.equals(value instanceof javax.wsdl.Message ? ((javax.wsdl.Message) value).getQName()
					: value instanceof javax.wsdl.PortType ? ((javax.wsdl.PortType) value).getQName()
					: value instanceof javax.wsdl.Binding ? ((javax.wsdl.Binding) value).getQName() : ((javax.wsdl.Service) value).getQName()))
				return value;
		return null;
	}

	private Object removeNamed(Map map, QName name) {
		Object value = named(map, name);
		map.values().remove(value);
		return value;
	}

	public javax.wsdl.Message getMessage(QName name) {
		return (javax.wsdl.Message) named(messages, name);
	}

	public javax.wsdl.PortType getPortType(QName name) {
		return (javax.wsdl.PortType) named(portTypes, name);
	}

	public javax.wsdl.Binding getBinding(QName name) {
		return (javax.wsdl.Binding) named(bindings, name);
	}

	public javax.wsdl.Service getService(QName name) {
		return (javax.wsdl.Service) named(services, name);
	}

	public javax.wsdl.Message removeMessage(QName name) {
		return (javax.wsdl.Message) removeNamed(messages, name);
	}

	public javax.wsdl.PortType removePortType(QName name) {
		return (javax.wsdl.PortType) removeNamed(portTypes, name);
	}

	public javax.wsdl.Binding removeBinding(QName name) {
		return (javax.wsdl.Binding) removeNamed(bindings, name);
	}

	public javax.wsdl.Service removeService(QName name) {
		return (javax.wsdl.Service) removeNamed(services, name);
	}
}
