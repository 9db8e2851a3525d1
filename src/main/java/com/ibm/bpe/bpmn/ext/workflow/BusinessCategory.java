package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;

import org.eclipse.emf.ecore.EObject;

/**
 * This extension element is used to tag the process model or task model with a business category.
 */
public interface BusinessCategory extends ExtensibilityElement {
	/**
	 * The body is a containment reference, so setting it takes ownership of the given object as
	 * this element's child.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Body</b></em>' containment reference.
	 */
	EObject getBody();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.BusinessCategory#getBody <em>Body</em>}' containment reference.
	 */
	void setBody(EObject value);

}
