package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;

public interface HasNext extends ExtensibilityAttribute {
	/**
	 * A primitive boolean, so there is no separate unset state, and a missing attribute reads as
	 * false.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Has Next</b></em>' attribute.
	 */
	boolean isHasNext();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.HasNext#isHasNext <em>Has Next</em>}' attribute.
	 */
	void setHasNext(boolean value);

}
