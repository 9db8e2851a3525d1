// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.filelevel): the arguments of a change of a file.
package com.ibm.wbit.refactor.filelevel;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.refactor.ChangeArguments;

public class FileLevelChangeArguments extends ChangeArguments {

	private IFile changingFile;

	public FileLevelChangeArguments() {
	}

	public FileLevelChangeArguments(IFile changingFile) {
		this.changingFile = changingFile;
	}

	public IFile getChangingFile() {
		return changingFile;
	}

	public void setChangingFile(IFile changingFile) {
		this.changingFile = changingFile;
	}

	public Object getChangingObject() {
		return changingFile;
	}
}
