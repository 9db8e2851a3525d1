/*
 * Base participant for interface map changes caused by renaming another element. checkConditions
 * stores the old and new names and flags whether the namespace stays the same, and subclasses
 * build their changes from these fields in createChange. Its own createChange returns null.
 */
package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeParticipant;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;

public class IFMapSecondaryChangeParticipant extends ElementLevelChangeParticipant {

	public static final String copyright = "Licensed Material - Property of Example Vendor " +
	" 5724-I66 (C) Copyright Example Vendor 2007 - All Rights Reserved. " +
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
	
	
	protected QName	oldName;
	protected QName newName;
	/**
	 * Starts true and is cleared by checkConditions when the old and new namespaces differ; two
	 * null namespaces count as equal.
	 */
	protected boolean rename_ns = true;
	
	public Change createChange(IProgressMonitor arg0) throws CoreException,
			OperationCanceledException {
		return null;
	}

	public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext arg1) throws OperationCanceledException {
		try {
			ElementRenameArguments rArgs = (ElementRenameArguments)getElementLevelChangeArguments();
			oldName = rArgs.getChangingElement().getElementName();
			newName = rArgs.getNewElementName();
			if (oldName.getNamespace() == null ? newName.getNamespace() != null : !oldName.getNamespace().equals(newName.getNamespace()))
				rename_ns = false;
			// An empty status means the rename can proceed; otherwise the status carries the
			// STATUS_ERROR message.
			if ((getParticipantSpecificAffectedElements().length != 0 || oldName != null) && newName != null) 
				return RefactoringStatus.create(new Status(Status.OK, "com.ibm.wbit.mediation.refactor", Status.OK, "", null));  //$NON-NLS-1$
			return RefactoringStatus.create(new Status(Status.OK, "com.ibm.wbit.mediation.refactor", Status.OK, Messages.getString("STATUS_ERROR"), null));  //$NON-NLS-1$
		} catch (Exception e) {
			// Unlike the other returns, an exception gives ERROR severity, for instance when the
			// arguments are not ElementRenameArguments.
			return RefactoringStatus.create(new Status(Status.ERROR, "com.ibm.wbit.mediation.refactor", Status.OK, Messages.getString("STATUS_ERROR"), e)); //$NON-NLS-1$
		}
	}

}
