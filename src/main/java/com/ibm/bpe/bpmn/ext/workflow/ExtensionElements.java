package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.RootElement;
import com.ibm.bpe.bpmn.bpmn20.SubProcess;

public interface ExtensionElements extends RootElement, ExtensibilityElement {
	/**
	 * The sub process is contained, so setting it detaches the object from any previous container.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Sub Process</b></em>' containment reference.
	 */
	SubProcess getSubProcess();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.ExtensionElements#getSubProcess <em>Sub Process</em>}' containment reference.
	 */
	void setSubProcess(SubProcess value);

}
