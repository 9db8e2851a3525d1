/*
 * Refactoring change that records which XSD files are to be created for a set of business objects.
 * Each constructor turns the file names into full workspace paths under the project and wraps
 * those paths in CreateBOFileChangeArguments. Its own perform does nothing.
 * TransplantBOParticipant adds a TransplantBOElementChange to it as a child.
 */
package com.ibm.wbit.refactor.wsdl.bo;

import com.ibm.etools.marshall.codegen.common.NamingUtils;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.wsdl.RefactoringPlugin;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;

public class CreateBOContainerChange extends Change{
	private static final String copyright =
		"Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2006, 2007 - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Examplesoft.".intern();
	
	private CreateBOFileChangeArguments _arguments = null;
	
	private QName[] 		_boNames = null;
	private IPath[]  _xsdPaths 	   = null;
	
	protected IParticipantContext _participantContext = null;
	

	
	/**
	 * boNames and xsdFileNames are parallel arrays, so entry i of each describes one file. The
	 * loop counts over boNames but writes into an array sized by xsdFileNames, so xsdFileNames
	 * needs at least as many entries as boNames. Any extra slots stay null.
	 */
	public CreateBOContainerChange(IParticipantContext participantContext, QName[] boNames, String[] xsdFileNames, IProject parentProject){
		
		_xsdPaths = new IPath[xsdFileNames.length];
		
		for (int i=0;i<boNames.length; i++){
		 IPath projectPath = parentProject.getFullPath();
		 // Example: project /P and file name Customer.xsd give /P/Customer.xsd.
		 IPath xsdPath = projectPath.append(xsdFileNames[i]);
		 _xsdPaths[i]=xsdPath;
		}
		_arguments = new CreateBOFileChangeArguments(_xsdPaths);
		_participantContext = participantContext;
		_boNames = boNames;
	}
	
	/**
	 * Same as the first constructor, except that useFolders places each file in a folder derived
	 * from its business object's namespace.
	 */
	public CreateBOContainerChange(IParticipantContext participantContext, QName[] boNames, String[] xsdFileNames, IProject parentProject, boolean useFolders){
		
		_xsdPaths = new IPath[xsdFileNames.length];
		
		for (int i=0;i<boNames.length; i++){
		 IPath projectPath = parentProject.getFullPath();
		 if(useFolders)
			 projectPath = projectPath.append(new Path(NamingUtils.getPackageNameFromNamespaceURI(boNames[i].getNamespace()).replace('.',File.separatorChar)));
		 IPath xsdPath = projectPath.append(xsdFileNames[i]);
		 _xsdPaths[i]=xsdPath;
		}
		_arguments = new CreateBOFileChangeArguments(_xsdPaths);
		_participantContext = participantContext;
		_boNames = boNames;
	}
	
	
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.refactor.Change#getChangeDescription()
	 */
	public String getChangeDescription() {
        return RefactoringPlugin.getResourceString("CREATE_XSD_FILE");
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.refactor.Change#getChangeArguments()
	 */
	public ChangeArguments getChangeArguments() {
		return _arguments;
	}

	/**
	 * Returns null, so this change offers no undo change of its own.
	 */
	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) throws CoreException {
			return null;
	}

}
