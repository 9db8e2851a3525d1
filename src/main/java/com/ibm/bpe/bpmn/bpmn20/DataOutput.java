package com.ibm.bpe.bpmn.bpmn20;

/**
 * A DataOutput defines an information Set of information that is produced as a
 * result of executing activity or Process. If the DataOutput is produced upon a
 * particular Event (such as canceling an activity), the DataOutput MUST be
 * specified as an Assignment contained by a DataOutputAssociation. The primary
 * DataOutput does not need to be defined. There is no need to specify a must be
 * defined for the "termination" of an activity as the Token that executes the
 * activity will always continue forward.
 */
public interface DataOutput extends BaseElement, ElementWithName, ItemAwareElement, ElementWithIsCollection {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";
}
// DataOutput
