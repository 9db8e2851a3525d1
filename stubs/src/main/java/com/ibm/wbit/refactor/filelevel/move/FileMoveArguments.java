// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.filelevel.move): the arguments of moving a file into another folder.
package com.ibm.wbit.refactor.filelevel.move;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;

import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;

public class FileMoveArguments extends FileLevelChangeArguments {

	private final IPath newFileLocation;

	/** @param newFileLocation the workspace path of the file after the move */
	public FileMoveArguments(IFile changingFile, IPath newFileLocation) {
		super(changingFile);
		this.newFileLocation = newFileLocation;
	}

	public IPath getNewFileLocation() {
		return newFileLocation;
	}
}
