package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.task.pql.model.PeopleQuery;

import org.eclipse.emf.ecore.EObject;

public interface InlinePeopleQuery extends EObject {
	/**
	 * Both references are contained, so one query owns its parameter name mapping and its people
	 * query.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Parameter Name Mapping</b></em>' containment reference.
	 */
	Mappings getParameterNameMapping();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.InlinePeopleQuery#getParameterNameMapping <em>Parameter Name Mapping</em>}' containment reference.
	 */
	void setParameterNameMapping(Mappings value);

	/**
	 * Returns the value of the '<em><b>People Query</b></em>' containment reference.
	 */
	PeopleQuery getPeopleQuery();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.InlinePeopleQuery#getPeopleQuery <em>People Query</em>}' containment reference.
	 */
	void setPeopleQuery(PeopleQuery value);

}
