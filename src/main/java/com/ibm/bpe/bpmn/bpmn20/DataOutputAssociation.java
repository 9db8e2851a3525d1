package com.ibm.bpe.bpmn.bpmn20;

/**
 * This is a transmission of data from a Data Input of an activity or Process to
 * a DataObject.
 */
public interface DataOutputAssociation extends DataAssociation {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";
}
// DataOutputAssociation
