// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor): a change of the refactoring preview: its description, details and arguments; the changes added to it are performed after it.
package com.ibm.wbit.refactor;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

public abstract class Change extends org.eclipse.ltk.core.refactoring.CompositeChange {

	public Change() {
		super(""); //$NON-NLS-1$
	}

	/** The one-line text of the change in the preview. */
	public abstract String getChangeDescription();

	/** The longer text of the change; the description unless a change says more. */
	public String getChangeDetails() {
		return getChangeDescription();
	}

	/** The arguments of the element or file this change is about. */
	public abstract ChangeArguments getChangeArguments();

	public String getName() {
		String description = getChangeDescription();
		return description == null ? getClass().getSimpleName() : description;
	}

	/**
	 * Empty, unlike LTK's CompositeChange, which initializes the validation data of each child
	 * change here.
	 */
	public void initializeValidationData(IProgressMonitor pm) {
	}

	/** Performs this change's own work (the changes added to it are performed by the refactoring after it). */
	public abstract org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) throws CoreException;

	/** Valid as the changes it holds are. */
	public RefactoringStatus isValid(IProgressMonitor pm) throws CoreException, OperationCanceledException {
		return super.isValid(pm);
	}

	public Object getModifiedElement() {
		ChangeArguments arguments = getChangeArguments();
		return arguments == null ? null : arguments.getChangingObject();
	}
}
