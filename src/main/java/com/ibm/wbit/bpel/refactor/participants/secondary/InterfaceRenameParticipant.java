/*
 * Rewrites BPEL references to a renamed port type. For each affected element's resource, it first
 * requests import organization if the namespace changed. For WSDL resources it also points the
 * WSDL import organizer at the resource of the element being renamed. It then walks every object
 * in the resource. Each messaging activity or Undo whose "portType" reference matches the old
 * name, and each RolePortType whose name matches, gets a pre-save runnable that swaps in a
 * PortTypeProxy for the new name, plus a change entry for the refactoring preview.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.wbit.bpel.proxy.PortTypeProxy;
import com.ibm.wbit.bpel.refactor.Messages;
import com.ibm.wbit.bpel.refactor.util.BPELElementRenameArgWrapper;
import com.ibm.wbit.bpel.refactor.util.BPELRefactorUtil;
import com.ibm.wbit.bpel.services.partnerlinktype.PartnerlinktypePackage;
import com.ibm.wbit.bpel.services.partnerlinktype.RolePortType;
import com.ibm.wbit.bpelpp.Undo;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.EMFVisitor;
import com.ibm.wbit.refactor.utils.OrganizeImportsChange;
import com.ibm.wbit.refactor.utils.OrganizeImportsSaveParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.bpel.SetDirectReferenceRunnable;
import com.ibm.wbit.refactor.utils.wsdl.OrganizeWSDLImports;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

public class InterfaceRenameParticipant extends AbstractElementLevelParticipant  {

	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Set in initialize, so initialize must run before createChangesFor; supplies the old and new
	 * names in both the framework form and the javax QName form.
	 */
	BPELElementRenameArgWrapper args; 
	
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		args = new BPELElementRenameArgWrapper(getChangeArguments());
	}

	//------------------------FINDING CHANGES ------------------------------------//
	
	protected void createChangesFor(final IElement affectedElement) {
		final Resource resource = getResource(affectedElement);
		// Stops when the affected element has no loaded resource or when the inherited check
		// reports this resource as already processed.
		if (resource == null || resourceWasAlreadyProcessed(resource)) return;	
		final IFile containingFile = affectedElement.getContainingFile();
		
		// Import work is needed only when the namespace part of the name changed and the element
		// sits in a real file.
		if (args.isNamespaceChanged() && containingFile != null){
			OrganizeImportsChange.silentlyRequireOrganizeImports(getParticipantContext(), containingFile, resource);
			if (resource instanceof WSDLResourceImpl){
				// The casts assume the save participant registered for a WSDL resource is an
				// OrganizeImportsSaveParticipant whose runnable is an OrganizeWSDLImports; any
				// other kind raises ClassCastException.
				OrganizeWSDLImports orgImp = 
					(OrganizeWSDLImports)((OrganizeImportsSaveParticipant)
							getParticipantContext().getSaveParticipant(resource)).getOrganizeImportsRunnable();
				orgImp.setNamespaceChangeResource(getResource(getChangingElement()));
			}
		}
				
		// find messaging activities and role port types which refer to this portType and register a runnable to change them
		EMFVisitor visitor = new EMFVisitor() {
			public boolean visit(EObject obj) {
								
				// Undo objects are routed through the same handler as messaging activities, so
				// they are matched on their own "portType" feature.
				if (obj instanceof Undo || BPELRefactorUtil.isMessagingActivity(obj))
					handleMessaging(obj, resource, affectedElement);
				else if (obj instanceof RolePortType) 
					handleRolePortType((RolePortType)obj, resource, affectedElement);
				// Returns true for every object, matched or not.
				return true;
			}
		};
		RefactorHelpers.visitResource(resource, visitor);	
		
	}
	
	protected void handleMessaging(EObject obj, Resource resource, IElement element) {
		
		// The feature is looked up by name, so any class with a "portType" feature is handled; a
		// class without one is skipped.
		EStructuralFeature pt = obj.eClass().getEStructuralFeature("portType"); //$NON-NLS-1$
		if (pt == null) return;
		// eGet with resolve=false reads the reference without resolving an EMF proxy, and a value
		// that is not a PortType is ignored.
		Object val = obj.eGet(pt,false);
		if (!(val instanceof PortType) || !BPELRefactorUtil.matches(args.getOldName(), (PortType)val)) return;
		
		String name = BPELRefactorUtil.getNameString(obj);
		String description = RefactorHelpers.formatString(Messages.getString("InterfaceRenameParticipant.1"), name);   //$NON-NLS-1$
		String longDescription = RefactorHelpers.formatString(Messages.getString("InterfaceRenameParticipant.2"), name, args.getNewName().toString());   //$NON-NLS-1$
		// The runnable gets the old and new javax QNames; computeValue wraps the computed QName in
		// a PortTypeProxy anchored at the target object's resource URI, so the feature receives a
		// proxy rather than a bare QName.
		SetDirectReferenceRunnable runnable = 
			new SetDirectReferenceRunnable(obj, pt, args.getJavaxOldName(), args.getJavaxNewName()) {
			protected Object computeValue(boolean sub) {
				return new PortTypeProxy(targetObject.eResource().getURI(), (QName)super.computeValue(sub));
			}
		};
		// Registered against the object's own resource so the rewrite happens just before that
		// resource is saved; the returned change is what the preview shows.
		getParticipantContext().registerPreSaveRunnable(obj.eResource(), runnable);
		addChange(runnable.createChange(element, description, longDescription));
		
	}	
	
	protected void handleRolePortType(RolePortType rpt, Resource resource, IElement element) {
		// The RolePortType "name" holds the referenced port type object itself, so it is checked
		// with instanceof before matching.
		Object realpt = rpt.getName();
		if (!(realpt instanceof PortType) || !BPELRefactorUtil.matches(args.getOldName(), (PortType)realpt)) return;
		
		String description = Messages.getString("InterfaceRenameParticipant.3");   //$NON-NLS-1$
		String longDescription = RefactorHelpers.formatString(Messages.getString("InterfaceRenameParticipant.4"), args.getNewName().toString());   //$NON-NLS-1$
		// Same proxy-wrapping rewrite as for activities, but targeting the RolePortType name
		// feature.
		SetDirectReferenceRunnable runnable = 
			new SetDirectReferenceRunnable(rpt, PartnerlinktypePackage.eINSTANCE.getRolePortType_Name(), args.getJavaxOldName(), args.getJavaxNewName()) {
			protected Object computeValue(boolean sub) {
				return new PortTypeProxy(targetObject.eResource().getURI(), (QName)super.computeValue(sub));
			}
		};
		getParticipantContext().registerPreSaveRunnable(rpt.eResource(), runnable);
		addChange(runnable.createChange(element, description, longDescription));
	

	}
	
	
}
