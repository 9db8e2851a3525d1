// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor): the arguments of a change: the object it changes.
package com.ibm.wbit.refactor;

import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

public abstract class ChangeArguments extends RefactoringArguments {

	/** The element or file the change is about. */
	public abstract Object getChangingObject();

	public String toString() {
		return getClass().getSimpleName() + "(" + getChangingObject() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
