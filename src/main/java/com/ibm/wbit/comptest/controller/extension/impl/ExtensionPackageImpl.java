/*
 * Defines the metamodel for controller extension configuration: two classes (ControllerExtension
 * and ControllerExtensions), the ServiceType enum and a ServiceTypeObject data type. Callers get
 * the single package instance through init(), which takes it from the global registry or
 * constructs it, then runs createPackageContents, initializePackageContents and freeze in that
 * order. The feature getters look features up by position, so they rely on the creation order in
 * createPackageContents. The XML annotations at the end control how instances map to elements and
 * attributes when serialized.
 */
package com.ibm.wbit.comptest.controller.extension.impl;

import com.ibm.wbit.comptest.controller.extension.ControllerExtension;
import com.ibm.wbit.comptest.controller.extension.ControllerExtensions;
import com.ibm.wbit.comptest.controller.extension.ExtensionFactory;
import com.ibm.wbit.comptest.controller.extension.ExtensionPackage;
import com.ibm.wbit.comptest.controller.extension.ServiceType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ExtensionPackageImpl extends EPackageImpl implements ExtensionPackage {
	
	public static final String copyright = "Licensed Material - Property of Examplesoft " +
			"" +
			" 5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
			"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.".intern();

	/**
	 * Stays null until createPackageContents runs, so calling a feature getter before that throws
	 * NullPointerException.
	 */
	private EClass controllerExtensionEClass = null;

	private EClass controllerExtensionsEClass = null;

	private EEnum serviceTypeEEnum = null;

	/**
	 * Its instance class is the same ServiceType type as the enum; the annotations later mark it
	 * as an object form with ServiceType as its base type.
	 */
	private EDataType serviceTypeObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package URI.
	 * <p>Note: the package should be obtained via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private ExtensionPackageImpl() {
		// This namespace URI is repeated in init, setNsURI and createResource; all copies must
		// stay identical or the registry lookup in init will not find this package.
		super("com.ibm.wbit.comptest.controller/extension", ExtensionFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every instance; once true, init never builds contents again.
	 */
	private static boolean isInited = false;

	/**
	 * Per-instance guard so a second call to createPackageContents does nothing instead of
	 * creating duplicate classifiers.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Returns the registered package if already initialized; otherwise obtains or
	 * creates the package, creates and initializes its meta-data and freezes it.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ExtensionPackage init() {
		// After the first successful call, later calls return whatever the registry holds for the
		// URI.
		if (isInited) {
			return (ExtensionPackage) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.wbit.comptest.controller/extension");
		}
		// Obtain or create package
		ExtensionPackageImpl theExtensionPackage = (ExtensionPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("com.ibm.wbit.comptest.controller/extension") instanceof ExtensionPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("com.ibm.wbit.comptest.controller/extension")
				: new ExtensionPackageImpl());
		// Set before the contents are built, so a nested call to init during building takes the
		// early-return branch rather than building a second time.
		isInited = true;
		// Initialize simple dependencies
		XMLTypePackageImpl.init();
		// Create package meta-data objects
		theExtensionPackage.createPackageContents();
		// Initialize created meta-data
		theExtensionPackage.initializePackageContents();
		// Mark meta-data to indicate it can't be changed
		theExtensionPackage.freeze();
		// The returned package is frozen, so its metamodel can no longer be changed.
		return theExtensionPackage;
	}

	public EClass getControllerExtension() {
		return controllerExtensionEClass;
	}

	/**
	 * Position 0 matches the first createEAttribute call on this class; for example, get(4) below
	 * is serviceType, created fifth with id 4.
	 */
	public EAttribute getControllerExtension_FactoryClassName() {
		return (EAttribute) controllerExtensionEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getControllerExtension_Key() {
		return (EAttribute) controllerExtensionEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getControllerExtension_Order() {
		return (EAttribute) controllerExtensionEClass.getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getControllerExtension_ResolvedClass() {
		return (EAttribute) controllerExtensionEClass.getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getControllerExtension_ServiceType() {
		return (EAttribute) controllerExtensionEClass.getEStructuralFeatures()
				.get(4);
	}

	public EClass getControllerExtensions() {
		return controllerExtensionsEClass;
	}

	/**
	 * Group is feature 0 and the reference is feature 1, following the creation order at 155 and
	 * 156.
	 */
	public EAttribute getControllerExtensions_Group() {
		return (EAttribute) controllerExtensionsEClass.getEStructuralFeatures()
				.get(0);
	}

	public EReference getControllerExtensions_ControllerExtension() {
		return (EReference) controllerExtensionsEClass
				.getEStructuralFeatures().get(1);
	}

	public EEnum getServiceType() {
		return serviceTypeEEnum;
	}

	public EDataType getServiceTypeObject() {
		return serviceTypeObjectEDataType;
	}

	public ExtensionFactory getExtensionFactory() {
		// Returns the factory that the constructor passed to the superclass.
		return (ExtensionFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated)
			return;
		// Set before any classifier is created, so a repeated call returns early.
		isCreated = true;
		// Create classes and their features
		controllerExtensionEClass = createEClass(0);
		// Feature ids 0 to 4 fix the order that the getters' get(n) calls depend on; reordering
		// these calls changes which attribute each getter returns.
		createEAttribute(controllerExtensionEClass,
				0);
		createEAttribute(controllerExtensionEClass, 1);
		createEAttribute(controllerExtensionEClass,
				2);
		createEAttribute(controllerExtensionEClass,
				3);
		createEAttribute(controllerExtensionEClass,
				4);
		// Classifier ids run 0 to 3 across the two classes, the enum and the data type.
		controllerExtensionsEClass = createEClass(1);
		createEAttribute(controllerExtensionsEClass, 0);
		createEReference(controllerExtensionsEClass,
				1);
		// Create enums
		serviceTypeEEnum = createEEnum(2);
		// Create data types
		serviceTypeObjectEDataType = createEDataType(3);
	}

	/**
	 * Needs createPackageContents to have run first, because every getter used here reads the
	 * fields it fills.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		// Initialize package
		setName("extension");
		setNsPrefix("extension");
		// Sets the same URI that init uses as its registry key.
		setNsURI("com.ibm.wbit.comptest.controller/extension");
		// Obtain other dependent packages
		XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);
		// Initialize classes and features
		initEClass(getControllerExtension(), ControllerExtension.class,
				"ControllerExtension", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Lower and upper bounds of 1 make factoryClassName required; key below is optional with
		// bounds 0 and 1.
		initEAttribute(getControllerExtension_FactoryClassName(), theXMLTypePackage
				.getString(), "factoryClassName", null, 1, 1,
				ControllerExtension.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getControllerExtension_Key(), theXMLTypePackage.getString(), "key", null, 0, 1,
				ControllerExtension.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Marked unsettable, so an order that was never set can be told apart from one set to 0.
		initEAttribute(getControllerExtension_Order(), theXMLTypePackage.getInt(), "order", null, 0, 1,
				ControllerExtension.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getControllerExtension_ResolvedClass(), theXMLTypePackage
				.getAnySimpleType(), "resolvedClass", null, 0, 1,
				ControllerExtension.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Required, defaults to the CommandProcessor literal and is unsettable; its type is this
		// package's own enum, which is why enums are created before this initialization step.
		initEAttribute(getControllerExtension_ServiceType(), this.getServiceType(), "serviceType", "CommandProcessor", 1, 1,
				ControllerExtension.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEClass(getControllerExtensions(), ControllerExtensions.class,
				"ControllerExtensions", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// A feature map with upper bound -1 (unbounded) that holds the actual content entries.
		initEAttribute(getControllerExtensions_Group(),
				ecorePackage.getEFeatureMapEntry(), "group", null, 0, -1,
				ControllerExtensions.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Transient, volatile and derived, with at least one element required; per its annotation,
		// its values are a view over the group feature map rather than stored separately.
		initEReference(getControllerExtensions_ControllerExtension(), this
				.getControllerExtension(), null, "controllerExtension", null,
				1, -1, ControllerExtensions.class, IS_TRANSIENT, IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Initialize enums and add enum literals
		initEEnum(serviceTypeEEnum, ServiceType.class, "ServiceType");
		// The order of these calls sets the order of the enum's literals.
		addEEnumLiteral(serviceTypeEEnum, ServiceType.COMMAND_PROCESSOR_LITERAL);
		addEEnumLiteral(serviceTypeEEnum, ServiceType.MANIPULATOR_MANAGER_LITERAL);
		addEEnumLiteral(serviceTypeEEnum, ServiceType.MSG_HANDLER_MANAGER_LITERAL);
		addEEnumLiteral(serviceTypeEEnum, ServiceType.INTERACTIVE_EVENT_MANAGER_LITERAL);
		addEEnumLiteral(serviceTypeEEnum, ServiceType.EMULATION_MANAGER_LITERAL);
		addEEnumLiteral(serviceTypeEEnum, ServiceType.INVOCATION_MANAGER_LITERAL);
		addEEnumLiteral(serviceTypeEEnum, ServiceType.CONTEXT_MANAGER_LITERAL);
		// Initialize data types
		initEDataType(serviceTypeObjectEDataType, ServiceType.class,
				"ServiceTypeObject", IS_SERIALIZABLE,
				IS_GENERATED_INSTANCE_CLASS);
		// Create resource
		createResource("com.ibm.wbit.comptest.controller/extension");
		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Annotation source key shared by every addAnnotation call below.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		// Kind "empty" maps the class to an element with attributes and no child content.
		addAnnotation
		  (controllerExtensionEClass, 
		   source, 
		   new String[] {
			 "name", "ControllerExtension",
			 "kind", "empty"
		   });		
		// Kind "attribute" makes each of these features serialize as an XML attribute of that
		// name.
		addAnnotation
		  (getControllerExtension_FactoryClassName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "factoryClassName"
		   });		
		addAnnotation
		  (getControllerExtension_Key(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "key"
		   });		
		addAnnotation
		  (getControllerExtension_Order(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "order"
		   });		
		addAnnotation
		  (getControllerExtension_ResolvedClass(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "resolvedClass"
		   });		
		addAnnotation
		  (getControllerExtension_ServiceType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "serviceType"
		   });		
		// Kind "elementOnly" allows only child elements, with no mixed text.
		addAnnotation
		  (controllerExtensionsEClass, 
		   source, 
		   new String[] {
			 "name", "ControllerExtensions",
			 "kind", "elementOnly"
		   });		
		// Declares the group named "group:0" that the reference annotation below points to.
		addAnnotation
		  (getControllerExtensions_Group(), 
		   source, 
		   new String[] {
			 "kind", "group",
			 "name", "group:0"
		   });		
		// The "#group:0" entry ties controllerExtension elements to the group feature, so they are
		// stored and read through that feature map.
		addAnnotation
		  (getControllerExtensions_ControllerExtension(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "controllerExtension",
			 "group", "#group:0"
		   });		
		addAnnotation
		  (serviceTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "ServiceType"
		   });		
		// Names the object data type and links it to the enum through baseType.
		addAnnotation
		  (serviceTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "ServiceType:Object",
			 "baseType", "ServiceType"
		   });
	}

}
