package com.ibm.bpe.bpmn.bpmn20;

/**
 * This object is used to reference a DataStore. It is a physical location
 * within a Process which is referenced independently of the Pool in which it
 * may be used. DataStoreReference objects are used to connect to the same
 * DataStore element from multiple Pools within a Business Process Diagram.
 */
public interface DataStoreReference extends FlowElement, ItemAwareElement {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Data Store Ref</b></em>' reference.
	 * 
	 * @return the value of the '<em>Data Store Ref</em>' reference.
	 * @see #setDataStoreRef(DataStore)
	 */
	DataStore getDataStoreRef();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.DataStoreReference#getDataStoreRef <em>Data Store Ref</em>}' reference.
	 * @param value the new value of the '<em>Data Store Ref</em>' reference.
	 * @see #getDataStoreRef()
	 */
	void setDataStoreRef(DataStore value);
}
// DataStoreReference
