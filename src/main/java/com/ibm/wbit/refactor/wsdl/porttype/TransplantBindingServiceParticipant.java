/*
 * Contributes the refactoring change that moves a WSDL file's binding and service elements into a
 * separate endpoint file. It acts only when the participant's arguments are a
 * WSDLFileSplitArguments with hasExtWSDL set: createChange reads the binding and service QNames
 * from the changing file and builds a CreateBindingServiceContainerChange with a
 * TransplantBindingServiceChange nested under it. Both changes share the same QNames, endpoint
 * path and file. checkConditions reports an error for any other argument type.
 */
package com.ibm.wbit.refactor.wsdl.porttype;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.filelevel.FileLevelChangeParticipant;
import com.ibm.wbit.refactor.wsdl.RefactoringPlugin;
import com.ibm.wbit.refactor.wsdl.util.WSDLRefactoringUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;

/**
 * This class represents a Decompose WSDL operation.
 * It is triggered if the WSDLFileSplitArguments contains some Binding or Service elements. 
 * The new WSDL file holding the Binding and Service elements is also created.
 */
public class TransplantBindingServiceParticipant extends FileLevelChangeParticipant{


	private final static String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2006, 2007 - All Rights "+ //$NON-NLS-1$
			"Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Software.".intern(); //$NON-NLS-1$

	@Override
	public Change createChange(IProgressMonitor pm) throws CoreException,
			OperationCanceledException {
		Change change = null;
		IFile file = getFileLevelChangeArguments().getChangingFile();
		if(getChangeArguments() instanceof WSDLFileSplitArguments){
			WSDLFileSplitArguments arguments = (WSDLFileSplitArguments) getChangeArguments();
			// When no external WSDL is requested, nothing is built and createChange returns null,
			// so this participant contributes no change.
			if(arguments.hasExtWSDL()){
				QName[] bindingsQNames = WSDLRefactoringUtil.getBindingsQNames(file);
				QName[] servicesQNames = WSDLRefactoringUtil.getServicesQNames(file);
				// The first call to getEndpointFile runs the arguments' lazy initialisation, which
				// derives the endpoint path from the changing file.
				IPath wsdlPath = arguments.getEndpointFile();
				CreateBindingServiceContainerChange addNewFileChange = new CreateBindingServiceContainerChange(getParticipantContext(),  bindingsQNames,   servicesQNames, wsdlPath,file);
				// The move is added as a child of the file-creation change, and only the parent is
				// returned, so the two go into the refactoring as one unit.
				addNewFileChange.add(new TransplantBindingServiceChange(getParticipantContext(),bindingsQNames,servicesQNames,wsdlPath,file));
				return addNewFileChange;
			}
		}
		return change;
	}

	public RefactoringStatus checkConditions(IProgressMonitor pm,
			CheckConditionsContext context) throws OperationCanceledException {
		if(getChangeArguments() instanceof WSDLFileSplitArguments){
			return RefactoringStatus.create(new Status(IStatus.OK,"com.ibm.wbit.refactor.wsdl",IStatus.OK,"",null));
		}
		// The error carries the WRONG_ARGUMENTS text, while the OK status above has an empty
		// message.
		return RefactoringStatus.create(new Status(IStatus.ERROR,"com.ibm.wbit.refactor.wsdl",IStatus.ERROR,RefactoringPlugin.getResourceString("WRONG_ARGUMENTS"),null));
	}

}
