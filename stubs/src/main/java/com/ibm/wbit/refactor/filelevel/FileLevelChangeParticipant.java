// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.filelevel): a participant in the change of a file: it is given the change's arguments and the files the index finds affected.
package com.ibm.wbit.refactor.filelevel;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;
import org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant;

import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.IParticipantContext;

public abstract class FileLevelChangeParticipant extends RefactoringParticipant {

	private ChangeArguments changeArguments;

	private IFile[] affectedFiles = new IFile[0];

	/** The files affected by the change that this participant handles (handed as the participant's element). */
	protected boolean initialize(Object element) {
		if (element instanceof IFile[]) {
			affectedFiles = (IFile[]) element;
		} else if (element instanceof IFile) {
			affectedFiles = new IFile[] { (IFile) element };
		}
		return true;
	}

	protected void initialize(RefactoringArguments arguments) {
		changeArguments = (ChangeArguments) arguments;
	}

	public ChangeArguments getChangeArguments() {
		return changeArguments;
	}

	public FileLevelChangeArguments getFileLevelChangeArguments() {
		return (FileLevelChangeArguments) changeArguments;
	}

	public IFile[] getParticipantSpecificAffectedFiles() {
		return affectedFiles;
	}

	/** The refactoring's context, which is the processor the participant is initialized with. */
	public IParticipantContext getParticipantContext() {
		return (IParticipantContext) getProcessor();
	}

	public String getName() {
		return getClass().getName();
	}

	public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext context) throws OperationCanceledException {
		return new RefactoringStatus();
	}
}
