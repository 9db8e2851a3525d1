// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.filelevel.rename): the arguments of renaming a file.
package com.ibm.wbit.refactor.filelevel.rename;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;

public class FileRenameArguments extends FileLevelChangeArguments {

	private final String newFileName;

	public FileRenameArguments(IFile changingFile, String newFileName) {
		super(changingFile);
		this.newFileName = newFileName;
	}

	public String getNewFileName() {
		return newFileName;
	}
}
