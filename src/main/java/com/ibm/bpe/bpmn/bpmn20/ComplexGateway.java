package com.ibm.bpe.bpmn.bpmn20;

/**
 * This gateway may be used to model any complex merging and join behavior.
 * These join and merge patterns could otherwise be modeled using a combination
 * of Inclusive Gateways, event based gateways, and various event definitions.
 * However to describe join and merge behavior which depends on the contents of
 * the Process, such as examining the Tokens in a sequence flow before making a
 * decision whether to proceed, may be simpler to express with an explicit
 * complex gateway and an expression in the language specified for the Process.
 * The complex gateway allows definition of a rendezvous for a set of activation
 * Tokens for the incoming Sequence Flow. When such a combination of incoming
 * Tokens is present, the Activation Condition is evaluated. If this condition
 * evaluates to True, then the gateway fires.
 */
public interface ComplexGateway extends Gateway {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Activation Condition</b></em>'
	 * containment reference. <p>
	 * The Expression that defines the Activation Condition. This Expression is
	 * evaluated every time a combination of incoming Tokens is received at the
	 * gateway. If the result of evaluating the Activation Condition is 'true',
	 * then the gateway fires and a Token is released onto the outgoing
	 * Sequence Flow defined by the gateway default.
	 * </p>
	 * 
	 * @return the value of the '<em>Activation Condition</em>' containment
	 *         reference.
	 * @see #setActivationCondition(Expression)
	 */
	Expression getActivationCondition();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.ComplexGateway#getActivationCondition <em>Activation Condition</em>}' containment reference.
	 * @param value the new value of the '<em>Activation Condition</em>' containment reference.
	 * @see #getActivationCondition()
	 */
	void setActivationCondition(Expression value);

	/**
	 * Returns the value of the '<em><b>Default</b></em>' reference. <p>
	 * A reference to the outgoing Sequence Flow that is used if the Activation
	 * Condition is evaluated to 'true'.
	 * </p>
	 * 
	 * @return the value of the '<em>Default</em>' reference.
	 * @see #setDefaultSequenceFlow(SequenceFlow)
	 */
	SequenceFlow getDefaultSequenceFlow();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.ComplexGateway#getDefaultSequenceFlow <em>Default</em>}' reference.
	 * @param value the new value of the '<em>Default</em>' reference.
	 * @see #getDefaultSequenceFlow()
	 */
	void setDefaultSequenceFlow(SequenceFlow value);
}
// ComplexGateway
