/*
 * Moves a BPEL file into a new container and carries along its companion "Artifacts.wsdl" file
 * when one sits beside it. Each moved file also gets a silent organize-imports request, so
 * references are fixed without prompting. Files whose resource cannot be loaded produce no
 * changes.
 */
package com.ibm.wbit.bpel.refactor.participants.primary;

import com.ibm.wbit.bpel.refactor.changes.primary.MoveBPELFile;
import com.ibm.wbit.refactor.filelevel.move.FileMoveChange;
import com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant;
import com.ibm.wbit.refactor.utils.OrganizeImportsChange;
import com.ibm.wbit.ui.refactoring.LogicalElementsMoveArgument;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.resource.Resource;

public class MoveBPELFileParticipant extends AbstractFileLevelParticipant {

	public static final String copyright = "Licensed Material - Property of Example Vendor " + 
	" 5724-I66" + 
	" (C) Copyright Example Vendor Corporation" + 
	" 2007" + 
	" - All Rights Reserved. " + 
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + 
	("restricted by GSA ADP Schedule Contract with Example Vendor Corp.").intern(); //$NON-NLS-1$
	
	protected void createChangesFor(final IFile chagingFile) {
		Resource resource = getResource(chagingFile);
		if (resource == null)
			return;
		
		// The arguments are cast through Object to LogicalElementsMoveArgument, so any other
		// argument type throws ClassCastException; the result is the destination folder's full
		// path.
		IPath newLocation = ((LogicalElementsMoveArgument)(Object)getChangeArguments()).getNewLocation().getFullPath();

		MoveBPELFile change = new MoveBPELFile(chagingFile, newLocation.append(chagingFile.getName()), getParticipantContext());
		
		addChange(change);
		
		OrganizeImportsChange.silentlyRequireOrganizeImports(getParticipantContext(), chagingFile, resource);
		
		// For /P/proc/Order.bpel the base name is Order, which gives OrderArtifacts.wsdl in the
		// same folder, /P/proc/OrderArtifacts.wsdl.
		String artifactsFileName = chagingFile.getFullPath().removeFileExtension().lastSegment().toString() + "Artifacts.wsdl"; //$NON-NLS-1$
		IPath artifactsPath = chagingFile.getFullPath().removeLastSegments(1).append(artifactsFileName);
		// getFile returns a handle whether or not the file is there, so the exists check decides
		// if a move is queued.
		IFile artifactsFile = ResourcesPlugin.getWorkspace().getRoot().getFile(artifactsPath);
		
		if (artifactsFile.exists()){
			FileMoveChange artifactsMove = new FileMoveChange(artifactsFile, newLocation.append(artifactsFileName), getParticipantContext());
			addChange(artifactsMove);
			
			OrganizeImportsChange.silentlyRequireOrganizeImports(getParticipantContext(), artifactsFile, getResource(artifactsFile));
		}
	}
}
