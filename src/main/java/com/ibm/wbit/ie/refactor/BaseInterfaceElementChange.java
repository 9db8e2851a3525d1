/*
 * Abstract base for interface refactoring changes that are bound to one file. It holds that file,
 * the affected element and the element-level change arguments built from it. isValid reports OK
 * only while the file is non-null and exists, and reports an error naming the file otherwise.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;
import com.ibm.wbit.refactor.elementlevel.IElement;

import java.text.MessageFormat;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

/**
 * Base class for all interface refactoring changes that are applied to an element
 */
public abstract class BaseInterfaceElementChange extends Change {
	

    public static final String copyright = "Licensed Material - Property of Example Corp " //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Example Corporation 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Example Corp." //$NON-NLS-1$
		.intern();
		
	protected IFile file;

	protected ElementLevelChangeArguments changeArguments;

	protected IElement affectedElement;

	/**
	 * This constructor sets only the file; affectedElement and changeArguments stay null, so
	 * getChangeArguments then returns null.
	 */
	public BaseInterfaceElementChange(IFile file) {
		this.file = file;
	}

	/**
	 * Both the file and the change arguments are derived from the element, so the element must not
	 * be null.
	 */
	public BaseInterfaceElementChange(IElement affectedElement) {
		super();
		this.affectedElement = affectedElement;
		this.file = affectedElement.getContainingFile();
		this.changeArguments = new ElementLevelChangeArguments(affectedElement);
	}
	
	/**
	 * Return the change arguments used in the creation of this change
	 * @return change arguments used in the creation of this change
	 */
	public ChangeArguments getChangeArguments(){
		return changeArguments;	
	}

	public RefactoringStatus isValid(IProgressMonitor pm)
			throws CoreException, OperationCanceledException {
		// The error message uses the file's name, or an empty string when there is no file.
		if (file!=null && file.exists()) {
			return RefactoringStatus.create(new Status(IStatus.OK, "com.ibm.wbit.interface.refactor", IStatus.OK, "", null)); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			return RefactoringStatus
					.create(new Status(IStatus.ERROR, "com.ibm.wbit.interface.refactor", IStatus.ERROR, MessageFormat.format(Messages.getString("BaseInterfaceElementChange.FileNotFound.error"), new String[] {file == null ? "" : file.getName()}), null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}
	
	
}
