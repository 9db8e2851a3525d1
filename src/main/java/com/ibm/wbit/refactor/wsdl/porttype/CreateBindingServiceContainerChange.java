package com.ibm.wbit.refactor.wsdl.porttype;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.wsdl.RefactoringPlugin;
import com.ibm.wbit.refactor.wsdl.util.WSDLRefactoringUtil;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

/**
 * Creates a new wsdl file with the name specified and fills it with the service and bindings specified
 *
 */
public class CreateBindingServiceContainerChange extends Change {


	private final static String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2006, 2007 - All Rights "+ //$NON-NLS-1$
			"Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Software.".intern(); //$NON-NLS-1$

	/**
	 * Built from the same path as _wsdlPath, so the arguments always name the file this change
	 * creates.
	 */
	private CreateBidingServiceFileChangeArguments _arguments = null;
	private QName[] _bindingsNames = null;
	private QName[] _servicesNames = null;

	private String _fileName = null;
	private IPath _wsdlPath = null;

	protected IParticipantContext _participantContext = null;
	private IFile _changedFile = null;
	
	/**
	 * The constructor
	 * @param context The participant context
	 * @param bindingsNames QNames of the bindings
	 * @param servicesNames QNames of the services
	 * @param wsdlPath Full path of the new WSDL file
	 * @param file The file that will be modified by the participant.
	 */
	public CreateBindingServiceContainerChange(IParticipantContext context, QName[] bindingsNames, QName[] servicesNames, IPath wsdlPath,  IFile file) {
		_wsdlPath = wsdlPath;
		_arguments = new CreateBidingServiceFileChangeArguments(_wsdlPath);
		_participantContext = context;
		_bindingsNames		= bindingsNames;
		_servicesNames		= servicesNames;
		_changedFile		= file;
		
	}
	@Override
	public String getChangeDescription() {
		return RefactoringPlugin.getResourceString("CREATE_BINDING_SERVICE_CONTAINER_TEXT");
	}

	@Override
	public ChangeArguments getChangeArguments() {
		return _arguments;
	}

	@Override
	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor monitor)
			throws CoreException {
		Resource originalResource = null;
		try{
			// A failed load is only logged; the new endpoint WSDL is still created below with a
			// null original resource.
			originalResource = _participantContext.loadResourceModel(_changedFile);
		}catch(IOException ex){
			RefactoringPlugin.writeLog(ex);
		}
		// The new file is created from the changed file's model; the binding and service name
		// arrays are not passed here.
		WSDLRefactoringUtil.createNewEnpointWSDL(_changedFile, originalResource, _wsdlPath);
		// Returns null, so no undo change is offered for the creation.
		return null;
	}

	@Override
	public RefactoringStatus isValid(IProgressMonitor monitor)
			throws CoreException, OperationCanceledException {
		// Validation fails when the target WSDL already exists, so perform never runs over an
		// existing file.
		if(WSDLRefactoringUtil.doTargetWSDLFileExist(_wsdlPath,_changedFile)){
			return RefactoringStatus.createErrorStatus(RefactoringPlugin.getResourceString("WSDL_FILE_ALREADY_EXIST"));
		}
		return RefactoringStatus.create(Status.OK_STATUS);
	}

}
