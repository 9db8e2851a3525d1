package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;

import org.eclipse.emf.ecore.EObject;

/**
 * Human readable description of what to do for the task
 */
public interface Description extends ExtensibilityElement {
	/**
	 * The value is contained, and content type is unsettable. isSetContentType tells an explicitly
	 * set type apart from a default one.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Value</b></em>' containment reference.
	 */
	EObject getValue();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.Description#getValue <em>Value</em>}' containment reference.
	 */
	void setValue(EObject value);

	/**
	 * Returns the value of the '<em><b>Content Type</b></em>' attribute.
	 */
	String getContentType();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.Description#getContentType <em>Content Type</em>}' attribute.
	 */
	void setContentType(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.Description#getContentType <em>Content Type</em>}' attribute.
	 */
	void unsetContentType();

	/**
	 * Returns whether the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.Description#getContentType <em>Content Type</em>}' attribute is set.
	 */
	boolean isSetContentType();

}
