package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;

/**
 * The calendar value is typed only as Object, so callers must know the concrete type they store.
 */
public interface Calendar extends ExtensibilityAttribute {
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Calendar</b></em>' attribute.
	 */
	Object getCalendar();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.Calendar#getCalendar <em>Calendar</em>}' attribute.
	 */
	void setCalendar(Object value);

}
