package com.ibm.wsspi.sca.scdl.bpmn.process.impl;

import com.ibm.wsspi.sca.scdl.bpmn.process.ProcessFactory;
import com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage;
import com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 * 
 * @generated
 */
public class ProcessFactoryImpl extends EFactoryImpl implements ProcessFactory {

    /**
     * @generated
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

    /**
     * Creates an instance of the factory. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    public ProcessFactoryImpl() {
        super();
    }

    /**
     * Creates a new object of the given class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
        case ProcessPackage.PROCESS_IMPLEMENTATION:
            return createProcessImplementation();
        case ProcessPackage.TBPMN_DEFINITION:
            return createTBPMNDefinition();
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Returns a new object of class '
     * <em>Process Implementation</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '
     *         <em>Process Implementation</em>'.
     * @generated
     */
    public ProcessImplementation createProcessImplementation() {
        ProcessImplementationImpl processImplementation = new ProcessImplementationImpl();
        return processImplementation;
    }

    /**
     * Returns a new object of class '
     * <em>TBPMN Definition</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '
     *         <em>TBPMN Definition</em>'.
     * @generated
     */
    public TBPMNDefinition createTBPMNDefinition() {
        TBPMNDefinitionImpl tbpmnDefinition = new TBPMNDefinitionImpl();
        return tbpmnDefinition;
    }

    /**
     * Returns the package supported by this factory. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the package supported by this factory.
     * @generated
     */
    public ProcessPackage getProcessPackage() {
        return (ProcessPackage) getEPackage();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public static ProcessPackage getPackage() {
        return ProcessPackage.eINSTANCE;
    }

} //ProcessFactoryImpl
