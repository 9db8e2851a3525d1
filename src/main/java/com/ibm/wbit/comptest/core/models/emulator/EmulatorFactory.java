package com.ibm.wbit.comptest.core.models.emulator;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create
 * method for each non-abstract class of the model. <!-- end-user-doc -->
 * @see com.ibm.wbit.comptest.core.models.emulator.EmulatorPackage
 * @generated
 */
public interface EmulatorFactory extends EFactory {
	public static final String copyright = new StringBuffer("Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Example Vendor.".intern()).toString();

	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	EmulatorFactory eINSTANCE = new com.ibm.wbit.comptest.core.models.emulator.impl.EmulatorFactoryImpl();

	/**
	 * Returns a new object of class '
	 * {@link com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator
	 * <em>Java Operation Emulator</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Java Operation Emulator</em>'.
	 * @generated
	 */
	JavaOperationEmulator createJavaOperationEmulator();

	/**
	 * Returns a new object of class '
	 * {@link com.ibm.wbit.comptest.core.models.emulator.WSDLOperationEmulator
	 * <em>WSDL Operation Emulator</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>WSDL Operation Emulator</em>'.
	 * @generated
	 */
	WSDLOperationEmulator createWSDLOperationEmulator();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	EmulatorPackage getEmulatorPackage();

}
