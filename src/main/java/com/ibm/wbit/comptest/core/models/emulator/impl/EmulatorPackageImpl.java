package com.ibm.wbit.comptest.core.models.emulator.impl;

import com.ibm.wbit.comptest.core.models.emulator.EmulatorFactory;
import com.ibm.wbit.comptest.core.models.emulator.EmulatorPackage;
import com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator;
import com.ibm.wbit.comptest.core.models.emulator.WSDLOperationEmulator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class EmulatorPackageImpl extends EPackageImpl implements EmulatorPackage {
	public static final String copyright = new StringBuffer("Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Example Vendor.".intern()).toString();

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass javaOperationEmulatorEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass wsdlOperationEmulatorEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value. <p>
	 * Note: the correct way to create the package is via the static factory method
	 * {@link #init init()}, which also performs initialization of the package, or
	 * returns the registered package, if one already exists. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.ibm.wbit.comptest.core.models.emulator.EmulatorPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private EmulatorPackageImpl() {
		super(eNS_URI, EmulatorFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for
	 * any others upon which it depends. Simple dependencies are satisfied by calling
	 * this method on all dependent packages before doing anything else. This method
	 * drives initialization for interdependent packages directly, in parallel with
	 * this package, itself. <p>
	 * Of this package and its interdependencies, all packages which have not yet been
	 * registered by their URI values are first created and registered. The packages
	 * are then initialized in two steps: meta-model objects for all of the packages
	 * are created before any are initialized, since one package's meta-model objects
	 * may refer to those of another. <p>
	 * Invocation of this method will not affect any packages that have already been
	 * initialized. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return Returns the initialized package.
	 * @generated
	 */
	public static EmulatorPackage init() {
		if (isInited) {
			return (EmulatorPackage) EPackage.Registry.INSTANCE.get(EmulatorPackage.eNS_URI);
		}

		// Obtain or create and register package
		EmulatorPackageImpl theEmulatorPackage = (EmulatorPackageImpl) ( //
		EPackage.Registry.INSTANCE.get(EmulatorPackage.eNS_URI) instanceof EmulatorPackageImpl ? //
		/* Already registered */EPackage.Registry.INSTANCE.get(EmulatorPackage.eNS_URI) : //
		/* Not registered */new EmulatorPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		com.ibm.wbit.comptest.common.models.emulator.impl.EmulatorPackageImpl
				.init();
		com.ibm.wbit.comptest.common.models.impl.ModelsPackageImpl.init();
		com.ibm.wbit.comptest.common.models.client.impl.ClientPackageImpl
				.init();
		com.ibm.wbit.comptest.common.models.deployment.impl.DeploymentPackageImpl
				.init();
		com.ibm.wbit.comptest.common.models.command.impl.CommandPackageImpl
				.init();
		com.ibm.wbit.comptest.common.models.event.impl.EventPackageImpl.init();
		com.ibm.wbit.comptest.common.models.parm.impl.ParmPackageImpl.init();
		com.ibm.wbit.comptest.common.models.value.impl.ValuePackageImpl.init();
		com.ibm.wbit.comptest.common.models.quicktest.impl.QuicktestPackageImpl
				.init();
		com.ibm.wbit.comptest.common.models.scope.impl.ScopePackageImpl.init();

		// Obtain or create and register interdependencies
		com.ibm.wbit.comptest.core.models.client.impl.ClientPackageImpl theClientPackage = (com.ibm.wbit.comptest.core.models.client.impl.ClientPackageImpl) ( //
		EPackage.Registry.INSTANCE.get("http:///com/ibm/wbit/comptest/core/models/client.ecore") instanceof EPackage ? //
		/* Already registered */EPackage.Registry.INSTANCE.get("http:///com/ibm/wbit/comptest/core/models/client.ecore") : //
		/* Not registered */com.ibm.wbit.comptest.core.models.client.impl.ClientPackageImpl.eINSTANCE);

		// Create package meta-data objects
		theEmulatorPackage.createPackageContents();
		theClientPackage.createPackageContents();

		// Initialize created meta-data
		theEmulatorPackage.initializePackageContents();
		theClientPackage.initializePackageContents();

		return theEmulatorPackage;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getJavaOperationEmulator() {
		return javaOperationEmulatorEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getJavaOperationEmulator_Project() {
		return (EAttribute) javaOperationEmulatorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getJavaOperationEmulator_ParameterTypes() {
		return (EAttribute) javaOperationEmulatorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getWSDLOperationEmulator() {
		return wsdlOperationEmulatorEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EmulatorFactory getEmulatorFactory() {
		return (EmulatorFactory) getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have
	 * no affect on any invocation but its first. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		javaOperationEmulatorEClass = createEClass(JAVA_OPERATION_EMULATOR);
		createEAttribute(javaOperationEmulatorEClass, JAVA_OPERATION_EMULATOR__PROJECT);
		createEAttribute(javaOperationEmulatorEClass, JAVA_OPERATION_EMULATOR__PARAMETER_TYPES);

		wsdlOperationEmulatorEClass = createEClass(WSDL_OPERATION_EMULATOR);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is
	 * guarded to have no affect on any invocation but its first. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		com.ibm.wbit.comptest.common.models.emulator.impl.EmulatorPackageImpl theEmulatorPackage = (com.ibm.wbit.comptest.common.models.emulator.impl.EmulatorPackageImpl) EPackage.Registry.INSTANCE
				.getEPackage("http:///com/ibm/wbit/comptest/common/models/emulator.ecore");

		// Add subtypes
		javaOperationEmulatorEClass.getESuperTypes().add(theEmulatorPackage.getOperationEmulator());
		wsdlOperationEmulatorEClass.getESuperTypes().add(theEmulatorPackage.getOperationEmulator());

		// Initialize classes and features; add operations and parameters
		initEClass(
				javaOperationEmulatorEClass,
				JavaOperationEmulator.class, "JavaOperationEmulator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getJavaOperationEmulator_Project(), ecorePackage.getEString(), "project", null, 0, 1, //$NON-NLS-1$
				JavaOperationEmulator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE
				, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJavaOperationEmulator_ParameterTypes(), ecorePackage.getEString(), "parameterTypes", null, 0, -1, //$NON-NLS-1$
				JavaOperationEmulator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE
				, !IS_DERIVED, IS_ORDERED);

		initEClass(
				wsdlOperationEmulatorEClass,
				WSDLOperationEmulator.class, "WSDLOperationEmulator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// Create resource
		createResource(eNS_URI);
	}

}
