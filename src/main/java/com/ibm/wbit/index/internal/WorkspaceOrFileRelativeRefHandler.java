package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.extension.IFileRefHandler;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;

/**
 * Resolves a file reference of the type com.ibm.wbit.index.workspaceOrFileRelativeRef, as the index
 * handlers write it: a workspace path (/Project/file) or a location relative to the referencing file's folder.
 */
public class WorkspaceOrFileRelativeRefHandler implements IFileRefHandler {

	public IFile resolve(IFile referencingFile, String fileReferenceType, String fileReference, IProgressMonitor monitor) {
		IPath path = new Path(fileReference);
		// A path with a leading slash is a workspace path whose first segment is the project. Any
		// other path is resolved against the referencing file's folder. For example, types/b.xsd
		// from /P/x/a.wsdl gives /P/x/types/b.xsd.
		IFile file = path.isAbsolute() ? referencingFile.getWorkspace().getRoot().getFile(path) : referencingFile.getParent().getFile(path);
		// A target that does not exist gives null, which is the IFileRefHandler result for an
		// unresolved reference.
		return file.exists() ? file : null;
	}
}
