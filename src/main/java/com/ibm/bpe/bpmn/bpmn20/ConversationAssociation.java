package com.ibm.bpe.bpmn.bpmn20;

/**
 * A Conversation Association used to connect a Conversation or Conversation
 * Link to a Participant.
 */
public interface ConversationAssociation extends BaseElement {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Outer Conversation Node Ref</b></em>'
	 * reference. <p>
	 * The ConversationNode that is on the outside of the SubConversation.
	 * </p>
	 * 
	 * @return the value of the '<em>Outer Conversation Node Ref</em>'
	 *         reference.
	 * @see #setOuterConversationNodeRef(ConversationNode)
	 */
	ConversationNode getOuterConversationNodeRef();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.ConversationAssociation#getOuterConversationNodeRef <em>Outer Conversation Node Ref</em>}' reference.
	 * @param value the new value of the '<em>Outer Conversation Node Ref</em>' reference.
	 * @see #getOuterConversationNodeRef()
	 */
	void setOuterConversationNodeRef(ConversationNode value);

	/**
	 * Returns the value of the '<em><b>Inner Conversation Node Ref</b></em>'
	 * reference. <p>
	 * The ConversationNode that is embedded inside a SubConversation or
	 * CallConversation.
	 * </p>
	 * 
	 * @return the value of the '<em>Inner Conversation Node Ref</em>'
	 *         reference.
	 * @see #setInnerConversationNodeRef(ConversationNode)
	 */
	ConversationNode getInnerConversationNodeRef();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.ConversationAssociation#getInnerConversationNodeRef <em>Inner Conversation Node Ref</em>}' reference.
	 * @param value the new value of the '<em>Inner Conversation Node Ref</em>' reference.
	 * @see #getInnerConversationNodeRef()
	 */
	void setInnerConversationNodeRef(ConversationNode value);
}
// ConversationAssociation
