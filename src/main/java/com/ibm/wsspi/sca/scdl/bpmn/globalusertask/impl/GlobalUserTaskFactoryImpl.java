/*
 * Builds instances of the global user task model classes. Callers can use the typed create methods
 * directly, or call create with a metaclass, which maps the classifier ID onto the matching typed
 * method. Each typed method returns a fresh object with no fields set, and the package accessors
 * return the model package so callers can look up metaclasses to pass to create.
 */
package com.ibm.wsspi.sca.scdl.bpmn.globalusertask.impl;

import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskFactory;
import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskImplementation;
import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskPackage;
import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.TBPMNDefinition;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class GlobalUserTaskFactoryImpl extends EFactoryImpl implements GlobalUserTaskFactory
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
    /**
     * Creates an instance of the factory.
     */
    public GlobalUserTaskFactoryImpl()
    {
        super();
    }

    /**
     * Dispatches on the classifier ID rather than on the EClass object itself, so only the two IDs
     * defined by this package produce an object.
     */
    public EObject create(EClass eClass)
    {
        switch (eClass.getClassifierID())
        {
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION:
                return createGlobalUserTaskImplementation();
            case GlobalUserTaskPackage.TBPMN_DEFINITION:
                return createTBPMNDefinition();
            default:
                // Any other classifier ID, including one belonging to another package, throws
                // instead of returning null.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public GlobalUserTaskImplementation createGlobalUserTaskImplementation()
    {
        GlobalUserTaskImplementationImpl globalUserTaskImplementation = new GlobalUserTaskImplementationImpl();
        return globalUserTaskImplementation;
    }

    public TBPMNDefinition createTBPMNDefinition()
    {
        TBPMNDefinitionImpl tbpmnDefinition = new TBPMNDefinitionImpl();
        return tbpmnDefinition;
    }

    public GlobalUserTaskPackage getGlobalUserTaskPackage()
    {
        return (GlobalUserTaskPackage)getEPackage();
    }

    public static GlobalUserTaskPackage getPackage()
    {
        // Static shortcut that reads the package singleton directly, without needing a factory
        // instance.
        return GlobalUserTaskPackage.eINSTANCE;
    }

} // GlobalUserTaskFactoryImpl
