// Stand-in for the application server's EMF WSDL model: the output of a WSDL operation (a WSDL4J object with its EMF side).
package com.ibm.etools.wsdl.impl;

import java.util.ArrayList;
import java.util.List;

public class OutputImpl extends com.ibm.wsdl.OutputImpl implements com.ibm.etools.wsdl.Output, WSDLObject {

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

	public com.ibm.etools.wsdl.Message getEMessage() {
		return (com.ibm.etools.wsdl.Message) getMessage();
	}

	public void setEMessage(com.ibm.etools.wsdl.Message message) {
		setMessage((javax.wsdl.Message) message);
	}

	public void setMessage(com.ibm.etools.wsdl.Message message) {
		setMessage((javax.wsdl.Message) message);
	}
}
