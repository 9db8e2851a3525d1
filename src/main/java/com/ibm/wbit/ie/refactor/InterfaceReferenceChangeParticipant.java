package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Binding;
import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.WSDLFactory;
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

/**
 * For each binding in a WSDL that refers to the renamed port type, this queues an
 * InterfaceReferenceChange. When the namespace changes, it also sets up import organizing on save.
 */
public class InterfaceReferenceChangeParticipant extends AbstractElementLevelParticipant {
	public static final String copyright = "Licensed Material - Property of IBM  " + 
    "5724-I66 (C) Copyright IBM Corporation 2007 - All Rights Reserved." + 
    " Note to U.S. Government Users Restricted Rights -" + 
    " Use, duplication or disclosure ".intern() + 
    "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	ElementRenameArgWrapper args;

	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		
		// The wrapper is built here, and createChangesFor relies on it being set before it runs.
		this.args = new ElementRenameArgWrapper(getChangeArguments());
	}	
	
	protected void createChangesFor(IElement elementBeingModified) {		
		Resource res = getResource(elementBeingModified);
		
		if (res == null) {
			return;
		}
		
		//		
		// Do additional stuff if namespace changes are applied
		//
		IFile file = elementBeingModified.getContainingFile();
		
		// The save participant setup applies only to WSDL resources that have a containing file,
		// and only when the namespace changes.
		if (args.isNamespaceChanged() && (file != null) && (res instanceof WSDLResourceImpl)) {
			
			// Add a SaveParticipant() for this change and tell it that it needs to organize 
			//    imports before the shuffle
			//
			OrganizeImportsChange.silentlyRequireOrganizeImports(getParticipantContext(),file,res);
			
			// Once we've ensured that the SaveParticipant exists, then we need to get the
			//   underlying ChangeRunnable and instruct it about the fact that it needs to operate
			//   sligtly differently
			//
			OrganizeImportsSaveParticipant osp = (OrganizeImportsSaveParticipant) getParticipantContext().getSaveParticipant(res);			
			
			// Instruct it about a reference change.
			//
			OrganizeWSDLImports runnable = (OrganizeWSDLImports) osp.getOrganizeImportsRunnable();
			
			// Tell the runnable about the source of the change.
			//
			Resource sourceResource = getResource(getChangingElement());
			// This is the resource of the element that is changing, not res, the resource being
			// modified.
			runnable.setNamespaceChangeResource(sourceResource);
		}
		
		Object contents = RefactorHelpers.getResourceContents(res);

		if (contents instanceof Definition) {						
			processDefinition(elementBeingModified,(Definition) contents,res);
			return;			
		}
	}

	private void processDefinition(IElement elementBeingRenamed, Definition def, Resource res) {
		QName oldName = args.getOldName();
		// The new namespace is converted to URI form, while oldName is used as supplied.
		// InterfaceReferenceChange converts newName back when it builds its messages.
		QName newName = new QName(NamespaceUtils.convertNamespaceToUri(args.getNewName().getNamespace()),args.getNewName().getLocalName());
		
		List bindings = def.getEBindings();

		for(int i=0;i<bindings.size();i++) {
			
			Binding binding = (Binding) bindings.get(i);
			
			// If this binding doesn't reference the port type that is changing namespaces
			//    then don't worry about it 
			//			
			PortType pt = binding.getEPortType();
			
			if (pt != null) {
				javax.xml.namespace.QName ptQName = pt.getQName();
				String oldPortTypeName = ptQName.getLocalPart();
				String oldPortTypeNamespace = ptQName.getNamespaceURI();
				
				// The local name and the namespace must both match. A null namespace matches only
				// another null namespace.
				if (oldPortTypeName.equals(oldName.getLocalName()) && (oldPortTypeNamespace == null ? oldName.getNamespace() == null : oldPortTypeNamespace.equals(oldName.getNamespace()))) {
					PortType oldPortType = binding.getEPortType();
					// This port type is not added to any definition; it only carries the new QName
					// for the binding to reference.
					PortType newPortType = WSDLFactory.eINSTANCE.createPortType();
					
					// A fresh PortType that only carries the new QName
					//
					newPortType.setQName(new javax.xml.namespace.QName(newName.getNamespace(),newName.getLocalName()));
					
					addChange(new InterfaceReferenceChange(elementBeingRenamed, def,oldName,newName,binding,oldPortType,newPortType));
				}
			}
		}
	}
	
}
