package com.ibm.wbit.refactor.wsdl.porttype;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;

/**
 * This class represents the arguments of a Split Endpoint operation.
 *
 */
public class TransplantBindingServiceChangeArguments extends FileLevelChangeArguments{

	/**
	 * represents the Copyright string
	 */
	private final static String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2006, 2007 - All Rights "+ //$NON-NLS-1$
			"Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Software.".intern(); //$NON-NLS-1$
	IPath 	_filePath = null;
	QName[] _serviceNames = null;
	QName[] _bindingNames = null;

	/**
	 * Leaves every field null; callers must use the setters before the getters return anything.
	 */
	public TransplantBindingServiceChangeArguments (){
	
	}
	
	
	/**
	 * Holds the different elements that need to be moved to a new file.
	 * @param filepath
	 * @param serviceNames
	 * @param bindingNames
	 * @param changingFile
	 */
	public TransplantBindingServiceChangeArguments(IPath filepath,QName[] serviceNames,QName[] bindingNames, IFile changingFile) {	
		// Records the file being split as the changing file of these arguments.
		super(changingFile);
		_filePath = filepath;
		_serviceNames =serviceNames;
		_bindingNames = bindingNames;
	}
	
	public IPath getTargetFilePath() {
		return _filePath;
	}
	public void setTargetFilePath(IPath filepath) {
		_filePath = filepath;
	}
	
	public QName[] getServiceNames() {
		return _serviceNames;
	}
	public void setServiceNames(QName[] servicesQNames) {
		_serviceNames= servicesQNames;
	}
	public QName[] getBindingNames() {
		return _bindingNames;
	}
	public void setBindingNames(QName[] _bindingsQNames) {
		_bindingNames= _bindingsQNames;
	}
	
}
