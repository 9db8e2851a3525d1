// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.filelevel.rename): renames a file in its folder; a model loaded from it follows.
package com.ibm.wbit.refactor.filelevel.rename;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.utils.RefactorHelpers;

public class FileRenameChange extends Change {

	private final FileRenameArguments arguments;

	private final IParticipantContext context;

	public FileRenameChange(IFile file, String newFileName, IParticipantContext context) {
		this.arguments = new FileRenameArguments(file, newFileName);
		this.context = context;
	}

	public String getChangeDescription() {
		return RefactorHelpers.formatString("Rename file ''{0}'' to ''{1}''", arguments.getChangingFile().getName(), arguments.getNewFileName()); //$NON-NLS-1$
	}

	public ChangeArguments getChangeArguments() {
		return arguments;
	}

	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) throws CoreException {
		IFile file = arguments.getChangingFile();
		RefactorHelpers.moveFile(context, file, file.getFullPath().removeLastSegments(1).append(arguments.getNewFileName()));
		return null;
	}
}
