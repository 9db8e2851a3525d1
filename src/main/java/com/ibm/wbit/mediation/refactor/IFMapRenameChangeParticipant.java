/*
 * Contributes the change that renames an interface map element. checkConditions reads the rename
 * arguments into the fields below and createChange builds the changes from them, so
 * checkConditions must run first. When the .ifm file is renamed with the element, an
 * IFMapRenameChange and a FileRenameChange are returned together in a CompositeChange; otherwise
 * the IFMapRenameChange comes back alone.
 */
package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.CompositeChange;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeParticipant;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.refactor.filelevel.rename.FileRenameChange;
import com.ibm.wbit.ui.refactoring.RenameArguments;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;

public class IFMapRenameChangeParticipant extends ElementLevelChangeParticipant {

	public static final String copyright = "Licensed Material - Property of Example Vendor " +
	" 5724-I66 (C) Copyright Example Vendor 2007 - All Rights Reserved. " +
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
	
	private IFile			changingFile;
	private QName			oldName;
	private QName			newName;
	private IElement     	affectedIFMap;
	//	this boolean is used to determine whether the .ifm file is renamed along with
	//	the element - if so, then the Participant will generate a FileRenameChange
	//	after the IFMapRenameChange, else it will simply return the IFMapRenameChange
	private boolean 		renameFile;
	
	/*
	 * Only if the ElementLevelArguments is an ElementRenameArguments can we proceed
	 */
	public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext arg1) throws OperationCanceledException {
		try {
			// An argument that is not a RenameArguments makes the cast throw, and the catch below
			// turns that into a status carrying the STATUS_ERROR message and the exception.
			RenameArguments rArgs = (RenameArguments)getElementLevelChangeArguments();
			// For any other RenameArguments the fields are left untouched, so on a fresh
			// participant the names stay null and the next check returns the STATUS_ERROR status.
			if (rArgs instanceof ElementRenameArguments) {
				oldName = rArgs.getChangingElement().getElementName();
				newName = rArgs.getNewElementName();
				affectedIFMap = rArgs.getChangingElement();
				changingFile = rArgs.getChangingElement().getContainingFile();
			}
			//make sure the old and new names are set and differ
			if (oldName == null || newName == null || oldName.equals(newName)) 
				return RefactoringStatus.create(new Status(Status.OK, "com.ibm.wbit.mediation.refactor", Status.OK, Messages.getString("STATUS_ERROR"), null));  //$NON-NLS-1$
			// Read only after the names pass the check, so a rejected rename keeps renameFile's
			// earlier value.
			renameFile = rArgs.isSynchronizeFileName();
			return RefactoringStatus.create(new Status(Status.OK, "com.ibm.wbit.mediation.refactor", Status.OK, "", null)); //$NON-NLS-1$
		} catch (Exception e) {
			return RefactoringStatus.create(new Status(Status.OK, "com.ibm.wbit.mediation.refactor", Status.OK, Messages.getString("STATUS_ERROR"), e)); //$NON-NLS-1$
		}
	}

	public Change createChange(IProgressMonitor arg0) throws CoreException, OperationCanceledException {
		IFMapRenameChange rChange = null;
		CompositeChange cChange;
		// Without an affected map rChange stays null, and the branch that does not rename the file
		// returns that null.
		if (affectedIFMap != null) {
			rChange = new IFMapRenameChange(this.getParticipantContext(), this.affectedIFMap, this.oldName, this.newName, renameFile);
		}
		// The model change is added before the file rename; the new file name is the new local
		// name plus .ifm, e.g. OrderMap gives OrderMap.ifm.
		if (renameFile) {
			cChange = new CompositeChange();
			cChange.add(rChange);
			cChange.add(new FileRenameChange(changingFile, (new StringBuffer(newName.getLocalName())).append(".ifm").toString(),  //$NON-NLS-1$
					                          this.getParticipantContext()));
		} else {
			return rChange;
		}
		
		return cChange; 
	
	}

}
