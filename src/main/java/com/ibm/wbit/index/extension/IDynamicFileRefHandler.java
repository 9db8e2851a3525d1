package com.ibm.wbit.index.extension;

import org.eclipse.core.resources.IFile;

/**
 * A file reference handler whose references match files by a rule rather than by
 * resolving to a single file.
 */
public interface IDynamicFileRefHandler extends IFileRefHandler {

	/**
	 * @return hints (such as paths) for the files the reference may point to, or null
	 */
	public String[] getHints(IFile referencingFile, String fileReferenceType, String fileReference);

	/**
	 * @return true if the reference of the referencing file matches the target file
	 */
	public boolean matches(IFile referencingFile, String fileReferenceType, String fileReference, IFile targetFile);
}
