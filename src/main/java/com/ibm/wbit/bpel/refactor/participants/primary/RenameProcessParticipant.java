/*
 * Builds the changes for renaming a process element: the process itself, possibly its display
 * name, and optionally its .bpel file with the matching Artifacts.wsdl. initialize must run first,
 * because it creates the args wrapper that supplies the new name and the rename-file flag. When
 * the resource root is not a Process, no model change is made, but the file rename is still queued
 * if it was requested.
 */
package com.ibm.wbit.bpel.refactor.participants.primary;

import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.refactor.changes.primary.ChangeDisplayNameForProcess;
import com.ibm.wbit.bpel.refactor.changes.primary.RenameBPELFile;
import com.ibm.wbit.bpel.refactor.changes.primary.RenameProcess;
import com.ibm.wbit.bpel.refactor.util.BPELRefactorUtil;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.DisplayName;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.filelevel.rename.FileRenameChange;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.temporary.ElementRenameArgWrapper;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

/**
 * 
 * When a Process is being renamed
 * 
 * if RenameBPEL file is false
 *   Change Process
 *
 * else
 *   Change Process
 *   Rename BPEL file
 *   
 * 
 */
public class RenameProcessParticipant extends AbstractElementLevelParticipant {

	public static final String copyright = "Licensed Material - Property of Example Vendor " + 
	" 5724-I66" + 
	" (C) Copyright Example Vendor Corporation" + 
	" 2007" + 
	" - All Rights Reserved. " + 
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + 
	("restricted by GSA ADP Schedule Contract with Example Vendor Corp.").intern(); //$NON-NLS-1$
	
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		// args stays null until initialize runs, and createChangesFor depends on it.
		this.args = new ElementRenameArgWrapper(getChangeArguments());
	}
	
	ElementRenameArgWrapper args;
	
	protected void createChangesFor(final IElement affectedElement) {
		Resource resource = getResource(affectedElement);
		if (resource == null){
			return;
		}
		
		final Object contents = RefactorHelpers.getResourceContents(resource);
		if (contents instanceof Process){
			Process process = (Process)contents;
			RenameProcess processChange = new RenameProcess(affectedElement, process, args.getNewName());
			addChange(processChange);
			
			// Process BPELPP
			if (!ModelHelper.isSpecCompliant(process)){
				DisplayName displayName = (DisplayName) ModelHelper.getExtensibilityElement(process, BPELPlusPackage.eINSTANCE.getDisplayName());
				if (displayName != null){
					// A null display text is treated as the empty string before it is converted to
					// a valid name.
					String transformedDisplayName = BPELUtil.generateValidName(displayName.getText() != null ? displayName.getText() : ""); //$NON-NLS-1$
					// The display name follows the rename only if it converts back to the current
					// process name. For example, a display text whose valid form equals the
					// process name is updated, while a custom display text is left alone.
					if (process.getName().equals(transformedDisplayName)){
						ChangeDisplayNameForProcess displayNameChange = new ChangeDisplayNameForProcess(affectedElement, process, args.getNewName());
						addChange(displayNameChange);			
					}
				}			
			}
		}
		
		if (args.isRenameFileAlso()){
			// The file name comes from the new local name, made legal for the file system, plus
			// the .bpel extension.
			String legalName = BPELRefactorUtil.makeLegalFilename(args.getNewName().getLocalName());
			String newFileName = legalName + ".bpel"; //$NON-NLS-1$
			IFile chagingFile = affectedElement.getContainingFile();
			RenameBPELFile fileChange = new RenameBPELFile(chagingFile, newFileName, getParticipantContext());
			addChange(fileChange);
			
			// The artifacts file is found from the old file's base name and renamed to the new
			// legal name plus "Artifacts.wsdl", so the pair keeps matching names.
			String artifactsFileName = chagingFile.getFullPath().removeFileExtension().lastSegment().toString() + "Artifacts.wsdl"; //$NON-NLS-1$
			IPath artifactsPath = chagingFile.getFullPath().removeLastSegments(1).append(artifactsFileName);
			IFile artifactsFile = ResourcesPlugin.getWorkspace().getRoot().getFile(artifactsPath);
			
			if (artifactsFile.exists()){
				FileRenameChange prOldWSDL = new FileRenameChange(artifactsFile, legalName + "Artifacts.wsdl", getParticipantContext()); //$NON-NLS-1$
				addChange(prOldWSDL);
			}

		}
	}
	
	

}
