package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;

/**
 * This attribute represents an event handler name. */
public interface EventHandlerName extends ExtensibilityAttribute {
	/**
	 * Stores the handler name as a plain string. No format is checked here.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Event Handler Name</b></em>' attribute.
	 */
	String getEventHandlerName();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.EventHandlerName#getEventHandlerName <em>Event Handler Name</em>}' attribute.
	 */
	void setEventHandlerName(String value);

}
