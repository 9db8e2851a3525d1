package com.ibm.wsspi.sca.scdl.bpmn.process;

import com.ibm.wsspi.sca.scdl.bpmn.process.impl.ProcessPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each operation of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @see com.ibm.wsspi.sca.scdl.bpmn.process.ProcessFactory
 * @model kind="package"
 * @generated
 */
public interface ProcessPackage extends EPackage {
    /**
     * @generated
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

    /**
     * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    String eNAME = "process"; //$NON-NLS-1$

    /**
     * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/bpmn/process/7.1.0"; //$NON-NLS-1$

    /**
     * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    String eNS_PREFIX = "process"; //$NON-NLS-1$

    /**
     * The singleton instance of the package. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    ProcessPackage eINSTANCE = com.ibm.wsspi.sca.scdl.bpmn.process.impl.ProcessPackageImpl.init();

    /**
     * The meta object id for the '
     * {@link com.ibm.wsspi.sca.scdl.bpmn.process.impl.ProcessImplementationImpl
     * <em>Process Implementation</em>}' class. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.impl.ProcessImplementationImpl
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.impl.ProcessPackageImpl#getProcessImplementation()
     * @generated
     */
    int PROCESS_IMPLEMENTATION = 0;

    /**
     * The feature id for the '
     * <em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int PROCESS_IMPLEMENTATION__DESCRIPTION = 0;

    /**
     * The feature id for the '
     * <em><b>Implementation Qualifier Group</b></em>' attribute
     * list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int PROCESS_IMPLEMENTATION__IMPLEMENTATION_QUALIFIER_GROUP = 1;

    /**
     * The feature id for the '
     * <em><b>Implementation Qualifiers</b></em>' containment
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int PROCESS_IMPLEMENTATION__IMPLEMENTATION_QUALIFIERS = 2;

    /**
     * The feature id for the '
     * <em><b>Component</b></em>' container reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int PROCESS_IMPLEMENTATION__COMPONENT = 3;

    /**
     * The feature id for the '
     * <em><b>Definition</b></em>' containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int PROCESS_IMPLEMENTATION__DEFINITION = 4;

    /**
     * The number of structural features of the '
     * <em>Process Implementation</em>' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int PROCESS_IMPLEMENTATION_FEATURE_COUNT = 5;

    /**
     * The meta object id for the '
     * {@link com.ibm.wsspi.sca.scdl.bpmn.process.impl.TBPMNDefinitionImpl
     * <em>TBPMN Definition</em>}' class. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.impl.TBPMNDefinitionImpl
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.impl.ProcessPackageImpl#getTBPMNDefinition()
     * @generated
     */
    int TBPMN_DEFINITION = 1;

    /**
     * The feature id for the '
     * <em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int TBPMN_DEFINITION__DESCRIPTION = 0;

    /**
     * The feature id for the '
     * <em><b>Bpmn</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int TBPMN_DEFINITION__BPMN = 1;

    /**
     * The feature id for the '
     * <em><b>Process</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int TBPMN_DEFINITION__PROCESS = 2;

    /**
     * The number of structural features of the '
     * <em>TBPMN Definition</em>' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int TBPMN_DEFINITION_FEATURE_COUNT = 3;


    /**
     * Returns the meta object for class
     * '{@link com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation
     * <em>Process Implementation</em>}'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the meta object for class
     *         '<em>Process Implementation</em>'.
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation
     * @generated
     */
    EClass getProcessImplementation();

    /**
     * Returns the meta object for the containment reference '
     * {@link com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation#getDefinition
     * <em>Definition</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the containment reference '
     *         <em>Definition</em>'.
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation#getDefinition()
     * @see #getProcessImplementation()
     * @generated
     */
    EReference getProcessImplementation_Definition();

    /**
     * Returns the meta object for class '
     * {@link com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition
     * <em>TBPMN Definition</em>}'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the meta object for class '
     *         <em>TBPMN Definition</em>'.
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition
     * @generated
     */
    EClass getTBPMNDefinition();

    /**
     * Returns the meta object for the attribute '
     * {@link com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition#getBpmn
     * <em>Bpmn</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '
     *         <em>Bpmn</em>'.
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition#getBpmn()
     * @see #getTBPMNDefinition()
     * @generated
     */
    EAttribute getTBPMNDefinition_Bpmn();

    /**
     * Returns the meta object for the attribute '
     * {@link com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition#getProcess
     * <em>Process</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '
     *         <em>Process</em>'.
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition#getProcess()
     * @see #getTBPMNDefinition()
     * @generated
     */
    EAttribute getTBPMNDefinition_Process();

    /**
     * Returns the factory that creates the instances of the model. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the factory that creates the instances of the model.
     * @generated
     */
    ProcessFactory getProcessFactory();

} //ProcessPackage
