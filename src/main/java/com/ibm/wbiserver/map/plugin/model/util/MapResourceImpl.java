package com.ibm.wbiserver.map.plugin.model.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.ibm.wbiserver.map.plugin.model.util.MapResourceFactoryImpl
 * @generated
 */
public class MapResourceImpl extends XMLResourceImpl {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static final String COPYRIGHT = "(C) Copyright Sample Software Inc. 2005, 2006."; //$NON-NLS-1$
	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MapResourceImpl(URI uri) {
		super(uri);
	}

} //MapResourceImpl
