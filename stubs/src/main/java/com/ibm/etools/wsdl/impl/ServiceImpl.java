// Stand-in for the application server's EMF WSDL model: a WSDL service (a WSDL4J object with its EMF side).
package com.ibm.etools.wsdl.impl;

import java.util.ArrayList;
import java.util.List;

public class ServiceImpl extends com.ibm.wsdl.ServiceImpl implements com.ibm.etools.wsdl.Service, WSDLObject {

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

	public void addExtensibilityElement(javax.wsdl.extensions.ExtensibilityElement element) {
		super.addExtensibilityElement(element);
		adopt(element);
	}

	/**
	 * A copy, unlike an EMF feature list: changes to it do not reach the service.
	 */
	public org.eclipse.emf.common.util.EList getEExtensibilityElements() {
		return new org.eclipse.emf.common.util.BasicEList(getExtensibilityElements());
	}

	public void addPort(javax.wsdl.Port port) {
		super.addPort(port);
		adopt(port);
	}

	public org.eclipse.emf.common.util.EList getEPorts() {
		return new ModelEList(() -> getPorts().values(), p -> addPort((javax.wsdl.Port) p), p -> removePort(((javax.wsdl.Port) p).getName()));
	}

	public List contents() {
		List contents = new ArrayList(getExtensibilityElements());
		contents.addAll(getPorts().values());
		return contents;
	}

	/** Named in its definition's target namespace, as a definition's own messages, port types, bindings and services are (an imported one, undefined here, keeps its name). */
	public javax.xml.namespace.QName getQName() {
		javax.xml.namespace.QName name = super.getQName();
		if (name == null || !(eContainer() instanceof javax.wsdl.Definition) || ((javax.wsdl.Definition) eContainer()).getTargetNamespace() == null)
			return name;
		return new javax.xml.namespace.QName(((javax.wsdl.Definition) eContainer()).getTargetNamespace(), name.getLocalPart());
	}
}
