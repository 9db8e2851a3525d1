package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;

import org.eclipse.emf.ecore.EObject;

/**
 * Specifies how long it will take until the task is due.
 */
public interface DurationUntilDue extends ExtensibilityElement {
	/**
	 * The due duration is kept as a contained EObject body with no fixed type at this level.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Body</b></em>' containment reference.
	 */
	EObject getBody();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.DurationUntilDue#getBody <em>Body</em>}' containment reference.
	 */
	void setBody(EObject value);

}
