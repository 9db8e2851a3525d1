/*
 * Element-level refactoring participant that handles the rename of an XSD type or element. For
 * each WSDL definition that contains a part pointing at the renamed component, it queues a
 * BOReferenceChange for that part. initialize wraps the refactoring arguments, and
 * processDefinition later reads the old and new names from them. createChangesFor handles each
 * resource only once. For WSDL resources it also requests organize imports, then walks every
 * message part. isMatch accepts a component only when its name matches and it is in the same
 * resource as the changing element.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Part;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.OrganizeImportsChange;
import com.ibm.wbit.refactor.utils.OrganizeImportsSaveParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.temporary.ElementRenameArgWrapper;
import com.ibm.wbit.refactor.utils.wsdl.OrganizeWSDLImports;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Updates the schema name reference on a Part
 */
public class BOReferenceChangeParticipant extends AbstractElementLevelParticipant {
	
    public static final String copyright = "Licensed Material - Property of Example Corp " //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Example Corporation 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Example Corp." //$NON-NLS-1$
		.intern();
		
	/**
	 * Set in initialize; processDefinition depends on it, so initialize must run before any
	 * changes are created.
	 */
	ElementRenameArgWrapper args;

	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		this.args = new ElementRenameArgWrapper(getChangeArguments());
	}

	protected void createChangesFor(IElement element) {
		Resource resource = getResource(element);
		// A resource is skipped if it was already handled, so a file holding several affected
		// elements gets one pass.
		if (resource == null || resourceWasAlreadyProcessed(resource))
			return;
		IFile file = element.getContainingFile();
		// For WSDL files, organize imports is requested silently. The save participant's runnable
		// is told the resource of the changing element; the casts assume that participant and
		// runnable types.
		if (resource instanceof WSDLResourceImpl) {
			//WSDL organize imports, aware of the resource of the changing element
			OrganizeImportsChange.silentlyRequireOrganizeImports(getParticipantContext(), file, resource);
			((OrganizeWSDLImports) ((OrganizeImportsSaveParticipant)getParticipantContext().getSaveParticipant(resource)).getOrganizeImportsRunnable()).setNamespaceChangeResource(getResource(getChangingElement()));
		}

		// Contents that are not a Definition produce no change, only a warning in the log.
		Object contents = RefactorHelpers.getResourceContents(resource);
		if (contents instanceof Definition) {
			processDefinition(
					element,
					(Definition)contents,
					resource);
		} else {
			InterfaceRefactorPlugin.log(new Exception("contents is not a Definition"), IStatus.WARNING); //$NON-NLS-1$
		}
	}

	/**
	 * @param element
	 * @param definition
	 * @param resource
	 */
	private void processDefinition(
			IElement element,
			Definition definition,
			Resource resource) {
		
		List messages = definition.getEMessages();
		for (int i = 0; i < messages.size(); i++) {
			Message msg = (Message) messages.get(i);
			List parts = msg.getEParts();
			for (int j = 0; j < parts.size(); j++) {
				Part part = (Part) parts.get(j);
				// Update references to an XSD type or element declaration
				QName origName =  args.getOldName();
				// Only the new name's namespace is converted to URI form; the old name is used
				// exactly as the arguments supply it.
				QName newName = new QName(NamespaceUtils.convertNamespaceToUri(args.getNewName().getNamespace()), args.getNewName().getLocalName());
				// Identifies the affected part by the WSDL part kind and by {definition target
				// namespace}partName within the containing file.
				Element affectedElement = new Element(
						new QName("http://schemas.xmlsoap.org/wsdl", "part"), //$NON-NLS-1$ //$NON-NLS-2$
						new QName(definition.getTargetNamespace(), part.getName()), element.getContainingFile());
				
				// Is the BO Changing linked to a Type or an Element
				if (part.getTypeDefinition()!=null) {
					XSDTypeDefinition currentTypeDef = part.getTypeDefinition();
					
					if (isMatch(origName,currentTypeDef)) {
						// The replacement is a new simple type definition carrying only a name and
						// a namespace, used as the new reference target for the part.
						XSDSimpleTypeDefinition newTypeDef = XSDFactory.eINSTANCE.createXSDSimpleTypeDefinition();
						newTypeDef.setName(newName.getLocalName());
						newTypeDef.setTargetNamespace(newName.getNamespace());
						addChange(new BOReferenceChange(getParticipantContext(), affectedElement, origName, newName, part, currentTypeDef, newTypeDef));
					}
				} else if (part.getElementDeclaration()!=null) {	
					XSDElementDeclaration elemDecl = part.getElementDeclaration();
					// The resolved declaration is compared, so a part whose element is a reference
					// still matches the declaration it points to.
					XSDElementDeclaration resElemDecl = elemDecl.getResolvedElementDeclaration();

					if (isMatch(origName,resElemDecl)) {
						XSDElementDeclaration newElemDecl = XSDFactory.eINSTANCE.createXSDElementDeclaration();
						newElemDecl.setName(newName.getLocalName());
						newElemDecl.setTargetNamespace(newName.getNamespace());
						addChange(new BOReferenceChange(getParticipantContext(), affectedElement, origName, newName, part, resElemDecl, newElemDecl));
					}
				} 
			}
		}
	}


	/**
	 * Returns true when the name matches and the component is in the changing element's resource;
	 * if either resource is unknown, the name match alone decides.
	 */
	protected boolean isMatch(
			QName name,
			XSDNamedComponent component) {
		if (!RefactorHelpers.matches(name, component)) {
			return false;
		}
		// We have a match; but the component must be within the
		// same XSD as the changing element
		Resource nameRes = getResource(getChangingElement().getContainingFile());
		Resource possibleComponentRes = component.eResource();
		
		if (nameRes != null && possibleComponentRes != null) {
			return nameRes.equals(possibleComponentRes);
		} else {
			return true;
		}
	}


}
