/*
 * Describes the human task model as an EMF package: name, namespace, prefix, shared instance, the
 * classifier IDs of its two classes and accessors for their metadata and factory.
 */
package com.ibm.wsspi.sca.scdl.task;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the task implementation model: TaskImplementation (classifier 0) and TTask (classifier 1).
 */
public interface TaskPackage extends EPackage {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n"; //$NON-NLS-1$

    String eNAME = "task"; //$NON-NLS-1$

    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0"; //$NON-NLS-1$

    String eNS_PREFIX = "task"; //$NON-NLS-1$

    /**
     * Built by TaskPackageImpl.init(), which runs when this field is first read, not when only the
     * compile-time constants are read.
     */
    TaskPackage eINSTANCE = com.ibm.wsspi.sca.scdl.task.impl.TaskPackageImpl.init();

    int TASK_IMPLEMENTATION = 0;

    int TTASK = 1;

    EClass getTaskImplementation();

    EReference getTaskImplementation_Task();

    EClass getTTask();

    EAttribute getTTask_Tel();

    TaskFactory getTaskFactory();
}
