package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;

/**
 * The Default Binding references either a Query or a WebService that resolves people to a Human
 * Role.
 */
public interface DefaultBinding extends ExtensibilityElement {
	/**
	 * Holds two containment references, one for an inline people query and one for a people
	 * resolution service. Nothing shown here prevents both from being set at once.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Inline People Query</b></em>' containment reference.
	 */
	InlinePeopleQuery getInlinePeopleQuery();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.DefaultBinding#getInlinePeopleQuery <em>Inline People Query</em>}' containment reference.
	 */
	void setInlinePeopleQuery(InlinePeopleQuery value);

	/**
	 * Returns the value of the '<em><b>People Resolution Service</b></em>' containment reference.
	 */
	PeopleResolutionService getPeopleResolutionService();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.DefaultBinding#getPeopleResolutionService <em>People Resolution Service</em>}' containment reference.
	 */
	void setPeopleResolutionService(PeopleResolutionService value);

}
