package com.ibm.bpe.bpmn.bpmn20;

/**
 * A Complex Behavior Definition represents a complex implicit event, together
 * with an Expression. Its implicit event occurs when the attached Expression
 * evaluates to true.
 */
public interface ComplexBehaviorDefinition extends BaseElement {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Condition</b></em>' containment
	 * reference.
	 * 
	 * @return the value of the '<em>Condition</em>' containment reference.
	 * @see #setCondition(FormalExpression)
	 */
	FormalExpression getCondition();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition#getCondition <em>Condition</em>}' containment reference.
	 * @param value the new value of the '<em>Condition</em>' containment reference.
	 * @see #getCondition()
	 */
	void setCondition(FormalExpression value);

	/**
	 * Returns the value of the '<em><b>Event</b></em>' containment
	 * reference.
	 * 
	 * @return the value of the '<em>Event</em>' containment reference.
	 * @see #setEvent(ImplicitThrowEvent)
	 */
	ImplicitThrowEvent getEvent();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition#getEvent <em>Event</em>}' containment reference.
	 * @param value the new value of the '<em>Event</em>' containment reference.
	 * @see #getEvent()
	 */
	void setEvent(ImplicitThrowEvent value);
}
// ComplexBehaviorDefinition
