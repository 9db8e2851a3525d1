package com.ibm.wsspi.sca.scdl.bpmn.globalusertask;

import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.impl.GlobalUserTaskFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * GlobalUserTaskFactory is the factory for the model objects defined in this model
 * 
 */
public interface GlobalUserTaskFactory extends EFactory {
   String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    GlobalUserTaskFactory eINSTANCE = new GlobalUserTaskFactoryImpl();

    /**
     * Returns a new object of class '<em>Implementation</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Implementation</em>'.
     */
    GlobalUserTaskImplementation createGlobalUserTaskImplementation();

    /**
     * Returns a new object of class '<em>TBPMN Definition</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>TBPMN Definition</em>'.
     */
    TBPMNDefinition createTBPMNDefinition();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     */
    GlobalUserTaskPackage getGlobalUserTaskPackage();

} //GlobalUserTaskFactory
