/*
 * Declares the calls an index handler makes during IIndexHandler.addFileToIndex to record one
 * file's information: its file type and handler version, the target namespaces it declares or
 * inlines, its references to other files and namespaces, the elements it defines and refers to,
 * and free fields. Several kinds of record come in overloads, the fullest of which also takes a
 * Properties argument with extra attributes.
 */
package com.ibm.wbit.index.extension;

import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.QName;

import org.eclipse.core.resources.IFile;

/**
 * Collects the index information of one file; index handlers receive it in
 * IIndexHandler.addFileToIndex.
 */
public interface IIndexWriter {

	public void addStandardEntryInfo();

	/**
	 * @return the file being indexed
	 */
	public IFile getFile();

	public void addHandlerVersion(String handlerID, String handlerVersion);

	public void addFileType(QName type);

	public void setTargetNamespace(String targetNamespace, Properties properties);

	public void setTargetNamespace(String targetNamespace);

	public void addInlinedTargetNamespace(String namespace, Properties properties);

	public void addInlinedTargetNamespace(String targetNamespace);

	/**
	 * referenceType is the type a file reference handler is registered for (see
	 * IFileRefHandler.resolve), and fileReference is the string that handler turns into a file;
	 * the shorter overloads drop the properties and then the namespace.
	 */
	public void addFileReference(String referenceType, String fileReference, String namespace, Properties properties);

	public void addFileReference(String referenceType, String fileReference, String namespace);

	public void addFileReference(String referenceType, String fileReference);

	public void addNamespaceReference(String namespace, Properties properties);

	public void addNamespaceReference(String namespace);

	public void addElementDefinition(QName itemType, QName itemName, Properties properties);

	public void addElementDefinition(QName itemType, QName itemName);

	/**
	 * refType and refName name the referenced element; the shorter overloads drop the properties
	 * and then the home element pair.
	 */
	public void addElementReference(QName refType, QName refName, QName refHomeType, QName refHomeName, Properties properties);

	public void addElementReference(QName refType, QName refName, QName refHomeType, QName refHomeName);

	public void addElementReference(QName refType, QName refName);

	public void addField(String fieldName, String fieldValue, boolean tokenized);

	/**
	 * Asks for the given file to be indexed again after the current file.
	 */
	public void reIndexFile(IFile fileToReIndex);
}
