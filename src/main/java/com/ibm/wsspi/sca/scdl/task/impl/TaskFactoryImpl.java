/*
 * Builds the two model classes of the task package, choosing the class by classifier ID. It
 * exposes that package both through the factory's own package link and through the static
 * singleton.
 */
package com.ibm.wsspi.sca.scdl.task.impl;

import com.ibm.wsspi.sca.scdl.task.TTask;
import com.ibm.wsspi.sca.scdl.task.TaskFactory;
import com.ibm.wsspi.sca.scdl.task.TaskImplementation;
import com.ibm.wsspi.sca.scdl.task.TaskPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class TaskFactoryImpl extends EFactoryImpl implements TaskFactory {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2006.\n\n"; //$NON-NLS-1$

	@Override
    public EObject create(EClass eClass) {
		// Classifier 0 yields a TaskImplementation and classifier 1 a TTask. Any other ID, such as
		// a class from another package, throws IllegalArgumentException naming that class.
		switch (eClass.getClassifierID()) {
			case 0: return createTaskImplementation();
			case 1: return createTTask();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public TaskImplementation createTaskImplementation() {
		TaskImplementationImpl taskImplementation = new TaskImplementationImpl();
		return taskImplementation;
	}

	public TTask createTTask() {
		TTaskImpl tTask = new TTaskImpl();
		return tTask;
	}

	public TaskPackage getTaskPackage() {
		// The cast assumes the package this factory belongs to is a TaskPackage; any other package
		// type raises ClassCastException.
		return (TaskPackage)getEPackage();
	}

	public static TaskPackage getPackage() {
		return TaskPackage.eINSTANCE;
	}

} //TaskFactoryImpl
