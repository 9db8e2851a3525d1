package com.ibm.wbit.comptest.core.models.emulator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jdt.core.IMethod;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Java
 * Operation Emulator</b></em>'. <!-- end-user-doc --> <!-- begin-model-doc
 * --> A Java implementation of an OperationEmulator.  <!-- end-model-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator#getProject <em>Project</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator#getParameterTypes <em>Parameter Types</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.ibm.wbit.comptest.core.models.emulator.EmulatorPackage#getJavaOperationEmulator()
 * @model 
 * @generated
 */
public interface JavaOperationEmulator extends
		com.ibm.wbit.comptest.common.models.emulator.OperationEmulator {
	public static final String copyright = new StringBuffer("Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Example Vendor.".intern()).toString();

	/**
	 * Returns the value of the '<em><b>Project</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc -->
	 * Project location of the Java operation's implementation.
	 * 	  <!-- end-model-doc -->
	 * @return the value of the '<em>Project</em>' attribute.
	 * @see #setProject(String)
	 * @see com.ibm.wbit.comptest.core.models.emulator.EmulatorPackage#getJavaOperationEmulator_Project()
	 * @model
	 * @generated
	 */
	String getProject();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator#getProject
	 * <em>Project</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value
	 *            the new value of the '<em>Project</em>' attribute.
	 * @see #getProject()
	 * @generated
	 */
	void setProject(String value);

	/**
	 * Returns the value of the '<em><b>Parameter Types</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc -->
	 * Types of the incoming parameters.
	 * 	  <!-- end-model-doc -->
	 * @return the value of the '<em>Parameter Types</em>' attribute list.
	 * @see com.ibm.wbit.comptest.core.models.emulator.EmulatorPackage#getJavaOperationEmulator_ParameterTypes()
	 * @model
	 * @generated
	 */
	EList getParameterTypes();

	/**
	 * Returns the <code>IMethod</code> that represents the Java method that this
	 * emulator implements.
	 * @return Emulated <code>IMethod</code>.
	 */
	IMethod getMethod();

} // JavaOperationEmulator
