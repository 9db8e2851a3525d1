// Stand-in for the IDE base's UI (com.ibm.wbit.ui): a file's editor input that also names the artifact of the file to show.
package com.ibm.wbit.ui;

import org.eclipse.core.resources.IFile;
import org.eclipse.ui.part.FileEditorInput;

public class FileEditorInputWithSourceObject extends FileEditorInput {

	private final Object sourceObject;

	public FileEditorInputWithSourceObject(IFile file, Object sourceObject) {
		super(file);
		this.sourceObject = sourceObject;
	}

	public Object getSourceObject() {
		return sourceObject;
	}
}
