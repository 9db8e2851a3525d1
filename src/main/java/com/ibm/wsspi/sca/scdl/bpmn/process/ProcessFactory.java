package com.ibm.wsspi.sca.scdl.bpmn.process;

import com.ibm.wsspi.sca.scdl.bpmn.process.impl.ProcessFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @see com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage
 * @generated
 */
public interface ProcessFactory extends EFactory {
    /**
     * @generated
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

    /**
     * The singleton instance of the factory. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated NOT
     */
    ProcessFactory eINSTANCE = new ProcessFactoryImpl();

    /**
     * Returns a new object of class '
     * <em>Process Implementation</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '
     *         <em>Process Implementation</em>'.
     * @generated
     */
    ProcessImplementation createProcessImplementation();

    /**
     * Returns a new object of class '
     * <em>TBPMN Definition</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '
     *         <em>TBPMN Definition</em>'.
     * @generated
     */
    TBPMNDefinition createTBPMNDefinition();

    /**
     * Returns the package supported by this factory. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the package supported by this factory.
     * @generated
     */
    ProcessPackage getProcessPackage();

} //ProcessFactory
