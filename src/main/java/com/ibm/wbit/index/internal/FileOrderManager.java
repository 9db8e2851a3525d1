/*
 * Holds the fixed order of file extensions whose files are indexed first, schemas before WSDL
 * files, shared through one lazily created instance.
 */
package com.ibm.wbit.index.internal;

/**
 * Gives the order in which the file types of a batch of files are indexed: files that define
 * the types and interfaces others refer to (schemas, then WSDL interfaces) go first, so that the
 * references of the files indexed after them resolve against entries already in the index.
 * Files of any other type are indexed in the final sweep of AddFilesJob.
 */
public class FileOrderManager {

	// the single instance
	private static FileOrderManager fgFileOrderManager = null;

	// lower-case file extensions, in indexing order
	private final String[] fOrderedFileTypes = new String[] { "xsd", "wsdl" }; //$NON-NLS-1$ //$NON-NLS-2$

	private FileOrderManager() {
	}

	/**
	 * Creation is synchronized so that concurrent first callers all get the same instance.
	 */
	public static synchronized FileOrderManager getFileOrderManager() {
		if (fgFileOrderManager == null) {
			fgFileOrderManager = new FileOrderManager();
		}
		return fgFileOrderManager;
	}

	/**
	 * @return the lower-case file extensions in the order their files are indexed
	 */
	public String[] getOrderedFileTypes() {
		// A copy is returned, so a caller that reorders or changes the array leaves the order
		// every other caller sees unchanged.
		return fOrderedFileTypes.clone();
	}
}
