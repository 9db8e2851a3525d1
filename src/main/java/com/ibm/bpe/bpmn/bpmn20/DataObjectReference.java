package com.ibm.bpe.bpmn.bpmn20;

/**
 * This object is used to reference an explicit DataObject with a Process.
 */
public interface DataObjectReference extends FlowElement, ItemAwareElement {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Data Object Ref</b></em>' reference.
	 * 
	 * @return the value of the '<em>Data Object Ref</em>' reference.
	 * @see #setDataObjectRef(DataObject)
	 */
	DataObject getDataObjectRef();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.DataObjectReference#getDataObjectRef <em>Data Object Ref</em>}' reference.
	 * @param value the new value of the '<em>Data Object Ref</em>' reference.
	 * @see #getDataObjectRef()
	 */
	void setDataObjectRef(DataObject value);
}
// DataObjectReference
