package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Binding;
import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Port;
import com.ibm.wbit.ie.refactor.utils.InterfaceRefactorUtils;
import com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant;
import com.ibm.wbit.refactor.utils.EMFVisitor;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.wsdl.porttype.TransplantBindingServiceChangeArguments;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

/**
 * This is responsible for updating WSDL imports that are affected by the refactoring.
 */
public class SplitWSDLBindingsParticipant extends AbstractFileLevelParticipant {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor " +
	" 5724-I66 (C) Copyright Example Vendor 2007 - All Rights Reserved. Note to" +
	" U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
	
	/**
	 * The arguments for the TransplantBindingServiceChange.
	 */
	protected TransplantBindingServiceChangeArguments args = null;
	
	/**
	 * Stores whether the resource refers to a moving binding and so needs a new import.
	 */
	protected boolean needsNewImport = false;
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant#initialize(org.eclipse.ltk.core.refactoring.participants.RefactoringArguments)
	 */
	@Override
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		// The cast assumes this participant is only initialized with binding transplant arguments;
		// any other argument type fails here with a ClassCastException.
		args = (TransplantBindingServiceChangeArguments) arguments;
	}
	
	
	/**
	 * True when typeName matches any binding named in the arguments; no null check is made on the
	 * returned array, so callers rely on it being non-null.
	 */
	private boolean bindingIsMoving(javax.xml.namespace.QName typeName){
		com.ibm.wbit.index.util.QName[] names = args.getBindingNames();
		for (int i = 0; i < names.length; i++) {
			if(RefactorHelpers.matches(names[i],typeName)){
				return true;
			}
		}
		return false;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant#createChangesFor(org.eclipse.core.resources.IFile)
	 */
	@Override
	protected void createChangesFor(IFile changingFile) {
		Resource originalResource = getResource(changingFile);
		if(originalResource == null){
			return;
		}
		
		Definition originalDefinition = (Definition)RefactorHelpers.getResourceContents(originalResource);
		
		if(originalDefinition == null){
			return;
		}
		
		com.ibm.wbit.index.util.QName[] bindingQNames = args.getBindingNames();
		
		// The first binding name supplies the namespace for the added import, so a missing or null
		// first entry means nothing can be imported.
		if(bindingQNames==null || bindingQNames.length == 0 || bindingQNames[0]== null){
			return;
		}
		
		// Only the first binding's namespace is used, so all moving bindings are taken to share
		// one target namespace.
		final String addedNamespace = bindingQNames[0].getNamespace();
		
		// Check all the binding references in the file.  If any refer to a moving binding, a new import is needed.
		RefactorHelpers.visitResource(originalResource, new EMFVisitor(){
			public boolean visit(EObject element) {
				// We are looking for binding references in ports.
				if(element instanceof Port){
					Binding binding = ((Port)element).getEBinding();
					// No null check is made on the port's binding, so a port without a resolved
					// binding fails here.
					if(bindingIsMoving(binding.getQName())){
						needsNewImport = true;
					}
				}
				return true;
			}
		});
		
		// needsNewImport is a field and is never reset here, so once set it stays true for later
		// files handled by the same instance.
		if(!needsNewImport){
			// Exit. The resource doesn't make any references that we care about.
			return;	
		}

		// Resolve all proxies before the imports are changed.
		RefactorHelpers.resolveAllProxies(originalDefinition);

		// The old import is removed first and the new import is added by a runnable that runs just
		// before save, so both edits land in the same save.
		InterfaceRefactorUtils.delayedRemoveOldImport(originalResource, originalDefinition, getChangingFile(), getParticipantContext());
		
		getParticipantContext().registerPreSaveRunnable(originalResource, new AddWSDLImportsRunnable(originalDefinition, args.getTargetFilePath(), addedNamespace));
		// Marking the resource modified makes sure it is saved, which is what triggers the
		// pre-save runnable.
		originalResource.setModified(true);
	}
	
}
