// Stand-in for the IDE base's lineage stamps (com.ibm.wbit.lineage): the files a generated file was generated from.
package com.ibm.wbit.lineage;

import org.eclipse.core.resources.IFile;

public class LineageStamp {

	private final IFile[] generatingFiles;

	public LineageStamp(IFile[] generatingFiles) {
		this.generatingFiles = generatingFiles;
	}

	public IFile[] getGeneratingFiles() {
		return generatingFiles;
	}
}
