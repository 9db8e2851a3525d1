/*
 * Builds rename changes for WSDL port references to a renamed binding. After initialize wraps the
 * refactoring arguments, createChangesFor takes each changing element's resource. For a WSDL
 * resource it requires the imports to be organized and points the import organizer at the renamed
 * element's resource. If the resource holds a Definition, processDefinition then adds one
 * BindingReferenceChange per port whose binding QName matches the old name.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Binding;
import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Port;
import com.ibm.etools.wsdl.Service;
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

import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

/**
 * Participant to refactor all binding element local reference to binding element that is being renamed.
 * We also need to change binding element namespace to new binding element namespace and organize the wsdl imports.
 */
public class BindingReferenceChangeParticipant extends AbstractElementLevelParticipant {

	/** Participant Arguments */
	private ElementRenameArgWrapper args;

	/**{@inheritDoc} */
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		// Must run before createChangesFor, since processDefinition reads the old and new names
		// from this wrapper.
		args = new ElementRenameArgWrapper(getChangeArguments());
	}

	/**{@inheritDoc} */
	protected void createChangesFor(IElement changingElement) {
		Resource changingResource = getResource(changingElement);
		// An element whose resource cannot be obtained produces no changes.
		if (changingResource == null) {
			return;
		}
		
		IFile baseFile = changingElement.getContainingFile();
		// Only WSDL resources get import organizing. The namespace change resource set below is
		// the resource of getChangingElement(), the binding being renamed, while changingResource
		// is the file that holds the references.
		if (changingResource instanceof WSDLResourceImpl) {
			OrganizeImportsChange.silentlyRequireOrganizeImports(getParticipantContext(), baseFile, changingResource);
			// The save participant is looked up only after the require call above, and both it and
			// its runnable are cast to the WSDL-specific types.
			OrganizeImportsSaveParticipant saveParticipant = 
						(OrganizeImportsSaveParticipant) (Object) getParticipantContext().getSaveParticipant(changingResource);
			((OrganizeWSDLImports) saveParticipant.getOrganizeImportsRunnable()).
							setNamespaceChangeResource(getResource(getChangingElement()));
		}
		
		//look for local references to the renamed binding in the definition of the resource
		Object definitionObj = RefactorHelpers.getResourceContents(changingResource);
		// Any other resource content leaves this element without changes.
		if (definitionObj instanceof Definition) {
			processDefinition(changingElement, (Definition) definitionObj, changingResource);
		}
		else {
			//validation problems
			return;
		}
	}
	
	

	private void processDefinition(IElement changingElement, Definition definition, Resource changingResource) {
		QName oldBindingQNameWsdl = args.getOldName();
		
		//get new namespace info of binding element
		String newBindingNamespaceUri = NamespaceUtils.convertNamespaceToUri(args.getNewName().getNamespace());
		// The namespace of the new name goes through NamespaceUtils.convertNamespaceToUri. The
		// same URI and local name are then built twice: as an index QName that is passed to the
		// change, and as a javax QName below, which is what setQName on the EMF binding takes.
		QName newBindingQNameWsdl = new QName(newBindingNamespaceUri, args.getNewName().getLocalName());
		
		javax.xml.namespace.QName newBindingQNameEmf = new javax.xml.namespace.QName(newBindingNamespaceUri, 
																					 args.getNewName().getLocalName());
		
		//retrieve all local refs to binding 
		for (Iterator iterator = definition.getEServices().iterator(); iterator.hasNext();) {
			Service service = (Service) iterator.next();
			for (Iterator iterator1 = service.getEPorts().iterator(); iterator1.hasNext();) {
				Port port = (Port) iterator1.next();
				Binding bindingRef = port.getEBinding();
				// Every port of every service is checked, so a definition with three ports bound
				// to the old binding gets three separate changes.
				if(RefactorHelpers.matches(oldBindingQNameWsdl, bindingRef.getQName())) {
					//match found - add a BindingReferenceChange
					Binding newLocalBindingReference = WSDLFactory.eINSTANCE.createBinding();
					// The newly created Binding carries only the new QName. The change receives
					// the port together with both the old binding and this new reference.
					newLocalBindingReference.setQName(newBindingQNameEmf);
					addChange(new BindingReferenceChange(changingElement, port, oldBindingQNameWsdl, newBindingQNameWsdl, bindingRef, newLocalBindingReference));
				}
			}
		}
	}
	
}
