package com.ibm.bpe.bpmn.ext.common;

import com.ibm.bpe.bpmn.ext.common.impl.CommonFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.bpe.bpmn.ext.common.CommonPackage
 * @generated
 */
public interface CommonFactory extends EFactory {
    /**
     * The copyright statement.
     * @generated NOT
     */
    String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2010.\n\n";

	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    CommonFactory eINSTANCE = new CommonFactoryImpl();

	/**
	 * Returns a new object of class '<em>Valid From</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Valid From</em>'.
	 * @generated
	 */
	ValidFrom createValidFrom();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
    CommonPackage getCommonPackage();

} //CommonFactory
