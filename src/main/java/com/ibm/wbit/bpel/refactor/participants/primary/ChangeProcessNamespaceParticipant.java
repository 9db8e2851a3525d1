/*
 * Renames the namespace of a BPEL process when its file's resource holds a Process, and records a
 * file-level namespace change for any other files it affects. initialize must run before
 * createChangesFor, because it builds the args wrapper that createChangesFor reads. For each
 * changing logical element, createChangesFor queues one ChangeProcessNamespace. It then builds
 * file-level rename arguments from the old and new namespaces and, only if they report affected
 * files, adds a descriptive change carrying those arguments to topLevelChange.
 */
package com.ibm.wbit.bpel.refactor.participants.primary;

import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.refactor.Messages;
import com.ibm.wbit.bpel.refactor.changes.primary.ChangeProcessNamespace;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.filelevel.namespace.FileNamespaceRenameArguments;
import com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.temporary.NamespaceChangeArgWrapper;
import com.ibm.wbit.ui.refactoring.LogicalElementData;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

public class ChangeProcessNamespaceParticipant extends AbstractFileLevelParticipant {

	public static final String copyright = "Licensed Material - Property of Example Vendor " + 
	" 5724-I66" + 
	" (C) Copyright Example Vendor Corporation" + 
	" 2007" + 
	" - All Rights Reserved. " + 
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + 
	("restricted by GSA ADP Schedule Contract with Example Vendor Corp.").intern(); //$NON-NLS-1$
	
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		// Wraps the change arguments for namespace access; args stays null until this runs, and
		// createChangesFor dereferences it.
		args = new NamespaceChangeArgWrapper(getChangeArguments());
	}
	
	NamespaceChangeArgWrapper args;
	
	protected void createChangesFor(final IFile affectedFile) {
		final Resource resource = getResource(affectedFile);
		if (resource == null){
			return;
		}
		
		final Object contents = RefactorHelpers.getResourceContents(resource);
		if (!(contents instanceof Process)){
			return;
		}
		
		final Process process = (Process)contents;		
		
		List<LogicalElementData> affectedElementDatas = args.getChangingLogicalElementDatas();
		for (LogicalElementData elementData: affectedElementDatas){
			// Only the namespace moves and the local name is kept, so an element Foo under a new
			// namespace N becomes the QName {N}Foo.
			ChangeProcessNamespace change = new ChangeProcessNamespace(elementData.element, process, new QName(args.getNewNamespace(), elementData.element.getElementName().getLocalName()));
			addChange(change);
		}
		
		final FileNamespaceRenameArguments fileNSArgs = new FileNamespaceRenameArguments(affectedFile, args.getOldNamespace(), args.getNewNamespace());
		
		// A null or empty array means no other files reference the namespace, so no top-level
		// change is added.
		IFile[] affectedFiles = fileNSArgs.getAffectedFiles();
		if ((affectedFiles != null) && (affectedFiles.length > 0)){
			// This change holds fileNSArgs as its arguments and describes the rename using the
			// changing file's name and the new namespace; it goes to topLevelChange rather than
			// through addChange.
			Change change2 = new Change() {
				public ChangeArguments getChangeArguments() {
					return arguments;
				}
				public org.eclipse.ltk.core.refactoring.Change perform(
						IProgressMonitor pMonitor) throws CoreException {
					return null;
				}
				public String getChangeDescription() {
					return RefactorHelpers.formatString(Messages.getString("ChangeProcessNamespaceParticipant.0"), //$NON-NLS-1$
							ChangeProcessNamespaceParticipant.this.getChangingFile().getName(),
							ChangeProcessNamespaceParticipant.this.args.getNewNamespace());
				}

				// The field initializer captures the local fileNSArgs, which is final, so
				// getChangeArguments can return it.
				ChangeArguments arguments = fileNSArgs;
			};

			this.topLevelChange.add(change2);

		}
	}

}
