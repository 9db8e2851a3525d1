// Stand-in for the application server's EMF WSDL model: a WSDL definition: its DOM element and its model (messages, port types, bindings, services, imports, types).
package com.ibm.etools.wsdl;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface Definition extends ExtensibleElement {
	Element getElement();

	void setElement(Element element);

	Document getDocument();

	void setDocument(Document document);

	String getTargetNamespace();

	void setTargetNamespace(String targetNamespace);

	javax.xml.namespace.QName getQName();

	void setQName(javax.xml.namespace.QName name);

	String getLocation();

	void setLocation(String location);

	/** Messages (Message). */
	org.eclipse.emf.common.util.EList getEMessages();

	/** Port types (PortType). */
	org.eclipse.emf.common.util.EList getEPortTypes();

	/** Bindings (Binding). */
	org.eclipse.emf.common.util.EList getEBindings();

	/** Services (Service). */
	org.eclipse.emf.common.util.EList getEServices();

	/** Imports (Import). */
	org.eclipse.emf.common.util.EList getEImports();

	Types getETypes();

	void setETypes(Types types);

	javax.wsdl.Types getTypes();

	void setTypes(javax.wsdl.Types types);

	Map getMessages();

	Map getPortTypes();

	Map getBindings();

	Map getServices();

	Map getImports();

	Map getNamespaces();

	void addNamespace(String prefix, String namespaceURI);

	String getNamespace(String prefix);

	String getPrefix(String namespaceURI);

	javax.wsdl.Message getMessage(javax.xml.namespace.QName name);

	javax.wsdl.PortType getPortType(javax.xml.namespace.QName name);

	javax.wsdl.Binding getBinding(javax.xml.namespace.QName name);

	javax.wsdl.Service getService(javax.xml.namespace.QName name);

	javax.wsdl.Message createMessage();

	javax.wsdl.Part createPart();

	javax.wsdl.PortType createPortType();

	javax.wsdl.Operation createOperation();

	javax.wsdl.Input createInput();

	javax.wsdl.Output createOutput();

	javax.wsdl.Fault createFault();

	javax.wsdl.Binding createBinding();

	javax.wsdl.BindingOperation createBindingOperation();

	javax.wsdl.BindingInput createBindingInput();

	javax.wsdl.BindingOutput createBindingOutput();

	javax.wsdl.BindingFault createBindingFault();

	javax.wsdl.Service createService();

	javax.wsdl.Port createPort();

	javax.wsdl.Import createImport();

	javax.wsdl.Types createTypes();

	void addMessage(javax.wsdl.Message message);

	void addMessage(Message message);

	void addPortType(PortType portType);

	void addPortType(javax.wsdl.PortType portType);

	void addBinding(javax.wsdl.Binding binding);

	void addService(javax.wsdl.Service service);

	void addImport(javax.wsdl.Import anImport);

	javax.wsdl.Message removeMessage(javax.xml.namespace.QName name);

	javax.wsdl.PortType removePortType(javax.xml.namespace.QName name);

	javax.wsdl.Binding removeBinding(javax.xml.namespace.QName name);

	javax.wsdl.Service removeService(javax.xml.namespace.QName name);

	javax.wsdl.Import removeImport(javax.wsdl.Import anImport);
}
