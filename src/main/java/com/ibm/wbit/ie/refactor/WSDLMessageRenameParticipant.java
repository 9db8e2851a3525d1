/*
 * Finds operation inputs and outputs in an affected WSDL file that point at a message being
 * renamed, and queues a WSDLMessageReferenceChange for each one. initialize wraps the refactoring
 * arguments. createChangesFor reads the namespace-change flag from them, and processDefinition
 * reads the old and new names. When the namespace changes, createChangesFor also turns on organize
 * imports for the file before it scans the file's Definition.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Input;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.Output;
import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.OrganizeImportsChange;
import com.ibm.wbit.refactor.utils.OrganizeImportsSaveParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.temporary.ElementRenameArgWrapper;
import com.ibm.wbit.refactor.utils.wsdl.OrganizeWSDLImports;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

public class WSDLMessageRenameParticipant extends AbstractElementLevelParticipant {

	public static final String copyright = "Licensed Material - Property of Example Vendor " +
	" 5724-I66 (C) Copyright Example Vendor 2007 - All Rights Reserved. Note to" +
	" U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();	
	
	/**
	 * The arguments for the message rename.
	 */
	private ElementRenameArgWrapper args = null;

	
	/* (non-Javadoc)
	 * @see org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant#initialize(org.eclipse.ltk.core.refactoring.participants.RefactoringArguments)
	 */
	@Override
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		// The wrapper gives the old name, the new name and whether the namespace changed.
		// initialize must run before createChangesFor, which reads it.
		args = new ElementRenameArgWrapper(getChangeArguments());
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant#createChangesFor(com.ibm.wbit.refactor.elementlevel.IElement)
	 */
	@Override
	protected void createChangesFor(IElement element) {
		Resource resource = getResource(element);
		if(resource == null){
			return;
		}
		
		// If the namespace is going to change, the file has to be included in organize imports
		// together with the resource of the changing element.
		IFile changingFile = element.getContainingFile();
		// Organize imports is set up only for WSDL resources whose element has a containing file.
		// The runnable is told which resource holds the renamed element: the resource of
		// getChangingElement, not of the element being processed.
		if(args.isNamespaceChanged() && changingFile != null ){
			if(resource instanceof WSDLResourceImpl){
				OrganizeImportsChange.silentlyRequireOrganizeImports(getParticipantContext(), changingFile,resource); // assure organize imports is on.
				OrganizeWSDLImports organizeImports = 
					(OrganizeWSDLImports) ((OrganizeImportsSaveParticipant)getParticipantContext().getSaveParticipant(resource)).getOrganizeImportsRunnable();
				organizeImports.setNamespaceChangeResource(getResource(getChangingElement()));
			}
		}
		
		// Contents that are not a Definition are ignored, so such a resource gets no reference
		// changes.
		Object o = RefactorHelpers.getResourceContents(resource);
		
		if(o instanceof Definition){
			processDefinition(element, (Definition)o, resource);
		}
	}
	
	
	/**
	 * Walks every operation of every port type. Input and output are checked the same way and each
	 * match adds its own change, so an operation whose input and output both use the old message
	 * yields two changes.
	 */
	private void processDefinition(IElement element, Definition definition, Resource resource) {
		List l = definition.getEPortTypes();
		for (int i = 0; i < l.size(); i++) {
			PortType pt = (PortType) l.get(i);
			List operations = pt.getEOperations();
			for (int j = 0; j < operations.size(); j++) {
				// The old and new names are the same for every operation. The new namespace goes
				// through convertNamespaceToUri, while the old name is compared as stored against
				// the message's namespace URI.
				Operation op = (Operation) operations.get(j);
				
				// input message
				Input input = op.getEInput();
				
				// store old message name
				QName oldName = args.getOldName();
				
				// construct new message name
				QName newName = 
					new QName(
							NamespaceUtils.convertNamespaceToUri(args.getNewName().getNamespace()),
							args.getNewName().getLocalName());
				
				
				if (input != null){
					Message message = input.getEMessage();
					if (message != null){
						
						Resource currentResource = definition.eResource();
						Resource messageResource = message.eResource();
						// Only messages that live in a different resource from this definition
						// count; a message defined in the same file is skipped. A match needs
						// equal local parts and equal namespaces, with null matching only null.
						// For example, message {urn:a}Req matches old name {urn:a}Req but not
						// {urn:b}Req.
						if( !(currentResource.equals(messageResource)) ){
							// We need to check to see if the message has the old name
							if (message.getQName().getLocalPart().equals(oldName.getLocalName()) && 
								(message.getQName().getNamespaceURI() == null ? oldName.getNamespace() == null : 
								message.getQName().getNamespaceURI().equals(oldName.getNamespace())) ) {
								// If so add a reference change to the new name
								WSDLMessageReferenceChange change = new WSDLMessageReferenceChange(getParticipantContext(), element, oldName, newName, input);
								addChange(change);
							}
						
						}
						
					}
				}
				
				// output message
				Output output = op.getEOutput();
				
				if (output != null){
					Message message = output.getEMessage();
					if (message != null){
						
						Resource currentResource = definition.eResource();
						Resource messageResource = message.eResource();
						// Applies the same resource and name test as for the input, this time to
						// the output message.
						if( !(currentResource.equals(messageResource)) ){
							// We need to check to see if the message has the old name
							if (message.getQName().getLocalPart().equals(oldName.getLocalName()) && 
								(message.getQName().getNamespaceURI() == null ? oldName.getNamespace() == null : 
								message.getQName().getNamespaceURI().equals(oldName.getNamespace())) ) {
								// If so add a reference change to the new name
								WSDLMessageReferenceChange change = new WSDLMessageReferenceChange(getParticipantContext(), element, oldName, newName, output);
								addChange(change);
							}
							

						}
					}
				}
			}
		}
	}
}
