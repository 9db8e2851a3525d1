package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.common.util.EList;

/**
 * Used to set up Correlation Key within a Participant that is used to bind
 * MessageFlows to the Conversations and CallConversations.
 */
public interface CorrelationSubscription extends BaseElement {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Correlation Property Binding</b></em>'
	 * containment reference list. <p>
	 * A set of mappings between Data Objects (e.g. within the Process) and
	 * Property values (e.g, from a messages in the Correlation Key). This
	 * allows the Process to engage in a Conversation.
	 * </p>
	 * 
	 * @return the value of the '<em>Correlation Property Binding</em>'
	 *         containment reference list.
	 */
	EList getCorrelationPropertyBinding();

	/**
	 * Returns the value of the '<em><b>Correlation Key Ref</b></em>' reference.
	 * <p>
	 * The reference to a Correlation Key that is used by a Participant.
	 * </p>
	 * 
	 * @return the value of the '<em>Correlation Key Ref</em>' reference.
	 * @see #setCorrelationKeyRef(CorrelationKey)
	 */
	CorrelationKey getCorrelationKeyRef();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.CorrelationSubscription#getCorrelationKeyRef <em>Correlation Key Ref</em>}' reference.
	 * @param value the new value of the '<em>Correlation Key Ref</em>' reference.
	 * @see #getCorrelationKeyRef()
	 */
	void setCorrelationKeyRef(CorrelationKey value);
}
// CorrelationSubscription
