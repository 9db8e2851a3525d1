/*
 * Carries the workspace paths of the XSD files that a CreateBOContainerChange will create, as that
 * change's arguments.
 */
package com.ibm.wbit.refactor.wsdl.bo;

import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;

import org.eclipse.core.runtime.IPath;

public class CreateBOFileChangeArguments extends FileLevelChangeArguments{
	private static final String copyright =
		"Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2006, 2007 - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Examplesoft.".intern();

	/**
	 * Stored as given. It is null when the object is built with the no-argument constructor and
	 * setBOFiles has not been called.
	 */
	IPath [] _file = null;
	
	/**
	 * The implicit superclass constructor runs, so no file is passed to FileLevelChangeArguments.
	 */
	public CreateBOFileChangeArguments( IPath[] file) 
	{
		_file = file;
	}

	public CreateBOFileChangeArguments(){
	};
	
	/**
	 * Returns _file
	 * @return IPath[]
	 */
	public IPath[] getBOFiles() {
		return _file;
	}

	/**
	 * Sets _file
	 * @param file The _file to set
	 */
	public void setBOFiles(IPath[] file) {
		this._file = file;
	}

	



}
