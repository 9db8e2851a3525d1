package com.ibm.bpe.bpmn.ext.common;

import com.ibm.bpe.bpmn.ext.common.impl.CommonPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.bpe.bpmn.ext.common.CommonFactory
 * @model kind="package"
 * @generated
 */
public interface CommonPackage extends EPackage {
    /**
     * The copyright statement.
     * @generated NOT
     */
    String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2010.\n\n";

	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    String eNAME = "common";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/BPMN/7.1.0/";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    String eNS_PREFIX = "common";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    CommonPackage eINSTANCE = CommonPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.bpe.bpmn.ext.common.impl.ValidFromImpl <em>Valid From</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.bpe.bpmn.ext.common.impl.ValidFromImpl
	 * @see com.ibm.bpe.bpmn.ext.common.impl.CommonPackageImpl#getValidFrom()
	 * @generated
	 */
    int VALID_FROM = 0;

	/**
	 * The feature id for the '<em><b>Element Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int VALID_FROM__ELEMENT_TYPE = 0;

	/**
	 * The feature id for the '<em><b>Valid From</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int VALID_FROM__VALID_FROM = 1;

	/**
	 * The number of structural features of the '<em>Valid From</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int VALID_FROM_FEATURE_COUNT = 2;


    /**
     * Returns the meta object for class '{@link com.ibm.bpe.bpmn.ext.common.ValidFrom <em>Valid From</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Valid From</em>'.
     * @see com.ibm.bpe.bpmn.ext.common.ValidFrom
     * @generated
     */
    EClass getValidFrom();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.bpe.bpmn.ext.common.ValidFrom#getValidFrom <em>Valid From</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Valid From</em>'.
     * @see com.ibm.bpe.bpmn.ext.common.ValidFrom#getValidFrom()
     * @see #getValidFrom()
     * @generated
     */
    EAttribute getValidFrom_ValidFrom();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    CommonFactory getCommonFactory();

} //CommonPackage
