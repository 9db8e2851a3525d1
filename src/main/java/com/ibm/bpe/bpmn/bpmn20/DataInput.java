package com.ibm.bpe.bpmn.bpmn20;

/**
 * DataInputs define a typed block of information received by an activity or
 * Process upon the input event of the activity or Process. There is no need to
 * specify a DataInput for the initiation of an activity by a Control Flow. A
 * Process is initiated when all of its required inputs are satisfied with data.
 */
public interface DataInput extends BaseElement, ElementWithName, ItemAwareElement, ElementWithIsCollection {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";
}
// DataInput
