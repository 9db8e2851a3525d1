package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;

import org.eclipse.emf.common.util.EList;

/**
 * Information about an invocation task.
 */
public interface InvocationTask extends ExtensibilityElement {
	/**
	 * The human performer list is a live containment list and has no setter. The description and
	 * rendering references are single contained values.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Description</b></em>' containment reference.
	 */
	Description getDescription();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.InvocationTask#getDescription <em>Description</em>}' containment reference.
	 */
	void setDescription(Description value);

	/**
	 * Returns the value of the '<em><b>Human Performer</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.bpe.bpmn.ext.workflow.HumanPerformer}.
	 */
	EList getHumanPerformer();

	/**
	 * Returns the value of the '<em><b>Rendering</b></em>' containment reference.
	 */
	Rendering getRendering();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.InvocationTask#getRendering <em>Rendering</em>}' containment reference.
	 */
	void setRendering(Rendering value);

}
