/*
 * Takes part in an element-level refactoring that moves all operations of an interface, through
 * the two Eclipse refactoring participant hooks. The framework first asks a participant to check
 * conditions and later asks it to create a change. Both hooks here return null, so this
 * participant reports no status and contributes no change of its own.
 */
package com.ibm.wbit.refactoring.wsdl.opmove;

import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeParticipant;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;

public class WIDAllOperationsMoveParticipant extends ElementLevelChangeParticipant {

    private static final String copyright =
        "Licensed Material - Property of Acme  " +
        "5724-I66 (C) Copyright Acme Corporation 2006, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();	
	
	/* (non-Javadoc)
	 * @see org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant#createChange(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public Change createChange(IProgressMonitor pm) throws CoreException,OperationCanceledException {
		// A null result tells the Eclipse refactoring framework that this participant has no
		// change to add.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant#checkConditions(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext)
	 */
	public RefactoringStatus checkConditions(IProgressMonitor pm,CheckConditionsContext ctx) throws	OperationCanceledException {
		// Gives back null instead of a RefactoringStatus, so no condition result is reported.
		return null;
	}

}
