package com.ibm.wbit.comptest.core.models.emulator;

import javax.wsdl.Operation;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>WSDL
 * Operation Emulator</b></em>'. <!-- end-user-doc --> <!-- begin-model-doc
 * --> A WSDLOperationEmulator is an OperationEmulator implemented as a WSDL
 * emulator.  <!-- end-model-doc -->
 * 
 * <p>
 * </p>
 * 
 * @see com.ibm.wbit.comptest.core.models.emulator.EmulatorPackage#getWSDLOperationEmulator()
 * @model 
 * @generated
 */
public interface WSDLOperationEmulator extends
		com.ibm.wbit.comptest.common.models.emulator.OperationEmulator {
	public static final String copyright = new StringBuffer("Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Example Vendor.".intern()).toString();

	/**
	 * Returns the Operation this WSDL-based emulator represents.
	 * @return The Operation.
	 */
	Operation getOperation();

} // WSDLOperationEmulator
