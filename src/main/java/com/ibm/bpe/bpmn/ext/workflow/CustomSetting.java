package com.ibm.bpe.bpmn.ext.workflow;

import org.eclipse.emf.ecore.EObject;

/**
 * This element defines a custom setting and its value.
 */
public interface CustomSetting extends EObject {
	/**
	 * Holds one name and value pair. Neither getter is shown to enforce that the name is unique
	 * within its owning list.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.CustomSetting#getName <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.CustomSetting#getValue <em>Value</em>}' attribute.
	 */
	void setValue(String value);

} // CustomSetting
