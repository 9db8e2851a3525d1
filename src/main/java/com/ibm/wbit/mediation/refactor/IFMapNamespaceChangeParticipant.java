/*
 * Refactoring participant that handles namespace renames for interface-map files. initialize wraps
 * the incoming arguments into the args field, so it must run before createChangesFor. For each
 * file, createChangesFor requires a loadable DocumentRoot and adds one IFMapNamespaceChange per
 * changing logical element. It then builds file-level namespace arguments and, if they list
 * affected files, adds a change whose perform does nothing and which only exposes those arguments.
 */
package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.filelevel.namespace.FileNamespaceRenameArguments;
import com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.temporary.NamespaceChangeArgWrapper;
import com.ibm.wbit.ui.refactoring.LogicalElementData;

import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

/**
 * Renames InterFaceMap Namespaces.
 * 
 *
 */
public class IFMapNamespaceChangeParticipant extends AbstractFileLevelParticipant {

    /**
     * International file header
     */
    public static final String copyright = new StringBuffer("Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
            .append("restricted by GSA ADP Schedule Contract with Example Corp.".intern()).toString();
	
	protected NamespaceChangeArgWrapper args;
	
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		// Built once per initialization and shared by every createChangesFor call and by the
		// anonymous change's description.
		args = new NamespaceChangeArgWrapper(getChangeArguments());
	}
	protected void createChangesFor(IFile file) {
		
		Resource resource = getResource(file);

		if (resource == null){
			return;         //missing resources are not logged.
		}
		

		// Any root that is not an interface-mediation DocumentRoot is logged with no throwable and
		// gets no changes.
		Object root = RefactorHelpers.getResourceContents(resource);
		
		if (!(root instanceof DocumentRoot)){
			IFMapRefactorPlugin.logError(null, Messages.getString("MODEL_LOAD_ERROR"));
			return;
		}
		
		IParticipantContext participantContext = getParticipantContext();	
		DocumentRoot docRoot = (DocumentRoot)root;
		
		for (Iterator it = args.getChangingLogicalElementDatas().iterator(); it.hasNext();){
			
			LogicalElementData elementData = (LogicalElementData) it.next();
			
			// Expose a namespace change for each of the changing elements.
			this.addChange(new IFMapNamespaceChange(participantContext, docRoot, elementData.element, args.getNewNamespace()));
		}
		
		//If there's anything to do with the file that corresponds to the namespace - do it here.
		try {
			final FileNamespaceRenameArguments arguments =
				new FileNamespaceRenameArguments(file,
						args.getOldNamespace(),args.getNewNamespace());
			
			IFile[] files = arguments.getAffectedFiles();
			
			// A null or empty affected-file list adds no file-level change.
			if (files != null && files.length > 0) {
				// Added straight to topLevelChange rather than through addChange.
				topLevelChange.add(new Change(){
	
					public ChangeArguments getChangeArguments() {
						return arguments;			
					}
		
					public org.eclipse.ltk.core.refactoring.Change perform(
							IProgressMonitor pm) throws CoreException {
						return null;
					}
	
					public String getChangeDescription() {
						
						// Names the participant's changing file rather than the file passed to
						// createChangesFor.
						return Messages.format("CHANGE_FILE_NS",
							                       new Object[] { IFMapNamespaceChangeParticipant.this.getChangingFile().getName(), args.getNewNamespace() });	
					}});
		}
		} 
		catch (Throwable t) {
			// Any Throwable from building the arguments or adding the change is logged; changes
			// added above for the elements stay in place.
			IFMapRefactorPlugin.logError(t,  "IFMapNamespaceChangeParticipant.createChangesFor()"); //$NON-NLS-1$
		}			
	}
}
