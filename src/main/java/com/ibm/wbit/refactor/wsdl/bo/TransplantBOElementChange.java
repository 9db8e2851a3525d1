/*
 * Refactoring change that moves business-object definitions out of a source file (oldContainer)
 * into separate XSD files. The constructors compute the target path of each new file. They also
 * fill a map from each business-object QName to the file name, or folder-relative path, that the
 * object moves to. perform loads the source model through the participant context and hands that
 * map to WSDLRefactoringUtil.extractBO. isValid rejects the change when doXSDFilesExist reports
 * the target files. getChangeDetails builds one localized line per map entry.
 */
package com.ibm.wbit.refactor.wsdl.bo;

import com.ibm.etools.marshall.codegen.common.NamingUtils;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.wsdl.RefactoringPlugin;
import com.ibm.wbit.refactor.wsdl.util.WSDLRefactoringUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

public class TransplantBOElementChange extends Change{
	private static final String copyright =
		"Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2006, 2007 - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Examplesoft.".intern();
	
	private TransplantBOElementChangeArguments _arguments = null;
	
	private IFile _oldContainer = null;
	/**
	 * Keyed by business-object QName. A duplicate QName overwrites the earlier entry and keeps the
	 * last file name. Because this is a HashMap, getChangeDetails lists entries in no fixed order.
	 */
	private Map _BOFileMap = new HashMap();
	private IParticipantContext _participantContext;
	
	/**
	 * Full workspace paths of the target files. They are checked by isValid and also stored in the
	 * arguments.
	 */
	private IPath[] _newFiles = null;
	
	/**
	 * Places each file beside the old container, in its parent folder. Example: container
	 * /P/wsdl/A.wsdl and name B.xsd give /P/wsdl/B.xsd. xsdFileNames needs at least as many
	 * entries as boNames.
	 */
	public TransplantBOElementChange(IParticipantContext participantContext, QName[] boNames, String[] xsdFileNames, IFile oldContainer) {
		
		_newFiles = new IPath[xsdFileNames.length];
		for (int i=0;i<boNames.length; i++){
			IPath newFile = oldContainer.getParent().getFullPath();
			newFile = newFile.append(xsdFileNames[i]);
			_newFiles[i] = newFile;
			_BOFileMap.put(boNames[i], xsdFileNames[i]);
		}
		_arguments = new TransplantBOElementChangeArguments(_newFiles, boNames, oldContainer);
		_participantContext = participantContext;
		_oldContainer = oldContainer;
	}
	
	public TransplantBOElementChange(IParticipantContext participantContext, QName[] boNames, String[] xsdFileNames, IFile oldContainer, boolean useFolders) {
		
		_newFiles = new IPath[xsdFileNames.length];
		for (int i=0;i<boNames.length; i++){
			// With useFolders, the base is the project root rather than the container's folder.
			// The namespace-derived package folder is then appended, which gives the same path
			// that CreateBOContainerChange computes for the same inputs.
			IPath path = useFolders? oldContainer.getProject().getFullPath():oldContainer.getParent().getFullPath();
			if (useFolders)
				path = path.append(NamingUtils.getPackageNameFromNamespaceURI(boNames[i].getNamespace()).replace('.',File.separatorChar));
			IPath newFile = path.append(xsdFileNames[i]);
			_newFiles[i] = newFile;
			// with folders, the map value is the package-derived folder plus the file name
			if (useFolders && boNames[i].getNamespace() != null && !boNames[i].getNamespace().equals("[null]"))
				_BOFileMap.put(boNames[i], NamingUtils.getPackageNameFromNamespaceURI(boNames[i].getNamespace()).replace('.',File.separatorChar)+File.separatorChar+xsdFileNames[i]);
			else
				_BOFileMap.put(boNames[i], xsdFileNames[i]);
		}
		_arguments = new TransplantBOElementChangeArguments(_newFiles, boNames, oldContainer);
		_participantContext = participantContext;
		_oldContainer = oldContainer;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.refactor.Change#getChangeDescription()
	 */
	public String getChangeDescription() {
		return RefactoringPlugin.getResourceString("MOVE_BO_ELEMENT");
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.refactor.Change#getChangeArguments()
	 */
	public ChangeArguments getChangeArguments() {
		return _arguments;
	}

	/**
	 * Loads the source model and extracts the mapped business objects into their files, reporting
	 * progress as subtasks. An IOException is logged rather than thrown, so the refactoring goes
	 * on. Returns null, so no undo change is offered.
	 */
	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) throws CoreException {
		
		pm.subTask(RefactoringPlugin.getResourceString("EXTRACT_BO_TASK"));
		
		try {
			Resource rs = _participantContext.loadResourceModel(_oldContainer);

			WSDLRefactoringUtil.extractBO(_BOFileMap, rs, pm);
			
		} catch (IOException e) {
            RefactoringPlugin.writeLog(e);
		}
		
		pm.subTask(RefactoringPlugin.getResourceString("EXTRACT_BO_END_TASK"));
		return null;
	}
	
	public String getChangeDetails(){
		// One MOVE_ELEMENT_DETAILED_DESC message is appended per map entry, with no separator
		// between them. The local name and the file name are its two format arguments, in that
		// order. An empty map yields "".
		String details ="";
		for (Iterator iter = _BOFileMap.entrySet().iterator(); iter.hasNext();) 
        {
			Map.Entry elem = (Map.Entry) iter.next();
            QName boQName = (QName) elem.getKey();
            String fileName = elem.getValue().toString();
            details += RefactoringPlugin.getResourceString("MOVE_ELEMENT_DETAILED_DESC", 
        			new String[] {boQName.getLocalName(), fileName});
        }
		return details;	
	}
	
	 public RefactoringStatus isValid(IProgressMonitor pm) throws CoreException, OperationCanceledException {
		
        // Returns an error status when doXSDFilesExist returns true for the target paths.
        // Otherwise the status is OK.
        if ( WSDLRefactoringUtil.doXSDFilesExist(_newFiles, this._oldContainer) )
        {
            return RefactoringStatus.createErrorStatus(  RefactoringPlugin.getResourceString("FILE_ALREADY_EXIST"));
        }
		return RefactoringStatus.create( Status.OK_STATUS );
	}

}
