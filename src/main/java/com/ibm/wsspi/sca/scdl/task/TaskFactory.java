/*
 * Creates the two task model classes and reaches the task package that describes them.
 */
package com.ibm.wsspi.sca.scdl.task;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the task implementation model.
 */
public interface TaskFactory extends EFactory {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n"; //$NON-NLS-1$

    /**
     * A fresh factory object, built directly rather than fetched from the package.
     */
    TaskFactory eINSTANCE = new com.ibm.wsspi.sca.scdl.task.impl.TaskFactoryImpl();

    TaskImplementation createTaskImplementation();

    TTask createTTask();

    TaskPackage getTaskPackage();
}
