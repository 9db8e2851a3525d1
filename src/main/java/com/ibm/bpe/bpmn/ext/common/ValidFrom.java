package com.ibm.bpe.bpmn.ext.common;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Valid From</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.common.ValidFrom#getValidFrom <em>Valid From</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.bpe.bpmn.ext.common.CommonPackage#getValidFrom()
 * @model
 * @extends ExtensibilityAttribute
 * @generated
 */
public interface ValidFrom extends ExtensibilityAttribute {
    /**
     * The copyright statement.
     *
     * @generated NOT
     */
    String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Valid From</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Valid From</em>' attribute.
	 * @see #setValidFrom(String)
	 * @see com.ibm.bpe.bpmn.ext.common.CommonPackage#getValidFrom_ValidFrom()
	 * @model
	 * @generated
	 */
	String getValidFrom();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.common.ValidFrom#getValidFrom <em>Valid From</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Valid From</em>' attribute.
	 * @see #getValidFrom()
	 * @generated
	 */
    void setValidFrom(String value);

} // ValidFrom
