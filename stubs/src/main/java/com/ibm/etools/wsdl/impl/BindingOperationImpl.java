// Stand-in for the application server's EMF WSDL model: an operation of a WSDL binding (a WSDL4J object with its EMF side).
package com.ibm.etools.wsdl.impl;

import java.util.ArrayList;
import java.util.List;

public class BindingOperationImpl extends com.ibm.wsdl.BindingOperationImpl implements com.ibm.etools.wsdl.BindingOperation, WSDLObject {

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
	 * The list is a copy. Adding to it or removing from it leaves this operation's extensibility
	 * elements unchanged, whereas an EMF model's list getter returns the live list, so changes
	 * must go through addExtensibilityElement.
	 */
	public org.eclipse.emf.common.util.EList getEExtensibilityElements() {
		return new org.eclipse.emf.common.util.BasicEList(getExtensibilityElements());
	}

	public void setBindingInput(javax.wsdl.BindingInput input) {
		super.setBindingInput(input);
		adopt(input);
	}

	public void setBindingOutput(javax.wsdl.BindingOutput output) {
		super.setBindingOutput(output);
		adopt(output);
	}

	public void addBindingFault(javax.wsdl.BindingFault fault) {
		super.addBindingFault(fault);
		adopt(fault);
	}

	public com.ibm.etools.wsdl.BindingInput getEBindingInput() {
		return (com.ibm.etools.wsdl.BindingInput) getBindingInput();
	}

	public com.ibm.etools.wsdl.BindingOutput getEBindingOutput() {
		return (com.ibm.etools.wsdl.BindingOutput) getBindingOutput();
	}

	public org.eclipse.emf.common.util.EList getEBindingFaults() {
		return new ModelEList(() -> getBindingFaults().values(), f -> addBindingFault((javax.wsdl.BindingFault) f),
				f -> removeBindingFault(((javax.wsdl.BindingFault) f).getName()));
	}

	public com.ibm.etools.wsdl.Operation getEOperation() {
		return (com.ibm.etools.wsdl.Operation) getOperation();
	}

	public List contents() {
		List contents = new ArrayList(getExtensibilityElements());
		if (getBindingInput() != null)
			contents.add(getBindingInput());
		if (getBindingOutput() != null)
			contents.add(getBindingOutput());
		contents.addAll(getBindingFaults().values());
		return contents;
	}
}
