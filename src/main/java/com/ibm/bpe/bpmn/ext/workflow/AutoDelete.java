package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;

/**
 * Attribute holding an AutoDeleteEnum literal: yes, onSuccessfulCompletion or no.
 */
public interface AutoDelete extends ExtensibilityAttribute {
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Auto Delete</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ibm.bpe.bpmn.ext.workflow.AutoDeleteEnum}.
	 */
	AutoDeleteEnum getAutoDelete();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.AutoDelete#getAutoDelete <em>Auto Delete</em>}' attribute.
	 * @see com.ibm.bpe.bpmn.ext.workflow.AutoDeleteEnum
	 */
	void setAutoDelete(AutoDeleteEnum value);

}
