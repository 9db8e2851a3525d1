package com.ibm.bpe.sca.headers.impl;

import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.sca.headers.GenericHeader;
import com.ibm.bpe.sca.headers.HeadersFactory;
import com.ibm.bpe.sca.headers.HeadersPackage;
import com.ibm.bpe.sca.headers.MessageKind;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!-- end-user-doc -->
 * 
 * @generated
 */
public class HeadersPackageImpl extends EPackageImpl implements HeadersPackage {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";	//$NON-NLS-1$

	private EClass familyProcessContextHeaderEClass = null;

  private EClass faultExtensionHeaderEClass = null;

	private EClass genericHeaderEClass = null;

	private EEnum messageKindEEnum = null;
  
	/**
	 * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry
	 * EPackage.Registry} by the package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also
	 * performs initialization of the package, or returns the registered package, if one already exists. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.ibm.bpe.sca.headers.HeadersPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private HeadersPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/websphere/sca/headers/business-process/6.0.0/headers", HeadersFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static HeadersPackage init() {
		if (isInited)
			return (HeadersPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/sca/headers/business-process/6.0.0/headers");

		// Create package meta-data objects
		HeadersPackageImpl theHeadersPackage = (HeadersPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/sca/headers/business-process/6.0.0/headers") instanceof HeadersPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/xmlns/prod/websphere/sca/headers/business-process/6.0.0/headers")
				: new HeadersPackageImpl());

		isInited = true;

		// Create package meta-data objects
		theHeadersPackage.createPackageContents();

		// Initialize created meta-data
		theHeadersPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theHeadersPackage.freeze();

		return theHeadersPackage;
	}

	public EClass getFamilyProcessContextHeader() {
		return familyProcessContextHeaderEClass;
	}

	public EAttribute getFamilyProcessContextHeader_TopLevelPIID() {
		return (EAttribute) familyProcessContextHeaderEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFamilyProcessContextHeader_TopLevelPTID() {
		return (EAttribute) familyProcessContextHeaderEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFamilyProcessContextHeader_ParentPIID() {
		return (EAttribute) familyProcessContextHeaderEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getFamilyProcessContextHeader_ParentAIID() {
		return (EAttribute) familyProcessContextHeaderEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getFamilyProcessContextHeader_InvocationCounter() {
		return (EAttribute) familyProcessContextHeaderEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getFamilyProcessContextHeader_ParentATID() {
		return (EAttribute) familyProcessContextHeaderEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getFamilyProcessContextHeader_ParentEHIID() {
		return (EAttribute) familyProcessContextHeaderEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getFamilyProcessContextHeader_TemplateName() {
		return (EAttribute) familyProcessContextHeaderEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getFamilyProcessContextHeader_ValidFrom() {
		return (EAttribute) familyProcessContextHeaderEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getFamilyProcessContextHeader_ParentFEIID() {
		return (EAttribute) familyProcessContextHeaderEClass.getEStructuralFeatures().get(9);
	}

	public EClass getFaultExtensionHeader() {
		return faultExtensionHeaderEClass;
	}

	public EAttribute getFaultExtensionHeader_FaultName() {
		return (EAttribute) faultExtensionHeaderEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFaultExtensionHeader_FaultMessageNamespace() {
		return (EAttribute) faultExtensionHeaderEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFaultExtensionHeader_FaultMessageLocalName() {
		return (EAttribute) faultExtensionHeaderEClass.getEStructuralFeatures().get(2);
	}

	public EClass getGenericHeader() {
		return genericHeaderEClass;
	}

	public EAttribute getGenericHeader_Content() {
		return (EAttribute) genericHeaderEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGenericHeader_Kind() {
		return (EAttribute) genericHeaderEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getMessageKind() {
		return messageKindEEnum;
	}

	public HeadersFactory getHeadersFactory() {
		return (HeadersFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		familyProcessContextHeaderEClass = createEClass(0);
		createEAttribute(familyProcessContextHeaderEClass, 0);
		createEAttribute(familyProcessContextHeaderEClass, 1);
		createEAttribute(familyProcessContextHeaderEClass, 2);
		createEAttribute(familyProcessContextHeaderEClass, 3);
		createEAttribute(familyProcessContextHeaderEClass, 4);
    createEAttribute(familyProcessContextHeaderEClass, 5);
    createEAttribute(familyProcessContextHeaderEClass, 6);
    createEAttribute(familyProcessContextHeaderEClass, 7);
    createEAttribute(familyProcessContextHeaderEClass, 8);
    createEAttribute(familyProcessContextHeaderEClass, 9);

		faultExtensionHeaderEClass = createEClass(1);
    createEAttribute(faultExtensionHeaderEClass, 0);
    createEAttribute(faultExtensionHeaderEClass, 1);
    createEAttribute(faultExtensionHeaderEClass, 2);

		genericHeaderEClass = createEClass(2);
		createEAttribute(genericHeaderEClass, 0);
		createEAttribute(genericHeaderEClass, 1);

		// Create enums
		messageKindEEnum = createEEnum(3);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Set package name and prefix

    setName("headers");
    setNsPrefix("com.ibm.bpe.sca.headers");
    setNsURI("http://www.ibm.com/xmlns/prod/websphere/sca/headers/business-process/6.0.0/headers");
    
		initEClass(familyProcessContextHeaderEClass, FamilyProcessContextHeader.class, "FamilyProcessContextHeader", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getFamilyProcessContextHeader_TopLevelPIID(), ecorePackage.getEString(), "topLevelPIID", null, 0, 1, FamilyProcessContextHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFamilyProcessContextHeader_TopLevelPTID(), ecorePackage.getEString(), "topLevelPTID", null, 0, 1, FamilyProcessContextHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFamilyProcessContextHeader_ParentPIID(), ecorePackage.getEString(), "parentPIID", null, 0, 1, FamilyProcessContextHeader.class, false, false, true, false, false,
        true, false, true);
    initEAttribute(getFamilyProcessContextHeader_ParentAIID(), ecorePackage.getEString(), "parentAIID", null, 0, 1, FamilyProcessContextHeader.class, false, false, true, false, false,
        true, false, true);
		initEAttribute(getFamilyProcessContextHeader_InvocationCounter(), ecorePackage.getEString(), "invocationCounter", null, 0, 1, FamilyProcessContextHeader.class, false, false, true, false, false, true,
        false, true);		
    initEAttribute(getFamilyProcessContextHeader_ParentATID(), ecorePackage.getEString(), "parentATID", null, 0, 1, FamilyProcessContextHeader.class, false, false, true, false, false, true,
        false, true);
    initEAttribute(getFamilyProcessContextHeader_ParentEHIID(), ecorePackage.getEString(), "parentEHIID", null, 0, 1, FamilyProcessContextHeader.class, false, false, true, false, false, true,
        false, true);
    initEAttribute(getFamilyProcessContextHeader_TemplateName(), ecorePackage.getEString(), "templateName", null, 0, 1, FamilyProcessContextHeader.class, false, false, true, false, false, true,
        false, true);
    initEAttribute(getFamilyProcessContextHeader_ValidFrom(), ecorePackage.getEString(), "validFrom", null, 0, 1, FamilyProcessContextHeader.class, false, false, true, false, false, true,
        false, true);
    initEAttribute(getFamilyProcessContextHeader_ParentFEIID(), ecorePackage.getEString(), "parentFEIID", null, 0, 1, FamilyProcessContextHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);        
        
    initEClass(faultExtensionHeaderEClass, FaultExtensionHeader.class, "FaultExtensionHeader", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getFaultExtensionHeader_FaultName(), ecorePackage.getEString(), "faultName", null, 0, 1, FaultExtensionHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);        
    initEAttribute(getFaultExtensionHeader_FaultMessageNamespace(), ecorePackage.getEString(), "faultMessageNamespace", null, 0, 1, FaultExtensionHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);        
    initEAttribute(getFaultExtensionHeader_FaultMessageLocalName(), ecorePackage.getEString(), "faultMessageLocalName", null, 0, 1, FaultExtensionHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(genericHeaderEClass, GenericHeader.class, "GenericHeader", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGenericHeader_Content(), ecorePackage.getEJavaObject(), "content", null, 0, 1, GenericHeader.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGenericHeader_Kind(), getMessageKind(), "kind", null, 0, 1, GenericHeader.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(messageKindEEnum, MessageKind.class, "MessageKind");
		addEEnumLiteral(messageKindEEnum, MessageKind.INTERNAL_MESSAGE_LITERAL);
		addEEnumLiteral(messageKindEEnum, MessageKind.INITIATE_MESSAGE_LITERAL);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/websphere/sca/headers/business-process/6.0.0/headers");
	}

} // HeadersPackageImpl
