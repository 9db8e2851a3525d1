package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;

public interface ExecutionMode extends ExtensibilityAttribute {
	/**
	 * Attribute that chooses between two literals, longRunning and microflow.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Execution Mode</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ibm.bpe.bpmn.ext.workflow.ExecutionModeEnum}.
	 */
	ExecutionModeEnum getExecutionMode();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.ExecutionMode#getExecutionMode <em>Execution Mode</em>}' attribute.
	 * @see com.ibm.bpe.bpmn.ext.workflow.ExecutionModeEnum
	 */
	void setExecutionMode(ExecutionModeEnum value);

}
