package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Part;
import com.ibm.wbit.ie.refactor.utils.InterfaceRefactorUtils;
import com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant;
import com.ibm.wbit.refactor.utils.EMFVisitor;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.wsdl.bo.TransplantBOElementChangeArguments;

import java.util.HashSet;
import java.util.Set;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

/**
 * This is responsible for updating WSDL imports of xsds that are affected by the refactoring.
 */
public class TransplantBOsParticipant extends AbstractFileLevelParticipant {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor " +
	" 5724-I66 (C) Copyright Example Vendor 2007 - All Rights Reserved. Note to" +
	" U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
	
	/**
	 * The arguments for the BO element transplant change.
	 */
	protected TransplantBOElementChangeArguments args = null;
	
	/**
	 * Accumulates which imports would be added by the elements that are moving.
	 */
	protected Set importsToAdd = new HashSet(4);
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant#initialize(org.eclipse.ltk.core.refactoring.participants.RefactoringArguments)
	 */
	@Override
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		// The cast assumes BO transplant arguments; any other argument type fails with a
		// ClassCastException.
		args = (TransplantBOElementChangeArguments) arguments;
	}
	
	
	/**
	 * BO names and target paths are parallel arrays: a match at index i adds the path at index i.
	 * Only the first match counts, and duplicate paths collapse in the set.
	 */
	private void addImportToSetIfBOIsMoving(javax.xml.namespace.QName typeName){
		com.ibm.wbit.index.util.QName[] names = args.getBONames();
		IPath[] toPaths = args.getTargetFilePaths();
		for (int i = 0; i < names.length; i++) {
			if(RefactorHelpers.matches(names[i],typeName)){
				importsToAdd.add(toPaths[i]);
				break;
			}
		}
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
		
		com.ibm.wbit.index.util.QName[] xsdQNames = args.getBONames();
		
		// The first BO name supplies the namespace passed to the import runnable; a missing or
		// null first entry ends processing for this file.
		if(xsdQNames==null || xsdQNames.length == 0 || xsdQNames[0]== null){
			return;
		}
		
		final String addedNamespace = xsdQNames[0].getNamespace();
		
		importsToAdd = new HashSet(4);
		
		// Check all the element and type references in the file.  If any refer to a moving BO, its import is needed.
		RefactorHelpers.visitResource(originalResource, new EMFVisitor(){
			public boolean visit(EObject element) {
				// We are looking for element or type references in parts.
				if(element instanceof Part){
					Part part = (Part)element;
					javax.xml.namespace.QName elementName = part.getElementName();
					javax.xml.namespace.QName typeName = part.getTypeName();
					// A part's element name takes precedence; its type name is checked only when
					// no element name is set.
					if(elementName!=null){
						addImportToSetIfBOIsMoving(elementName);
					}else if(typeName!=null){
						addImportToSetIfBOIsMoving(typeName);
					}
				}
				return true;
			}
		});
		
		// importsToAdd is a fresh set for each file, so it holds only the paths found in this file
		// and the runnable keeps its own set.
		if(importsToAdd.size()==0){
			// Exit. The resource doesn't make any references that we care about.
			return;	
		}

		// Resolve all proxies before the imports are changed.
		RefactorHelpers.resolveAllProxies(originalDefinition);

		// The old import is removed before the pre-save runnable adds the collected imports, so
		// both edits apply in one save.
		InterfaceRefactorUtils.delayedRemoveOldImport(originalResource, originalDefinition, getChangingFile(), getParticipantContext());
		
		getParticipantContext().registerPreSaveRunnable(originalResource, new AddXSDImportsRunnable(originalDefinition, importsToAdd, addedNamespace));
		// Marking the resource modified makes sure it is saved, which is what runs the registered
		// runnable.
		originalResource.setModified(true);
	}
	
}
