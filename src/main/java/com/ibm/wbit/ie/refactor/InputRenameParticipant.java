package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Binding;
import com.ibm.etools.wsdl.BindingInput;
import com.ibm.etools.wsdl.BindingOperation;
import com.ibm.etools.wsdl.Definition;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.temporary.ElementRenameArgWrapper;

import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

/**
 * Participant for changing the binding input name.
 */
public class InputRenameParticipant extends AbstractElementLevelParticipant {
	
	public static final String copyright = 
		"Licensed Material - Property of Exemplar Labs " +       // $NON-NLS-1$
		" 5724-I66 (C) Copyright Exemplar Labs 2007" + //$NON-NLS-1$
		" - All Rights Reserved. Note to U.S. " +   //$NON-NLS-1$
		"Government Users Restricted Rights - Use," + //$NON-NLS-1$
		" duplication or disclosure " +             //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Exemplar Labs.".intern(); //$NON-NLS-1$
	
	/** Participant Arguments */
	private ElementRenameArgWrapper args;
	
	/** {@inheritDoc} */
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		args = new ElementRenameArgWrapper(getChangeArguments());
	}

	/** {@inheritDoc} */
	protected void createChangesFor(IElement changingElement) {
		Resource changingResource = getResource(changingElement);
		if (changingResource == null) {
			return;
		}
	
		// Contents that are not a Definition produce no changes.
		Object definitionObj = RefactorHelpers.getResourceContents(changingResource);
		if (definitionObj instanceof Definition) {
			processDefinition(changingElement, (Definition) definitionObj, changingResource);
		}
		else {
			//validation problems
			return;
		}
	}
	
	private void processDefinition(IElement changingElement, Definition definition, Resource changingResource) {
		// The indexed element name is compared with binding QNames, so the changing element names
		// a binding, not the input itself.
		QName oldInputNameQName = 
			changingElement.getCorrespondingIndexedElement().getElementName();
		
		//get all the binding elements in the definition
		List bindingList = definition.getEBindings();
		for (int i = 0; i < bindingList.size(); i++) {
			Binding binding = (Binding) bindingList.get(i);
			//	filter on only bindings whose QName matches the changing element
			if(RefactorHelpers.matches(oldInputNameQName, binding.getQName()))
			{
				//get all the binding operations defined in the binding 
				List operationList = binding.getEBindingOperations();
				for (int j = 0; j < operationList.size(); j++) {
					BindingOperation bindingOperation = (BindingOperation) operationList.get(j);
					BindingInput bindingInput = bindingOperation.getEBindingInput();
					// A binding operation may have no input, and a binding input no name; neither is
					// the old name.
					if(bindingInput != null && args.getOldName().getLocalName().equals(bindingInput.getName())){
						addChange(new InputReferenceChange(getParticipantContext(),changingElement, 
								args.getOldName().getLocalName(), args.getNewName().getLocalName(),
								bindingInput));
						// Only the first matching input in each binding is renamed; later
						// operations with the same input name are left unchanged.
						break;
					}
				}
			}
		}
	}

}
