// Stand-in for the tools platform's operation framework (com.ibm.wtp.common.operation): runs an operation over its data model as one workspace change.
package com.ibm.wtp.common.operation;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * run: initilize, execute, dispose (always), in one workspace operation; a failure of execute comes
 * back as the InvocationTargetException of a runnable.
 */
public abstract class WTPOperation implements IRunnableWithProgress {

	protected WTPOperationDataModel operationDataModel;

	public WTPOperation() {
	}

	public WTPOperation(WTPOperationDataModel operationDataModel) {
		this.operationDataModel = operationDataModel;
	}

	public WTPOperationDataModel getOperationDataModel() {
		return operationDataModel;
	}

	public void setOperationDataModel(WTPOperationDataModel operationDataModel) {
		this.operationDataModel = operationDataModel;
	}

	protected abstract void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException;

	protected void initilize(IProgressMonitor monitor) {
	}

	protected void dispose(IProgressMonitor monitor) {
	}

	/** The rule the operation runs under: the workspace. */
	protected ISchedulingRule getSchedulingRule() {
		return ResourcesPlugin.getWorkspace().getRoot();
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		Throwable[] failure = new Throwable[1];
		try {
			ResourcesPlugin.getWorkspace().run(m -> {
				initilize(monitor);
				try {
					execute(monitor);
				} catch (InvocationTargetException | InterruptedException e) {
					failure[0] = e;
				} finally {
					dispose(monitor);
				}
			}, getSchedulingRule(), IWorkspace.AVOID_UPDATE, monitor);
		} catch (CoreException e) {
			throw new InvocationTargetException(e);
		} catch (OperationCanceledException e) {
			throw new InterruptedException(e.getMessage());
		}
		if (failure[0] instanceof InvocationTargetException)
			throw (InvocationTargetException) failure[0];
		if (failure[0] instanceof InterruptedException)
			throw (InterruptedException) failure[0];
	}
}
