// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor): the refactoring of the given arguments (rename, move, change of namespace); the participants that contribute changes are not run here.
package com.ibm.wbit.refactor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.NullChange;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

public class Refactoring extends org.eclipse.ltk.core.refactoring.Refactoring {

	private final Object arguments;

	public Refactoring(Object arguments) {
		this.arguments = arguments;
	}

	public Object getArguments() {
		return arguments;
	}

	public String getName() {
		return "Refactoring"; //$NON-NLS-1$
	}

	public RefactoringStatus checkInitialConditions(IProgressMonitor pm) {
		return new RefactoringStatus();
	}

	public RefactoringStatus checkFinalConditions(IProgressMonitor pm) {
		return new RefactoringStatus();
	}

	public Change createChange(IProgressMonitor pm) {
		return new NullChange(getName());
	}
}
