// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.filelevel.project): a file's move because its project is renamed.
package com.ibm.wbit.refactor.filelevel.project;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;

import com.ibm.wbit.refactor.filelevel.move.FileMoveArguments;

public class ProjectRenameFileMoveArguments extends FileMoveArguments {

	private final IProject changingProject;

	public ProjectRenameFileMoveArguments(IFile changingFile, IPath newFileLocation, IProject changingProject) {
		super(changingFile, newFileLocation);
		this.changingProject = changingProject;
	}

	public IProject getChangingProject() {
		return changingProject;
	}
}
