/*
 * Holds the arguments of a TransplantBOElementChange: the source file, the target XSD paths and
 * the business-object QNames. The paths and names are parallel arrays, matched by index.
 */
package com.ibm.wbit.refactor.wsdl.bo;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;

public class TransplantBOElementChangeArguments extends FileLevelChangeArguments{
	private static final String copyright =
		"Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2006, 2007 - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Examplesoft.".intern();

	IPath [] _filePath = null;
	/**
	 * Separate from the file passed to super. No constructor sets it, so getSourceFile returns
	 * null until setSourceFile is called.
	 */
	IFile    _oldFile     = null;
	QName[]  _boName   = null;
	
	public TransplantBOElementChangeArguments( IPath[] filePath, QName [] boQName, IFile oldFile) 
	{
		// oldFile goes to FileLevelChangeArguments. Both arrays are stored as given.
		super(oldFile);
		_filePath = filePath;
		_boName = boQName;
	}

	/**
	 * Leaves every field null. Callers fill them in through the setters.
	 */
	public TransplantBOElementChangeArguments( )
	{
		
	}
	
	/**
	 * Returns _filePath
	 * @return IPath[]
	 */
	public IPath[] getTargetFilePaths() {
		return _filePath;
	}

	/**
	 * Sets _filePath
	 * @param filePaths The _filePath to set
	 */
	public void setTargetFilePaths(IPath[] filePaths) {
		this._filePath = filePaths;
	}


	public IFile getSourceFile() {
		return _oldFile;
	}

	/**
	 * @param file
	 */
	public void setSourceFile(IFile file) {
		_oldFile = file;
	}

	public QName[] getBONames() {
		return _boName;
	}

	/**
	 * @param boNames
	 */
	public void setBONames(QName[] boNames) {
		_boName = boNames;
	}

}
