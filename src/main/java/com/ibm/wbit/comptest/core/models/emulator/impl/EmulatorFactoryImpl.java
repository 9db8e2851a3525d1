package com.ibm.wbit.comptest.core.models.emulator.impl;

import com.ibm.wbit.comptest.core.models.emulator.EmulatorFactory;
import com.ibm.wbit.comptest.core.models.emulator.EmulatorPackage;
import com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator;
import com.ibm.wbit.comptest.core.models.emulator.WSDLOperationEmulator;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class EmulatorFactoryImpl extends EFactoryImpl implements
		EmulatorFactory {
	public static final String copyright = new StringBuffer("Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Example Vendor.".intern()).toString();

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public EmulatorFactoryImpl() {
		super();
	}

	/**
	 * Creates an object of the given class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case EmulatorPackage.JAVA_OPERATION_EMULATOR:
				return createJavaOperationEmulator();
			case EmulatorPackage.WSDL_OPERATION_EMULATOR:
				return createWSDLOperationEmulator();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Creates a new Java operation emulator. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public JavaOperationEmulator createJavaOperationEmulator() {
		JavaOperationEmulatorImpl javaOperationEmulator = new JavaOperationEmulatorImpl();
		return javaOperationEmulator;
	}

	/**
	 * Creates a new WSDL operation emulator. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public WSDLOperationEmulator createWSDLOperationEmulator() {
		WSDLOperationEmulatorImpl wsdlOperationEmulator = new WSDLOperationEmulatorImpl();
		return wsdlOperationEmulator;
	}

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public EmulatorPackage getEmulatorPackage() {
		return (EmulatorPackage) getEPackage();
	}

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public static EmulatorPackage getPackage() {
		return EmulatorPackage.eINSTANCE;
	}

} // EmulatorFactoryImpl
