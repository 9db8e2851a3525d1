package com.ibm.wbit.index.extension;

import com.ibm.wbit.index.exception.IndexException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A file reference handler, registered through the "indexing" extension point
 * (element "fileRefHandler"), resolves the file references of one reference type.
 */
public interface IFileRefHandler {

	/**
	 * @param referencingFile the file holding the reference
	 * @param fileReferenceType the type of the reference
	 * @param fileReference the reference
	 * @param monitor a progress monitor
	 * @return the referenced file, or null if it cannot be resolved
	 */
	public IFile resolve(IFile referencingFile, String fileReferenceType, String fileReference, IProgressMonitor monitor) throws IndexException;
}
