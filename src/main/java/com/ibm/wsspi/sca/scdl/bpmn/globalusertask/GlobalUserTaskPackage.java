package com.ibm.wsspi.sca.scdl.bpmn.globalusertask;

import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.impl.GlobalUserTaskPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskFactory
 * 
 */
public interface GlobalUserTaskPackage extends EPackage {
   String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * The package name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNAME = "globalusertask";

    /**
     * The package namespace URI.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/bpmn/globalUserTask/7.1.0";

    /**
     * The package namespace name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_PREFIX = "globalusertask";

    /**
     * The singleton instance of the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    GlobalUserTaskPackage eINSTANCE = GlobalUserTaskPackageImpl.init();

    /**
     * The meta object id for the '<em>Implementation</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.wsspi.sca.scdl.bpmn.globalusertask.impl.GlobalUserTaskPackageImpl#getGlobalUserTaskImplementation()
     * @generated
     */
    int GLOBAL_USER_TASK_IMPLEMENTATION = 0;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int GLOBAL_USER_TASK_IMPLEMENTATION__DESCRIPTION = 0;

    /**
     * The feature id for the '<em><b>Implementation Qualifier Group</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int GLOBAL_USER_TASK_IMPLEMENTATION__IMPLEMENTATION_QUALIFIER_GROUP = 1;

    /**
     * The feature id for the '<em><b>Implementation Qualifiers</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int GLOBAL_USER_TASK_IMPLEMENTATION__IMPLEMENTATION_QUALIFIERS = 2;

    /**
     * The feature id for the '<em><b>Component</b></em>' container reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int GLOBAL_USER_TASK_IMPLEMENTATION__COMPONENT = 3;

    /**
     * The feature id for the '<em><b>Definition</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int GLOBAL_USER_TASK_IMPLEMENTATION__DEFINITION = 4;

    /**
     * The number of structural features of the '<em>Implementation</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int GLOBAL_USER_TASK_IMPLEMENTATION_FEATURE_COUNT = 5;

    /**
     * The meta object id for the '<em>TBPMN Definition</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.wsspi.sca.scdl.bpmn.globalusertask.impl.GlobalUserTaskPackageImpl#getTBPMNDefinition()
     * @generated
     */
    int TBPMN_DEFINITION = 1;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int TBPMN_DEFINITION__DESCRIPTION = 0;

    /**
     * The feature id for the '<em><b>Bpmn</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int TBPMN_DEFINITION__BPMN = 1;

    /**
     * The feature id for the '<em><b>Global User Task</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int TBPMN_DEFINITION__GLOBAL_USER_TASK = 2;

    /**
     * The number of structural features of the '<em>TBPMN Definition</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int TBPMN_DEFINITION_FEATURE_COUNT = 3;


    /**
     * Returns the meta object for class '{@link com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskImplementation <em>Implementation</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Implementation</em>'.
     * @see com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskImplementation
     * @generated
     */
    EClass getGlobalUserTaskImplementation();

    /**
     * Returns the meta object for the reference '{@link com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskImplementation#getDefinition <em>Definition</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Definition</em>'.
     * @see com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskImplementation#getDefinition()
     * @see #getGlobalUserTaskImplementation()
     * @generated
     */
    EReference getGlobalUserTaskImplementation_Definition();

    /**
     * Returns the meta object for class '{@link com.ibm.wsspi.sca.scdl.bpmn.globalusertask.TBPMNDefinition <em>TBPMN Definition</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>TBPMN Definition</em>'.
     * @see com.ibm.wsspi.sca.scdl.bpmn.globalusertask.TBPMNDefinition
     * @generated
     */
    EClass getTBPMNDefinition();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wsspi.sca.scdl.bpmn.globalusertask.TBPMNDefinition#getBpmn <em>Bpmn</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Bpmn</em>'.
     * @see com.ibm.wsspi.sca.scdl.bpmn.globalusertask.TBPMNDefinition#getBpmn()
     * @see #getTBPMNDefinition()
     * @generated
     */
    EAttribute getTBPMNDefinition_Bpmn();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wsspi.sca.scdl.bpmn.globalusertask.TBPMNDefinition#getGlobalUserTask <em>Global User Task</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Global User Task</em>'.
     * @see com.ibm.wsspi.sca.scdl.bpmn.globalusertask.TBPMNDefinition#getGlobalUserTask()
     * @see #getTBPMNDefinition()
     * @generated
     */
    EAttribute getTBPMNDefinition_GlobalUserTask();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    GlobalUserTaskFactory getGlobalUserTaskFactory();

} // GlobalUserTaskPackage
