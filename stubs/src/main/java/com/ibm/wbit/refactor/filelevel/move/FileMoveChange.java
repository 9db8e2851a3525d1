// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.filelevel.move): moves a file to another workspace path; a model loaded from it follows.
package com.ibm.wbit.refactor.filelevel.move;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;

import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.utils.RefactorHelpers;

public class FileMoveChange extends Change {

	private final FileMoveArguments arguments;

	private final IParticipantContext context;

	/** @param newPath the workspace path of the file after the move */
	public FileMoveChange(IFile file, IPath newPath, IParticipantContext context) {
		this.arguments = new FileMoveArguments(file, newPath);
		this.context = context;
	}

	public String getChangeDescription() {
		return RefactorHelpers.formatString("Move file ''{0}'' to ''{1}''", arguments.getChangingFile().getFullPath(), arguments.getNewFileLocation()); //$NON-NLS-1$
	}

	public ChangeArguments getChangeArguments() {
		return arguments;
	}

	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) throws CoreException {
		RefactorHelpers.moveFile(context, arguments.getChangingFile(), arguments.getNewFileLocation());
		return null;
	}
}
