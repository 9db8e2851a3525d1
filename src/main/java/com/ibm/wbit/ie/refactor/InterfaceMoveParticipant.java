/*
 * Moves interface files to a new container and records the move of logical elements.
 * createChangesFor adds a FileMoveChange for each file and requires that file's imports to be
 * organized. createChange then extends the composite built by the superclass with a
 * LogicalElementMoveChange for each logical element data in the move argument, all using the same
 * new location.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.wbit.refactor.CompositeChange;
import com.ibm.wbit.refactor.filelevel.move.FileMoveChange;
import com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant;
import com.ibm.wbit.refactor.utils.OrganizeImportsChange;
import com.ibm.wbit.ui.refactoring.LogicalElementData;
import com.ibm.wbit.ui.refactoring.LogicalElementMoveChange;
import com.ibm.wbit.ui.refactoring.LogicalElementsMoveArgument;

import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.Change;

/**
 * Moves interface files to the new location and requires
 * their imports to be organized.
 */

public class InterfaceMoveParticipant extends AbstractFileLevelParticipant {

	
	protected void createChangesFor(IFile file) {

		Resource changedResource = getResource(file);
		if (changedResource == null) {
			return;
		}
		
		// The change arguments are cast to LogicalElementsMoveArgument here; if there is no new
		// location, no change is added.
		IContainer newLocation = ((LogicalElementsMoveArgument) (Object) getChangeArguments()).getNewLocation();
		if (newLocation == null)
			return;
		
		IPath containerPath = newLocation.getFullPath();
		
		// The target keeps the file name under the new container, so container /Proj/intf and file
		// A.wsdl give /Proj/intf/A.wsdl.
		FileMoveChange fileMoveChange = new FileMoveChange(file, containerPath.append(file.getName()), getParticipantContext());
		addChange(fileMoveChange);

		// Requested after the move change is added, for the same file and its resource.
		OrganizeImportsChange.silentlyRequireOrganizeImports(getParticipantContext(),
				 							 file, getResource(file));
	}

	/**
	 * Overridden to add a LogicalElementMoveChange for each
	 * logical element being moved.
	 */
	public Change createChange(IProgressMonitor pm)
			throws CoreException, OperationCanceledException {

			CompositeChange compChange = (CompositeChange) super.createChange(pm);
			
			// With any other argument type the superclass result is returned unchanged, even if it
			// is null.
			if (! ((Object) getChangeArguments() instanceof LogicalElementsMoveArgument)) {
				return compChange;
			}
			
			// A null composite is replaced so the logical element changes still have a parent when
			// the superclass produced none.
			if (compChange == null)
				compChange = new CompositeChange();

			LogicalElementsMoveArgument logicalElementsMoveArgument = (LogicalElementsMoveArgument) (Object) getChangeArguments();
			List data = logicalElementsMoveArgument.getLogicalElementDatas();
			// One LogicalElementMoveChange is added per entry; an empty list leaves the composite
			// as built.
			for (int i = 0; i < data.size(); i++) {
				LogicalElementData ledata = (LogicalElementData) data.get(i);
				LogicalElementMoveChange change = new LogicalElementMoveChange(
									ledata, logicalElementsMoveArgument.getNewLocation());
				compChange.add(change);
			}
		
			return compChange;
	}

}
