package com.ibm.bpe.bpmn.bpmn20;

/**
 * This defines the behavior for triggering conditional events. Note that these
 * events are specialized and limited in several ways. First, they can only be
 * defined to catch events of this event type in order to trigger their
 * occurrence. Second, the Condition expression is externally specified to the
 * process model that is evaluated to true or false (e.g., there is no explicit
 * "Register/Deregister" event declaration). This means that the
 * <ImplicitThrowEvent> is implicit. The conditional expressions are evaluated
 * repeatedly until the condition becomes true. The intent is to indicate logic
 * that results in an event i.e., the workflow waits for an event to occur. If
 * the Condition model is false, it remains in a wait state. An <Error> MAY be
 * thrown.
 */
public interface ConditionalEventDefinition extends EventDefinition {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Condition</b></em>' containment
	 * reference.
	 * 
	 * @return the value of the '<em>Condition</em>' containment reference.
	 * @see #setCondition(Expression)
	 */
	Expression getCondition();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.ConditionalEventDefinition#getCondition <em>Condition</em>}' containment reference.
	 * @param value the new value of the '<em>Condition</em>' containment reference.
	 * @see #getCondition()
	 */
	void setCondition(Expression value);
}
// ConditionalEventDefinition
