/*
 * Represents the change that points one SCA component's Java implementation at a renamed class.
 * Its description names the old and new fully qualified names. perform writes the new class name
 * into the component's JavaImplementation and saves the model resource that holds it.
 */
package com.ibm.wbit.internal.java.refactor;

import com.ibm.wbit.internal.java.util.JavaHandlerMessages;
import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;

import java.io.IOException;
import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;

public class JavaComponentElementChange extends Change {
		
	private Component component;
	private String oldFullyQualifiedImplName;
	private String newFullyQualifiedImplName;
	private FileLevelChangeArguments changeArguments;

	public JavaComponentElementChange(Component component, IFile file, String oldName, String newName) 
	{		
		this.component = component;
		this.oldFullyQualifiedImplName = oldName;
		this.newFullyQualifiedImplName = newName;
	}

	public String getChangeDescription()
	{
		String description = JavaHandlerMessages.getResourceString("13", //$NON-NLS-1$
				new Object[] {oldFullyQualifiedImplName, newFullyQualifiedImplName});
		return description;
	}

	public ChangeArguments getChangeArguments()
	{
		return changeArguments;
	}

	/**
	 * The cast assumes the component's implementation is a JavaImplementation. An IOException from
	 * saving is printed and not rethrown. Null is returned, so no undo change is offered.
	 */
	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor monitor)
	throws CoreException {
            
		
		try {
			JavaImplementation implementation = (JavaImplementation) component.getImplementation();
			implementation.setClass(newFullyQualifiedImplName);
			Resource res = implementation.eResource();
			res.save(Collections.EMPTY_MAP);
		} catch (IOException e) {
			e.printStackTrace();
		}
		

		return null;
	}

}
