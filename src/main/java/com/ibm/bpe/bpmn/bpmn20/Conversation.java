package com.ibm.bpe.bpmn.bpmn20;

/**
 * A Conversation represents a set of logically grouped MessageFlows.
 */
public interface Conversation extends ConversationNode {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";
}
// Conversation
