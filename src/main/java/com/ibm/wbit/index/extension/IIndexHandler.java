package com.ibm.wbit.index.extension;

import com.ibm.wbit.index.exception.IndexException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * An index handler, registered through the "indexing" extension point
 * (element "indexHandler"), contributes the index information of the files it supports.
 */
public interface IIndexHandler {

	/**
	 * @return true if this handler indexes the given file
	 */
	public boolean isFileTypeSupported(IFile file);

	/**
	 * Adds the index information of the given file through the given writer.
	 *
	 * @param file the file to index
	 * @param indexWriter the writer that collects the information of this file
	 * @param resourceSet an optional resource set already holding the file's models, or null
	 * @param monitor a progress monitor
	 * @return true if the file was indexed by this handler
	 * @throws IndexException if the file could not be indexed
	 */
	public boolean addFileToIndex(IFile file, IIndexWriter indexWriter, ResourceSet resourceSet, IProgressMonitor monitor) throws IndexException;
}
