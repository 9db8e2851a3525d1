/*
 * Finds references to a renamed WSDL message in one affected resource and queues changes that
 * point them at the new name. initialize wraps the change arguments, which createChangesFor and
 * both handlers then read. For each resource not yet processed, it first requests import
 * organization when the namespace changed, then visits the resource, sending BPEL variables and
 * property aliases whose message type matches the old name to handlers. Each handler builds a
 * runnable that writes a MessageProxy for the new name, registers it to run before the resource is
 * saved, and adds the change it creates.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.wbit.bpel.BPELPackage;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.refactor.Messages;
import com.ibm.wbit.bpel.refactor.util.BPELElementRenameArgWrapper;
import com.ibm.wbit.bpel.refactor.util.BPELRefactorUtil;
import com.ibm.wbit.bpel.services.messageproperties.MessagepropertiesPackage;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.EMFVisitor;
import com.ibm.wbit.refactor.utils.OrganizeImportsChange;
import com.ibm.wbit.refactor.utils.OrganizeImportsSaveParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.bpel.SetDirectReferenceRunnable;
import com.ibm.wbit.refactor.utils.wsdl.OrganizeWSDLImports;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

/**
 * Rename participant responsible for handling Message renames
 * 
 
 */
public class WSDLMessageRenameParticipant extends AbstractElementLevelParticipant {
	public static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme Corporation 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.".intern(); //$NON-NLS-1$

	// The arguments wrapped.
	BPELElementRenameArgWrapper args;

	/**
	 * Caches the arguments wrapped.
	 * 
	 * @see com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant#initialize(org.eclipse.ltk.core.refactoring.participants.RefactoringArguments)
	 */
	protected void initialize(RefactoringArguments argument) {
		super.initialize(argument);
		// Get the arguments wrapped.
		args = new BPELElementRenameArgWrapper(getChangeArguments());
	}
	
	/**
	 * Create the corresponding changes for all references to a Message.
	 * 
	 
	 */
	protected void createChangesFor(final IElement affectedElement) {
		final Resource resource = getResource(affectedElement);
		if (resource == null || resourceWasAlreadyProcessed(resource)) {
			return;
		}
		// Register an OrganizeImports Change in case the Message namespace changed
		IFile file = affectedElement.getContainingFile();
		// Imports are organized only when the message's namespace changes and the affected element
		// has a containing file; a rename that keeps the namespace leaves imports alone.
		if (args.isNamespaceChanged() && file != null) {
			OrganizeImportsChange.silentlyRequireOrganizeImports(getParticipantContext(), file, resource);
			if(resource instanceof WSDLResourceImpl) {
				// The casts require the save participant for this resource to be an
				// OrganizeImportsSaveParticipant whose runnable is an OrganizeWSDLImports; that
				// runnable is then given the resource of the changing element.
				OrganizeWSDLImports o = (OrganizeWSDLImports) ((OrganizeImportsSaveParticipant)getParticipantContext().getSaveParticipant(resource)).getOrganizeImportsRunnable();
				o.setNamespaceChangeResource(getResource(getChangingElement()));
			}
		}
		// Visit to create the changes.
		RefactorHelpers.visitResource(resource, new EMFVisitor() {
			public boolean visit(EObject obj) {
				if (obj instanceof OnEvent) {
					OnEvent receive = (OnEvent)obj;
					if (receive.getVariable() == null) {
						receive.getMessageType();
					}
				}
				// Variables and aliases use separate if statements rather than else-if, so an
				// object of both types would reach both handlers.
				if (obj instanceof BPELVariable) {
					handleVariable((BPELVariable)obj, resource, affectedElement);
				}
				if (obj instanceof PropertyAlias) {
					handlePropertyAlias((PropertyAlias)obj, resource, affectedElement);
				}
				return true;
			}
		});
	}
	
	/**
	 * Create a change for the BPELVariable Element if it matches.
	 * 
	 
	 */
	protected void handleVariable(BPELVariable var, Resource resource, IElement affectedElement) {
		if(var.getMessageType() == null) {
			return;
		}
		Message messageType = var.getMessageType();
		// The old name is matched in its index QName form, while the runnable receives the javax
		// QName forms of the old and new names, which VariableMessageTypeRunnable wraps in a
		// MessageProxy.
		if(BPELRefactorUtil.matches(args.getOldName(), messageType.getQName())) {
			String title = Messages.getString("WSDLMessageRenameParticipant.0"); //$NON-NLS-1$
			String description = RefactorHelpers.formatString(Messages.getString("WSDLMessageRenameParticipant.1"), args.getNewName().toString()); //$NON-NLS-1$
			SetDirectReferenceRunnable r = new VariableMessageTypeRunnable(this, var, BPELPackage.eINSTANCE.getBPELVariable_MessageType(), args.getJavaxOldName(), args.getJavaxNewName());
			// The same runnable object is registered to run before this resource is saved and also
			// produces the change added below.
			getParticipantContext().registerPreSaveRunnable(resource, r);
			addChange(r.createChange(affectedElement, title, description));
		}
	}

	/**
	 * Create a change for the PropertyAlias Element if it matches.
	 * 
	 
	 */
	protected void handlePropertyAlias(PropertyAlias alias, Resource resource, IElement affectedElement) {
		Message messageType = (Message) alias.getMessageType();
		if(messageType == null) {
			return;
		}
		// As for variables, a null message type is skipped and only a message matching the old
		// name gets a change.
		if(BPELRefactorUtil.matches(args.getOldName(), messageType.getQName())) {
			String title = Messages.getString("WSDLMessageRenameParticipant.2"); //$NON-NLS-1$
			String description = RefactorHelpers.formatString(Messages.getString("WSDLMessageRenameParticipant.3"), args.getNewName().toString()); //$NON-NLS-1$
			// PropertyAliasMessageTypeRunnable turns the new javax QName into a MessageProxy
			// resolved against the URI of the target object's resource.
			SetDirectReferenceRunnable r = new PropertyAliasMessageTypeRunnable(this, alias, MessagepropertiesPackage.eINSTANCE.getPropertyAlias_MessageType(), args.getJavaxOldName(), args.getJavaxNewName());
			getParticipantContext().registerPreSaveRunnable(resource, r);
			addChange(r.createChange(affectedElement, title, description));
		}
	}
}
