/*
 * Adapts a subclass's doRun body to the JFace IRunnableWithProgress contract, so the operation can
 * be handed to anything that runs such runnables; run only forwards the monitor.
 */
package com.ibm.wbit.comptest.core.operations;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public abstract class Operation implements IRunnableWithProgress {

	private static final String copyright = "Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$

	/**
	 * Subclasses put their work here; it declares no checked exceptions, so only unchecked
	 * exceptions can escape through run.
	 */
	public abstract void doRun(IProgressMonitor monitor);

	/** 
	 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void run(IProgressMonitor pm) throws InvocationTargetException, InterruptedException {
		// The monitor is passed through unchanged, so doRun receives null if the caller supplied
		// null.
		doRun(pm);
	}

}
