package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;

import org.eclipse.emf.ecore.EObject;

/**
 * Specifies for how long the work item is retained after completion.
 */
public interface DurationUntilDeletion extends ExtensibilityElement {
	/**
	 * The retention period is kept as an arbitrary contained EObject body, so its format is up to
	 * the consumer.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Body</b></em>' containment reference.
	 */
	EObject getBody();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.DurationUntilDeletion#getBody <em>Body</em>}' containment reference.
	 */
	void setBody(EObject value);

}
