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
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

/**
 * This class represents a Split Endpoint operation.
 * It is triggered by the participant for
 * moving Binding/Service elements from a WSDL file into the new WSDL file.
 */
public class TransplantBindingServiceChange extends Change {
	
	/**
	 * represents the Copyright string
	 */
	private final static String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2006, 2007 - All Rights "+ //$NON-NLS-1$
			"Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Software.".intern(); //$NON-NLS-1$
	
	/** the arguments for this change. Created by the participant*/
	private TransplantBindingServiceChangeArguments _arguments = null;
	
	
	private IFile _oldContainer = null;
	private QName[] _serviceNames  = null;
	private QName[] _bindingsNames = null;
	private IPath _newFile = null;
	private IParticipantContext _participantContext;
	/**
	 * The constructor
	 * @param context The participant context
	 * @param bindingsNames  QNames of the bindings which would be moved
	 * @param servicesNames QNames of the services which would be moved
	 * @param wsdlPath Full path of the created WSDL file
	 * @param file The file that will be modified by the participant.
	 */
	public TransplantBindingServiceChange(IParticipantContext context, QName[] bindingsNames, QName[] servicesNames, IPath wsdlPath,  IFile file) {
		_newFile = wsdlPath;
		// Note the argument order: services before bindings, unlike this constructor's own
		// parameters.
		_arguments = new TransplantBindingServiceChangeArguments(_newFile,servicesNames,bindingsNames, file);
		_participantContext = context;
		_serviceNames			= servicesNames;
		_oldContainer			= file;
		_bindingsNames		= bindingsNames;		
	}
		
	@Override
	public String getChangeDescription() {
		return RefactoringPlugin.getResourceString("MOVE_SERVICE_BINDING_ELEMENT");
	}

	@Override
	public ChangeArguments getChangeArguments() {
		return _arguments;
	}

	@Override
	public String getChangeDetails(){
		// Builds one detail line per moved binding, then one per moved service, all naming the
		// target file's last segment; with no names the result is empty.
		String result = "";
		// Reads the names from the arguments object, not the fields, so setters called on the
		// arguments after construction are reflected here.
		QName[] names= _arguments.getBindingNames();
		if(names!=null){
		 for(int i=0; i < names.length;i++ ){
			 QName qname= names[i];
			 String message = RefactoringPlugin.getResourceString("MOVE_ELEMENT_DETAILED_DESC",new String[]{qname.getLocalName(),_newFile.lastSegment()});
			 result = result+message;
		 }
		}
		names = _arguments.getServiceNames();
		if(names!=null){
			 for(int i=0; i < names.length;i++ ){
				 QName qname= names[i];
				 String message = RefactoringPlugin.getResourceString("MOVE_ELEMENT_DETAILED_DESC",new String[]{qname.getLocalName(),_newFile.lastSegment()});
				 result = result+message;
			 }
			}
		return result;
	}
	
	@Override
	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor monitor)
			throws CoreException {

		monitor.setTaskName(RefactoringPlugin.getResourceString("EXTRACT_WSDL_TASK"));
		try{
		Resource oldResource = _participantContext.loadResourceModel(_oldContainer);
		// Looks up the new file in the old resource's resource set without loading it; this relies
		// on the creating change having already put it there, otherwise newResource is null.
		Resource newResource = oldResource.getResourceSet().getResource(URI.createFileURI(_newFile.toOSString()), false);
		WSDLRefactoringUtil.splitWSDLFile(oldResource, newResource,_oldContainer.getProject(), _oldContainer.getProjectRelativePath(),_newFile,monitor);
		}catch(IOException ex){
			RefactoringPlugin.writeLog(ex);
		}
		monitor.setTaskName(RefactoringPlugin.getResourceString("EXTRACT_WSDL_END_TASK"));		
		// Returns null, so no undo change is offered for the move.
		return null;
	}

	@Override
	public RefactoringStatus isValid(IProgressMonitor monitor) throws CoreException,
			OperationCanceledException {
		// Same existence check as the creating change, so both fail together when the target
		// exists.
		if(WSDLRefactoringUtil.doTargetWSDLFileExist(_newFile,_oldContainer)){
			return RefactoringStatus.createErrorStatus(RefactoringPlugin.getResourceString("WSDL_FILE_ALREADY_EXIST"));
		}
		return RefactoringStatus.create(Status.OK_STATUS);
	}

}
