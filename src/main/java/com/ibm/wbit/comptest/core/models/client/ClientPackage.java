package com.ibm.wbit.comptest.core.models.client;

import com.ibm.wbit.comptest.core.models.client.impl.ClientPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.wbit.comptest.core.models.client.ClientFactory
 * @model kind="package"
 * @generated
 */
public interface ClientPackage extends EPackage{
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "client";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http:///com/ibm/wbit/comptest/core/models/client.ecore";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "com.ibm.wbit.comptest.core.models.client";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ClientPackage eINSTANCE = ClientPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.wbit.comptest.core.models.client.impl.EclipseClientImpl <em>Eclipse Client</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.wbit.comptest.core.models.client.impl.EclipseClientImpl
	 * @see com.ibm.wbit.comptest.core.models.client.impl.ClientPackageImpl#getEclipseClient()
	 * @generated
	 */
	int ECLIPSE_CLIENT = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ECLIPSE_CLIENT__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ECLIPSE_CLIENT__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ECLIPSE_CLIENT__ID = 2;

	/**
	 * The feature id for the '<em><b>Properties</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ECLIPSE_CLIENT__PROPERTIES = 3;

	/**
	 * The feature id for the '<em><b>Event Trace</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ECLIPSE_CLIENT__EVENT_TRACE = 4;

	/**
	 * The feature id for the '<em><b>Deployment</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ECLIPSE_CLIENT__DEPLOYMENT = 5;

	/**
	 * The feature id for the '<em><b>Client Id</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ECLIPSE_CLIENT__CLIENT_ID = 6;

	/**
	 * The feature id for the '<em><b>Scopes</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ECLIPSE_CLIENT__SCOPES = 7;

	/**
	 * The feature id for the '<em><b>Stopped</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ECLIPSE_CLIENT__STOPPED = 8;

	/**
	 * The feature id for the '<em><b>Enable Change Summary</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ECLIPSE_CLIENT__ENABLE_CHANGE_SUMMARY = 9;

	/**
	 * The number of structural features of the '<em>Eclipse Client</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ECLIPSE_CLIENT_FEATURE_COUNT = 10;


	/**
	 * Returns the meta object for class '{@link com.ibm.wbit.comptest.core.models.client.EclipseClient <em>Eclipse Client</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Eclipse Client</em>'.
	 * @see com.ibm.wbit.comptest.core.models.client.EclipseClient
	 * @generated
	 */
	EClass getEclipseClient();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ClientFactory getClientFactory();

}
