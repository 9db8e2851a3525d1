package com.ibm.bpe.bpmn.bpmn20;

/**
 * A DataState is part of a DataObject where it makes sense for the state to be
 * referenced in terms of a BPMNObject. An example is a Purchase Order may go
 * from approved to accepted. In this example, "approved" and "accepted" are
 * DataStates.
 */
public interface DataState extends BaseElement, ElementWithName {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";
}
// DataState
