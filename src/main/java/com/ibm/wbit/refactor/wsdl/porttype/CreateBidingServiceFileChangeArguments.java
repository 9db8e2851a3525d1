package com.ibm.wbit.refactor.wsdl.porttype;

import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;

import org.eclipse.core.runtime.IPath;

/**
 * This class represents the arguments of a Split Endpoint operation.
 *
 */

public class CreateBidingServiceFileChangeArguments extends FileLevelChangeArguments {

	/**
	 * represents the Copyright string
	 */
	private final static String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2006, 2007 - All Rights "+ //$NON-NLS-1$
			"Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Software.".intern(); //$NON-NLS-1$

	/**
	 * Holds only the target path; unlike the other arguments classes, the no-argument super
	 * constructor is used, so no changing file is recorded here.
	 */
	IPath _file = null;
	
	/**
	 * The constructor
	 * @param file The path of the endpoint file.
	 */
	public CreateBidingServiceFileChangeArguments(IPath file) {	
		super();
		_file = file;
	}
	
	/**
	 * Returns the path given to the constructor, which may be null if the caller passed null.
	 */
	public IPath getEndpointFile(){
		return _file;
	}

}
