package com.ibm.ws.sca.scdl.doclet.impl;

import com.ibm.ws.sca.scdl.doclet.EClassTags;
import com.ibm.ws.sca.scdl.doclet.EOperationTags;
import com.ibm.ws.sca.scdl.doclet.Export;
import com.ibm.ws.sca.scdl.doclet.Reference;
import com.ibm.ws.sca.scdl.doclet.SCDLDocletFactory;
import com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage;
import com.ibm.ws.sca.scdl.doclet.Wire;
import com.ibm.wsspi.sca.scdl.impl.SCDLPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * <!-- begin-user-doc
 * --> An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SCDLDocletPackageImpl extends EPackageImpl implements SCDLDocletPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private SCDLDocletPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/websphere/scdl/doclet/6.0.0", SCDLDocletFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered.  The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static SCDLDocletPackage init() {
		if (isInited) return (SCDLDocletPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/doclet/6.0.0");

		// Obtain or create and register package
		SCDLDocletPackageImpl theSCDLDocletPackage = (SCDLDocletPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/doclet/6.0.0") instanceof SCDLDocletPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/doclet/6.0.0") : new SCDLDocletPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		SCDLPackageImpl.init();
		XMLTypePackageImpl.init();

		// Create package meta-data objects
		theSCDLDocletPackage.createPackageContents();

		// Initialize created meta-data
		theSCDLDocletPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSCDLDocletPackage.freeze();

		return theSCDLDocletPackage;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass eClassTagsEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getEClassTags() {
		return eClassTagsEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getEClassTags_Component() {
		return (EReference)eClassTagsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getEClassTags_Wire() {
		return (EReference)eClassTagsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getEClassTags_Transaction() {
		return (EReference)eClassTagsEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getEClassTags_SecurityPermission() {
		return (EReference)eClassTagsEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getEClassTags_SecurityIdentity() {
		return (EReference)eClassTagsEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getEClassTags_Export() {
		return (EReference)eClassTagsEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass eOperationTagsEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getEOperationTags() {
		return eOperationTagsEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getEOperationTags_Transaction() {
		return (EReference)eOperationTagsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getEOperationTags_SecurityPermission() {
		return (EReference)eOperationTagsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass exportEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExport() {
		return exportEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getExport_Name() {
		return (EAttribute)exportEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass referenceEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getReference() {
		return referenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getReference_Reliability() {
		return (EAttribute)referenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getReference_RequestExpiration() {
		return (EAttribute)referenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getReference_ResponseExpiration() {
		return (EAttribute)referenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass wireEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getWire() {
		return wireEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getWire_Reference() {
		return (EAttribute)wireEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SCDLDocletFactory getSCDLDocletFactory() {
		return (SCDLDocletFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		eClassTagsEClass = createEClass(0);
		createEReference(eClassTagsEClass, 0);
		createEReference(eClassTagsEClass, 1);
		createEReference(eClassTagsEClass, 2);
		createEReference(eClassTagsEClass, 3);
		createEReference(eClassTagsEClass, 4);
		createEReference(eClassTagsEClass, 5);

		eOperationTagsEClass = createEClass(1);
		createEReference(eOperationTagsEClass, 0);
		createEReference(eOperationTagsEClass, 1);

		exportEClass = createEClass(2);
		createEAttribute(exportEClass, 0);

		// Feature ids of the subclasses follow those inherited from the SCDL supertypes
		referenceEClass = createEClass(3);
		createEAttribute(referenceEClass, 10);
		createEAttribute(referenceEClass, 11);
		createEAttribute(referenceEClass, 12);

		wireEClass = createEClass(4);
		createEAttribute(wireEClass, 5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("doclet");
		setNsPrefix("sca");
		setNsURI("http://www.ibm.com/xmlns/prod/websphere/scdl/doclet/6.0.0");

		// Obtain other dependent packages
		SCDLPackageImpl theSCDLPackage = (SCDLPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0");
		XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

		// Add supertypes to classes
		referenceEClass.getESuperTypes().add(theSCDLPackage.getReference());
		wireEClass.getESuperTypes().add(theSCDLPackage.getWire());

		// Initialize classes and features; add operations and parameters
		initEClass(eClassTagsEClass, EClassTags.class, "EClassTags", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEClassTags_Component(), theSCDLPackage.getComponent(), null, "component", null, 1, 1, EClassTags.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEClassTags_Wire(), getWire(), null, "wire", null, 0, -1, EClassTags.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEClassTags_Transaction(), theSCDLPackage.getTransaction(), null, "transaction", null, 0, -1, EClassTags.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEClassTags_SecurityPermission(), theSCDLPackage.getSecurityPermission(), null, "securityPermission", null, 0, -1, EClassTags.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEClassTags_SecurityIdentity(), theSCDLPackage.getSecurityIdentity(), null, "securityIdentity", null, 0, 1, EClassTags.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEClassTags_Export(), getExport(), null, "export", null, 0, 1, EClassTags.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(eOperationTagsEClass, EOperationTags.class, "EOperationTags", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEOperationTags_Transaction(), theSCDLPackage.getTransaction(), null, "transaction", null, 0, 1, EOperationTags.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEOperationTags_SecurityPermission(), theSCDLPackage.getSecurityPermission(), null, "securityPermission", null, 0, -1, EOperationTags.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(exportEClass, Export.class, "Export", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExport_Name(), theXMLTypePackage.getToken(), "name", null, 1, 1, Export.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(referenceEClass, Reference.class, "Reference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReference_Reliability(), theSCDLPackage.getReliabilityAttribute(), "reliability", "bestEffort", 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReference_RequestExpiration(), theXMLTypePackage.getLong(), "requestExpiration", null, 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReference_ResponseExpiration(), theXMLTypePackage.getLong(), "responseExpiration", null, 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(wireEClass, Wire.class, "Wire", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getWire_Reference(), theXMLTypePackage.getToken(), "reference", null, 1, 1, Wire.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/websphere/scdl/doclet/6.0.0");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";				
		addAnnotation
		  (eClassTagsEClass, 
		   source, 
		   new String[] {
			 "name", "EClassTags",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getEClassTags_Component(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "component"
		   });		
		addAnnotation
		  (getEClassTags_Wire(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "wire"
		   });		
		addAnnotation
		  (getEClassTags_Transaction(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "transaction"
		   });		
		addAnnotation
		  (getEClassTags_SecurityPermission(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "securityPermission"
		   });		
		addAnnotation
		  (getEClassTags_SecurityIdentity(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "securityIdentity"
		   });		
		addAnnotation
		  (getEClassTags_Export(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "export"
		   });		
		addAnnotation
		  (eOperationTagsEClass, 
		   source, 
		   new String[] {
			 "name", "EOperationTags",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getEOperationTags_Transaction(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "transaction"
		   });		
		addAnnotation
		  (getEOperationTags_SecurityPermission(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "securityPermission"
		   });		
		addAnnotation
		  (exportEClass, 
		   source, 
		   new String[] {
			 "name", "Export",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getExport_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (referenceEClass, 
		   source, 
		   new String[] {
			 "name", "Reference",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getReference_Reliability(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "reliability"
		   });		
		addAnnotation
		  (getReference_RequestExpiration(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "requestExpiration"
		   });		
		addAnnotation
		  (getReference_ResponseExpiration(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "responseExpiration"
		   });		
		addAnnotation
		  (wireEClass, 
		   source, 
		   new String[] {
			 "name", "Wire",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getWire_Reference(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "reference"
		   });
	}

} //SCDLDocletPackageImpl
