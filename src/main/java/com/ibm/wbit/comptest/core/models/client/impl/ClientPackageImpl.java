package com.ibm.wbit.comptest.core.models.client.impl;

import com.ibm.wbit.comptest.common.models.command.impl.CommandPackageImpl;
import com.ibm.wbit.comptest.common.models.deployment.impl.DeploymentPackageImpl;
import com.ibm.wbit.comptest.common.models.emulator.impl.EmulatorPackageImpl;
import com.ibm.wbit.comptest.common.models.event.impl.EventPackageImpl;
import com.ibm.wbit.comptest.common.models.impl.ModelsPackageImpl;
import com.ibm.wbit.comptest.common.models.parm.impl.ParmPackageImpl;
import com.ibm.wbit.comptest.common.models.quicktest.impl.QuicktestPackageImpl;
import com.ibm.wbit.comptest.common.models.scope.impl.ScopePackageImpl;
import com.ibm.wbit.comptest.common.models.value.impl.ValuePackageImpl;
import com.ibm.wbit.comptest.core.models.client.ClientFactory;
import com.ibm.wbit.comptest.core.models.client.ClientPackage;
import com.ibm.wbit.comptest.core.models.client.EclipseClient;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ClientPackageImpl extends EPackageImpl implements ClientPackage {
	private static final String copyright = "Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern();

	private EClass eclipseClientEClass = null;

	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ClientPackageImpl() {
		super(eNS_URI, ClientFactory.eINSTANCE);
	}

	public static ClientPackage init() {
		if (isInited) return (ClientPackage)EPackage.Registry.INSTANCE.getEPackage(ClientPackage.eNS_URI);

		ClientPackageImpl theClientPackage = (ClientPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ClientPackage.eNS_URI) instanceof ClientPackageImpl ? (ClientPackageImpl)EPackage.Registry.INSTANCE.getEPackage(ClientPackage.eNS_URI) : new ClientPackageImpl());

		isInited = true;

		EmulatorPackageImpl.init();
		ModelsPackageImpl.init();
		com.ibm.wbit.comptest.common.models.client.impl.ClientPackageImpl.init();
		DeploymentPackageImpl.init();
		CommandPackageImpl.init();
		EventPackageImpl.init();
		ParmPackageImpl.init();
		ValuePackageImpl.init();
		QuicktestPackageImpl.init();
		ScopePackageImpl.init();
		ScopePackageImpl.init();
		com.ibm.wbit.comptest.common.models.client.impl.ClientPackageImpl.init();
		QuicktestPackageImpl.init();
		DeploymentPackageImpl.init();
		EmulatorPackageImpl.init();
		EventPackageImpl.init();
		CommandPackageImpl.init();
		ModelsPackageImpl.init();
		ValuePackageImpl.init();
		ParmPackageImpl.init();

		theClientPackage.createPackageContents();

		theClientPackage.initializePackageContents();

		theClientPackage.freeze();

		return theClientPackage;
	}

	public EClass getEclipseClient() {
		return eclipseClientEClass;
	}

	public ClientFactory getClientFactory() {
		return (ClientFactory)getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		eclipseClientEClass = createEClass(ECLIPSE_CLIENT);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		com.ibm.wbit.comptest.common.models.client.impl.ClientPackageImpl theClientPackage = (com.ibm.wbit.comptest.common.models.client.impl.ClientPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/comptest/common/client.ecore");

		// Add supertypes to classes
		eclipseClientEClass.getESuperTypes().add(theClientPackage.getClient());

		// Initialize classes and features; add operations and parameters
		initEClass(eclipseClientEClass, EclipseClient.class, "EclipseClient", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}
}
