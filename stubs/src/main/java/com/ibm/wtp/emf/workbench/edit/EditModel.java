// Stand-in for the tools platform's edit models (com.ibm.wtp.emf.workbench.edit): the resources of a project's EMF context changed through one command stack, saved when modified.
package com.ibm.wtp.emf.workbench.edit;

import com.ibm.wtp.common.operation.IOperationHandler;
import com.ibm.wtp.emf.workbench.EMFWorkbenchContextBase;

import java.io.IOException;
import java.util.Collections;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.JavaModelException;

public class EditModel {

	private final String editModelID;

	private final EMFWorkbenchContextBase context;

	private final CommandStack commandStack = new BasicCommandStack();

	public EditModel(String editModelID, EMFWorkbenchContextBase context) {
		this.editModelID = editModelID;
		this.context = context;
	}

	public String getEditModelID() {
		return editModelID;
	}

	public CommandStack getCommandStack() {
		return commandStack;
	}

	/** Saves the context's modified resources. */
	public void saveIfNecessary(IProgressMonitor monitor, Object accessor) {
		for (Resource resource : context.getResourceSet().getResources()) {
			if (resource.isModified()) {
				try {
					resource.save(Collections.EMPTY_MAP);
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}

	/** As saveIfNecessary; no user is asked here. */
	public void saveIfNecessaryWithPrompt(IProgressMonitor monitor, IOperationHandler handler, Object accessor) {
		saveIfNecessary(monitor, accessor);
	}

	/**
	 * Empty in this stub, unlike the tools platform's edit model, which drops the accessor and
	 * disposes itself once no accessor remains.
	 */
	public void releaseAccess(Object accessor) {
	}

	public WorkingCopyManager getWorkingCopyManager() {
		return new WorkingCopyManager();
	}

	/** Deletes compilation units of the edit model. */
	public static class WorkingCopyManager {

		public void delete(ICompilationUnit unit, IProgressMonitor monitor) {
			try {
				unit.delete(true, monitor);
			} catch (JavaModelException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
