package com.ibm.bpe.bpmn.bpmn20;

/**
 * This is a transmission of data from a DataInput to a DataObject, or to a
 * Property on the Process.
 */
public interface DataInputAssociation extends DataAssociation {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";
}
// DataInputAssociation
