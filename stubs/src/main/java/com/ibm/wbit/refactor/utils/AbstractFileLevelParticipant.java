// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils): a file participant that makes its changes file by file: the changes each affected file adds are collected.
package com.ibm.wbit.refactor.utils;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;

import com.ibm.wbit.refactor.CompositeChange;
import com.ibm.wbit.refactor.filelevel.FileLevelChangeParticipant;

public abstract class AbstractFileLevelParticipant extends FileLevelChangeParticipant {

	protected RefactoringStatus refactoringStatus = new RefactoringStatus();

	protected CompositeChange topLevelChange;

	protected abstract void createChangesFor(IFile affectedFile);

	public IFile getChangingFile() {
		return getFileLevelChangeArguments().getChangingFile();
	}

	public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext context) throws OperationCanceledException {
		return refactoringStatus;
	}

	/** The changes of all affected files, or null when there are none. */
	public Change createChange(IProgressMonitor pm) throws CoreException, OperationCanceledException {
		topLevelChange = new CompositeChange(getName());
		IFile[] affected = getParticipantSpecificAffectedFiles();
		for (int i = 0; i < affected.length; i++) {
			createChangesFor(affected[i]);
		}
		return topLevelChange.getChildren().length == 0 ? null : topLevelChange;
	}

	protected void addChange(Change change) {
		topLevelChange.add(change);
	}

	/** The model of the file, or null when it cannot be loaded (a warning says why). */
	protected Resource getResource(IFile file) {
		return RefactorHelpers.loadResource(getParticipantContext(), file, refactoringStatus);
	}
}
