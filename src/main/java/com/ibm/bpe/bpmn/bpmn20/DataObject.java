package com.ibm.bpe.bpmn.bpmn20;

/**
 * A DataObject is a FlowElement that represents a data requirement (to/from an
 * Activity), or a data response (from /to an Activity). It is intended to be
 * used to advanced the flow of data within a Pool. The
 * behavior of a DataObject MAY be implicitly specified within a Process (or
 * Sub-Process) when it has an Input DataObject AND an Output DataObject. This
 * implies that the DataObject is specifically "owned" by a Process rather than
 * referenced as an explicit BaseElement in the definitions. In this case a
 * DataObjectReference MAY be used instead.
 */
public interface DataObject extends FlowElement, ItemAwareElement, ElementWithIsCollection {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";
}
// DataObject
