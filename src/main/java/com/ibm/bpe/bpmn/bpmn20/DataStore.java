package com.ibm.bpe.bpmn.bpmn20;

import java.math.BigInteger;

/**
 * A DataStore is a repository of data that is independent/external from the
 * lifetime of a Process. A DataStore MAY be used in the implementation of a
 * DataStoreReference. It is expected that different Processes can directly
 * access and update DataStores referenced from a DataStoreReference.
 */
public interface DataStore extends RootElement, ElementWithName, ItemAwareElement {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Capacity</b></em>' attribute. <p>
	 * Capacity is the number of items that can be contained in the Data Store.
	 * For example, a Production Line could be modeled as a Data Store. In this
	 * example, the capacity of the Data Store could be an integer (as in a
	 * number of pallets).
	 * </p>
	 * 
	 * @return the value of the '<em>Capacity</em>' attribute.
	 * @see #setCapacity(BigInteger)
	 */
	BigInteger getCapacity();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.DataStore#getCapacity <em>Capacity</em>}' attribute.
	 * @param value the new value of the '<em>Capacity</em>' attribute.
	 * @see #getCapacity()
	 */
	void setCapacity(BigInteger value);

	/**
	 * Returns the value of the '<em><b>Is Unlimited</b></em>' attribute.
	 * <p>
	 * IsUnlimited is an attribute that can be set to true when the capacity of
	 * the Data Store is unlimited.
	 * </p>
	 * 
	 * @return the value of the '<em>Is Unlimited</em>' attribute.
	 * @see #isSetIsUnlimited()
	 * @see #unsetIsUnlimited()
	 * @see #setIsUnlimited(boolean)
	 */
	boolean isIsUnlimited();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.DataStore#isIsUnlimited <em>Is Unlimited</em>}' attribute.
	 * @param value the new value of the '<em>Is Unlimited</em>' attribute.
	 * @see #isSetIsUnlimited()
	 * @see #unsetIsUnlimited()
	 * @see #isIsUnlimited()
	 */
	void setIsUnlimited(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.DataStore#isIsUnlimited <em>Is Unlimited</em>}' attribute.
	 * @see #isSetIsUnlimited()
	 * @see #isIsUnlimited()
	 * @see #setIsUnlimited(boolean)
	 */
	void unsetIsUnlimited();

	/**
	 * Returns whether the value of the '{@link com.ibm.bpe.bpmn.bpmn20.DataStore#isIsUnlimited <em>Is Unlimited</em>}' attribute is set.
	 * @return whether the value of the '<em>Is Unlimited</em>' attribute is set.
	 * @see #unsetIsUnlimited()
	 * @see #isIsUnlimited()
	 * @see #setIsUnlimited(boolean)
	 */
	boolean isSetIsUnlimited();
}
// DataStore
