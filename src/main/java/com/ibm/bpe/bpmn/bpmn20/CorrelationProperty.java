package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.common.util.EList;

/**
 * A Correlation Property is metadata for one or more messages flowing through a
 * Collaboration. Each Correlation Property represents a common attribute and
 * has multiple property retrieval expressions used to extract the value of a
 * Correlation from a concrete message. The purpose of a Correlation Property is
 * to allow Conversations to wait for specific messages before they begin.
 */
public interface CorrelationProperty extends RootElement, ElementWithName {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Correlation Property Retrieval
	 * Expression</b></em>' containment reference list. <p>
	 * A set of Correlation Property Retrieval Expressions, one for each
	 * message. Each Correlation Property Retrieval Expression is used to extract
	 * the value of the Correlation Property from a message.
	 * </p>
	 * 
	 * @return the value of the '<em>Correlation Property Retrieval
	 *         Expression</em>' containment reference list.
	 */
	EList getCorrelationPropertyRetrievalExpression();

	/**
	 * Returns the value of the '<em><b>Type</b></em>' reference. <p>
	 * The definition of the type of a correlation property. For example, this
	 * type could define the correlation property to be of the same type as the
	 * identification number of a purchase order.
	 * </p>
	 * 
	 * @return the value of the '<em>Type</em>' reference.
	 * @see #setType(ItemDefinition)
	 */
	ItemDefinition getType();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.CorrelationProperty#getType <em>Type</em>}' reference.
	 * @param value the new value of the '<em>Type</em>' reference.
	 * @see #getType()
	 */
	void setType(ItemDefinition value);
}
// CorrelationProperty
