/*
 * Finds the binding outputs affected by a rename. It loads the resource of the renamed element
 * and, when that resource holds a WSDL definition, looks at each binding whose QName matches the
 * indexed element's name. In each such binding, the first operation whose binding output is named
 * after the old local name gets an OutputReferenceChange that renames that output. args is built
 * in initialize and read while the changes are created.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Binding;
import com.ibm.etools.wsdl.BindingOperation;
import com.ibm.etools.wsdl.BindingOutput;
import com.ibm.etools.wsdl.Definition;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.temporary.ElementRenameArgWrapper;

import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

public class OutputRenameParticipant extends AbstractElementLevelParticipant {
	public static final String copyright = "Licensed Material - Property of IBM  " + 
    "5724-I66 (C) Copyright IBM Corporation 2007 - All Rights Reserved." + 
    " Note to U.S. Government Users Restricted Rights -" + 
    " Use, duplication or disclosure ".intern() + 
    "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private ElementRenameArgWrapper args;

	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		
		this.args = new ElementRenameArgWrapper(getChangeArguments());		
	}	
	
	protected void createChangesFor(IElement elementBeingRenamed) {
		Resource res = getResource(elementBeingRenamed);		
		
		// With no resource for the element nothing is queued.
		if (res == null) {
			return;
		}
		
		// Fork based on the type of object
		//
		Object contents = RefactorHelpers.getResourceContents(res);
		
		if (contents instanceof Definition) {						
			processDefinition(elementBeingRenamed, (Definition) contents,res);
			return;			
		}		
		
	}
	
	private void processDefinition(IElement elementBeingRenamed, Definition def, Resource res) {
		// The binding filter comes from the index entry for the element, not from the rename
		// arguments, and each binding is tested against it with RefactorHelpers.matches.
		QName boundToName = elementBeingRenamed.getCorrespondingIndexedElement().getElementName();

		// Start looking through the binding elements		
		List bindings = def.getEBindings();				
				
		for(int i=0;i<bindings.size();i++) {			
			Binding binding = (Binding) bindings.get(i);
			
			if (RefactorHelpers.matches(boundToName,binding.getQName())) {				
				List operations = binding.getEBindingOperations();
				
				for(int j=0;j<operations.size();j++) {
					BindingOperation operation = (BindingOperation) operations.get(j);
					
					BindingOutput bindingOutput = operation.getEBindingOutput();
					
					// Operations that have no binding output are skipped.
					if (bindingOutput != null) {
						String operationName = bindingOutput.getName();						
						
						// equals is called on the old name, so an output with a null name never
						// matches and causes no exception.
						if (this.args.getOldName().getLocalName().equals(operationName)) {								
							/* 
							 * Yup, we have to change a reference on this guy.  Note that there can be
							 * at most 1 per binding
							 */																
							this.addChange(new OutputReferenceChange(getParticipantContext(),elementBeingRenamed,args.getOldName().getLocalName(),args.getNewName().getLocalName(),bindingOutput));
							// The operation loop ends at the first matching output, so each
							// matching binding yields at most one change.
							break;
						}
					}
				}
			}
		}		
	}
}
