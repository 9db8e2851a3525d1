// Stand-in for the application server's EMF WSDL model: an operation of a WSDL port type (a WSDL4J object with its EMF side).
package com.ibm.etools.wsdl.impl;

import java.util.ArrayList;
import java.util.List;

public class BasicOperationImpl extends com.ibm.wsdl.OperationImpl implements com.ibm.etools.wsdl.Operation, WSDLObject {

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

	public void setInput(javax.wsdl.Input input) {
		super.setInput(input);
		adopt(input);
	}

	public void setOutput(javax.wsdl.Output output) {
		super.setOutput(output);
		adopt(output);
	}

	public void addFault(javax.wsdl.Fault fault) {
		super.addFault(fault);
		adopt(fault);
	}

	public com.ibm.etools.wsdl.Input getEInput() {
		return (com.ibm.etools.wsdl.Input) getInput();
	}

	public com.ibm.etools.wsdl.Output getEOutput() {
		return (com.ibm.etools.wsdl.Output) getOutput();
	}

	public org.eclipse.emf.common.util.EList getEFaults() {
		return new ModelEList(() -> getFaults().values(), f -> addFault((javax.wsdl.Fault) f), f -> removeFault(((javax.wsdl.Fault) f).getName()));
	}

	/** This model is no WTP model: its definition is the EMF container of its port type. */
	public org.eclipse.wst.wsdl.Definition getEnclosingDefinition() {
		return null;
	}

	public List contents() {
		List contents = new ArrayList();
		if (getInput() != null)
			contents.add(getInput());
		if (getOutput() != null)
			contents.add(getOutput());
		contents.addAll(getFaults().values());
		return contents;
	}
}
