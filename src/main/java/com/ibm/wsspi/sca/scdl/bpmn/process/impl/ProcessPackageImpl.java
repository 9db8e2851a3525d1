package com.ibm.wsspi.sca.scdl.bpmn.process.impl;

import com.ibm.wsspi.sca.scdl.bpmn.process.ProcessFactory;
import com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage;
import com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition;
import com.ibm.wsspi.sca.scdl.impl.SCDLPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.change.impl.ChangePackageImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.impl.EcorePackageImpl;
import org.eclipse.emf.ecore.sdo.impl.SDOPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

public class ProcessPackageImpl extends EPackageImpl implements ProcessPackage {
    /**
     * @generated
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    private EClass processImplementationEClass = null;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    private EClass tbpmnDefinitionEClass = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry
     * EPackage.Registry} by the package package URI value.
     * <p>
     * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package, if one already exists. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage#eNS_URI
     * @see #init()
     * @generated
     */
    private ProcessPackageImpl() {
        super(eNS_URI, ProcessFactory.eINSTANCE);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
     * 
     * <p>
     * This method is used to initialize {@link ProcessPackage#eINSTANCE} when that field is accessed. Clients should not
     * invoke it directly. Instead, they should simply access that field to obtain the package. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #eNS_URI
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated NOT
     */
    public static ProcessPackage init() {
        if (isInited)
            return (ProcessPackage) EPackage.Registry.INSTANCE.getEPackage(ProcessPackage.eNS_URI);

        // Obtain or create and register package
        ProcessPackageImpl theProcessPackage = (ProcessPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(ProcessPackage.eNS_URI) instanceof ProcessPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage(ProcessPackage.eNS_URI) : new ProcessPackageImpl());

        isInited = true;

        // Initialize simple dependencies
        SCDLPackageImpl.init();
        EcorePackageImpl.init();
        XMLTypePackageImpl.init();
        SDOPackageImpl.init();
        ChangePackageImpl.init();
        XMLTypePackageImpl.init();

        // Create package meta-data objects
        theProcessPackage.createPackageContents();

        // Initialize created meta-data
        theProcessPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theProcessPackage.freeze();

        return theProcessPackage;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public EClass getProcessImplementation() {
        return processImplementationEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EReference getProcessImplementation_Definition() {
        return (EReference) processImplementationEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public EClass getTBPMNDefinition() {
        return tbpmnDefinitionEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EAttribute getTBPMNDefinition_Bpmn() {
        return (EAttribute) tbpmnDefinitionEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EAttribute getTBPMNDefinition_Process() {
        return (EAttribute) tbpmnDefinitionEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ProcessFactory getProcessFactory() {
        return (ProcessFactory) getEFactoryInstance();
    }

    /**
     * <!-- begin-user-doc --> This method is guarded to have no affect on any invocation but its first. <!--
     * end-user-doc -->
     * 
     * @generated
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its
     * first. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        // Create classes and their features
        processImplementationEClass = createEClass(PROCESS_IMPLEMENTATION);
        createEReference(processImplementationEClass, PROCESS_IMPLEMENTATION__DEFINITION);

        tbpmnDefinitionEClass = createEClass(TBPMN_DEFINITION);
        createEAttribute(tbpmnDefinitionEClass, TBPMN_DEFINITION__BPMN);
        createEAttribute(tbpmnDefinitionEClass, TBPMN_DEFINITION__PROCESS);
    }

    /**
     * <!-- begin-user-doc --> This method is guarded to have no affect on any invocation but its first. <!--
     * end-user-doc -->
     * 
     * @generated NOT
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
     * invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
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
        SCDLPackageImpl theSCDLPackage = (SCDLPackageImpl) EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0");
        XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl) EPackage.Registry.INSTANCE
                .getEPackage("http://www.eclipse.org/emf/2003/XMLType");

        // Add supertypes to classes
        processImplementationEClass.getESuperTypes().add(theSCDLPackage.getImplementation());
        tbpmnDefinitionEClass.getESuperTypes().add(theSCDLPackage.getDescribable());

        // Initialize classes and features; add operations and parameters
        initEClass(processImplementationEClass, ProcessImplementation.class, "ProcessImplementation", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getProcessImplementation_Definition(), this.getTBPMNDefinition(), null, "definition", null, 0, 1,
                ProcessImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(tbpmnDefinitionEClass, TBPMNDefinition.class, "TBPMNDefinition", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTBPMNDefinition_Bpmn(), theXMLTypePackage.getAnyURI(), "bpmn", null, 1, 1, TBPMNDefinition.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTBPMNDefinition_Process(), theXMLTypePackage.getQName(), "process", null, 1, 1,
                TBPMNDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        // Create resource
        createResource(eNS_URI);

        // Create annotations
        // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
        createExtendedMetaDataAnnotations();
    }

    /**
     * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    protected void createExtendedMetaDataAnnotations() {
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
        addAnnotation(processImplementationEClass, source, new String[] { "name", "ProcessImplementation", "kind",
                "elementOnly" });
        addAnnotation(getProcessImplementation_Definition(), source, new String[] { "kind", "element", "name",
                "definition" }); //$NON-NLS-1$
        addAnnotation(tbpmnDefinitionEClass, source, new String[] { "name", "tBPMNDefinition", "kind", "elementOnly"});
        addAnnotation(getTBPMNDefinition_Bpmn(), source, new String[] { "kind", "attribute", "name", "bpmn" }); //$NON-NLS-1$
        addAnnotation(getTBPMNDefinition_Process(), source, new String[] { "kind", "attribute", "name", "process" }); //$NON-NLS-1$
    }

} //ProcessPackageImpl
