// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.filelevel.namespace): the arguments of changing a file's target namespace, with the files that refer to it.
package com.ibm.wbit.refactor.filelevel.namespace;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;

public class FileNamespaceRenameArguments extends FileLevelChangeArguments {

	private final String oldNamespace;

	private final String newNamespace;

	private IFile[] affectedFiles = new IFile[0];

	public FileNamespaceRenameArguments(IFile changingFile, String oldNamespace, String newNamespace) {
		super(changingFile);
		this.oldNamespace = oldNamespace;
		this.newNamespace = newNamespace;
	}

	public String getOldNamespace() {
		return oldNamespace;
	}

	public String getNewNamespace() {
		return newNamespace;
	}

	public IFile[] getAffectedFiles() {
		return affectedFiles;
	}

	public void setAffectedFiles(IFile[] affectedFiles) {
		this.affectedFiles = affectedFiles;
	}
}
