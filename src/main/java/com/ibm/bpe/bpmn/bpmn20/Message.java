package com.ibm.bpe.bpmn.bpmn20;


/**
 * The model interface of the BPMN 2.0 class Message.
 */
public interface Message extends RootElement, ElementWithName {

	/**
	 * A null itemRef leaves the message without an item definition.
	 */
	ItemDefinition getItemRef();
	void setItemRef(ItemDefinition value);
} // Message
