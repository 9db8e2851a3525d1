package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;

/**
 * This attribute represents the error object as a qualified name (qname). */
public interface ErrorQName extends ExtensibilityAttribute {
	/**
	 * The qualified name is stored as Object, so callers must cast to the QName type they expect.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Error QName</b></em>' attribute.
	 */
	Object getErrorQName();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.ErrorQName#getErrorQName <em>Error QName</em>}' attribute.
	 */
	void setErrorQName(Object value);

}
