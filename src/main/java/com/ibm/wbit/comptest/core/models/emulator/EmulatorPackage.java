package com.ibm.wbit.comptest.core.models.emulator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors
 * for the meta objects to represent <ul> <li>each class,</li> <li>each feature of
 * each class,</li> <li>each operation of each class,</li> <li>each enum,</li> <li>
 * and each data type</li> <ul> <!-- end-user-doc -->
 * @see com.ibm.wbit.comptest.core.models.emulator.EmulatorFactory
 * @model kind="package"
 * @generated
 */
public interface EmulatorPackage extends EPackage {
	public static final String copyright = new StringBuffer("Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Example Vendor.".intern()).toString();

	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "emulator";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http:///com/ibm/wbit/comptest/core/models/emulator.ecore";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "com.ibm.wbit.comptest.core.models.emulator";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> This field or
	 * accessor method should be used when retrieving the package because then the
	 * package will be initialized if that hasn't happened yet. <!-- end-user-doc -->
	 * @generated
	 */
	EmulatorPackage eINSTANCE = com.ibm.wbit.comptest.core.models.emulator.impl.EmulatorPackageImpl.init();

	/**
	 * The meta object id for the '
	 * {@link com.ibm.wbit.comptest.core.models.emulator.impl.JavaOperationEmulatorImpl
	 * <em>Java Operation Emulator</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see com.ibm.wbit.comptest.core.models.emulator.impl.JavaOperationEmulatorImpl
	 * @see com.ibm.wbit.comptest.core.models.emulator.impl.EmulatorPackageImpl#getJavaOperationEmulator()
	 * @generated
	 */
	int JAVA_OPERATION_EMULATOR = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int JAVA_OPERATION_EMULATOR__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int JAVA_OPERATION_EMULATOR__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int JAVA_OPERATION_EMULATOR__ID = 2;

	/**
	 * The feature id for the '<em><b>Properties</b></em>' containment reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int JAVA_OPERATION_EMULATOR__PROPERTIES = 3;

	/**
	 * The feature id for the '<em><b>Editor</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int JAVA_OPERATION_EMULATOR__EDITOR = 4;

	/**
	 * The feature id for the '<em><b>Project</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int JAVA_OPERATION_EMULATOR__PROJECT = 5;

	/**
	 * The feature id for the '<em><b>Parameter Types</b></em>' attribute list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int JAVA_OPERATION_EMULATOR__PARAMETER_TYPES = 6;

	/**
	 * The number of structural features of the '<em>Java Operation Emulator</em>'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int JAVA_OPERATION_EMULATOR_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '
	 * {@link com.ibm.wbit.comptest.core.models.emulator.impl.WSDLOperationEmulatorImpl
	 * <em>WSDL Operation Emulator</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see com.ibm.wbit.comptest.core.models.emulator.impl.WSDLOperationEmulatorImpl
	 * @see com.ibm.wbit.comptest.core.models.emulator.impl.EmulatorPackageImpl#getWSDLOperationEmulator()
	 * @generated
	 */
	int WSDL_OPERATION_EMULATOR = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WSDL_OPERATION_EMULATOR__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WSDL_OPERATION_EMULATOR__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WSDL_OPERATION_EMULATOR__ID = 2;

	/**
	 * The feature id for the '<em><b>Properties</b></em>' containment reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WSDL_OPERATION_EMULATOR__PROPERTIES = 3;

	/**
	 * The feature id for the '<em><b>Editor</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WSDL_OPERATION_EMULATOR__EDITOR = 4;

	/**
	 * The number of structural features of the '<em>WSDL Operation Emulator</em>'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WSDL_OPERATION_EMULATOR_FEATURE_COUNT = 5;

	/**
	 * Returns the meta object for class '
	 * {@link com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator <em>Java
	 * Operation Emulator</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Java Operation Emulator</em>'.
	 * @see com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator
	 * @generated
	 */
	EClass getJavaOperationEmulator();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator#getProject
	 * <em>Project</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Project</em>'.
	 * @see com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator#getProject()
	 * @see #getJavaOperationEmulator()
	 * @generated
	 */
	EAttribute getJavaOperationEmulator_Project();

	/**
	 * Returns the meta object for the attribute list '
	 * {@link com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator#getParameterTypes
	 * <em>Parameter Types</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Parameter Types</em>'.
	 * @see com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator#getParameterTypes()
	 * @see #getJavaOperationEmulator()
	 * @generated
	 */
	EAttribute getJavaOperationEmulator_ParameterTypes();

	/**
	 * Returns the meta object for class '
	 * {@link com.ibm.wbit.comptest.core.models.emulator.WSDLOperationEmulator <em>WSDL
	 * Operation Emulator</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>WSDL Operation Emulator</em>'.
	 * @see com.ibm.wbit.comptest.core.models.emulator.WSDLOperationEmulator
	 * @generated
	 */
	EClass getWSDLOperationEmulator();

	/**
	 * Returns the factory that creates the instances of the model. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	EmulatorFactory getEmulatorFactory();

}
