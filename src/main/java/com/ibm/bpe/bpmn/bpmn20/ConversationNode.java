package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.common.util.EList;

/**
 * ConversationNodes can be used to define Collaboration diagrams that show the
 * higher-level interactions between Participants (e.g., Company, Partner,
 * System or organization). A ConversationNode MUST participate in at least one
 * Conversation or CallConversation. The sub-types of ConversationNodes
 * (Conversation and CallConversation) are shown as separate icons on a
 * Collaboration diagram.
 */
public interface ConversationNode extends BaseElement, ElementWithName {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Participant Ref</b></em>' reference
	 * list. <p>
	 * The Participants that are engaged in this ConversationNode. At least two
	 * Participants MUST reference this ConversationNode.
	 * </p>
	 * 
	 * @return the value of the '<em>Participant Ref</em>' reference list.
	 */
	EList getParticipantRef();

	/**
	 * Returns the value of the '<em><b>Message Flow Ref</b></em>' reference
	 * list. <p>
	 * The MessageFlows that are a part of this ConversationNode.
	 * </p>
	 * 
	 * @return the value of the '<em>Message Flow Ref</em>' reference list.
	 */
	EList getMessageFlowRef();

	/**
	 * Returns the value of the '<em><b>Correlation Key</b></em>' containment
	 * reference list. <p>
	 * The definitions of the Correlation Keys that are used by this
	 * Conversation. Conversations may utilize Correlation Keys to ensure that
	 * all of the messages sent and received in the Conversation are directed to
	 * the proper Participants.
	 * </p>
	 * 
	 * @return the value of the '<em>Correlation Key</em>' containment
	 *         reference list.
	 */
	EList getCorrelationKey();
}
// ConversationNode
