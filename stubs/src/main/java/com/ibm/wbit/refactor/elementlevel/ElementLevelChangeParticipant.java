// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.elementlevel): a participant in the change of an element: it is given the change's arguments and the elements the index finds affected.
package com.ibm.wbit.refactor.elementlevel;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;
import org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant;

import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.IParticipantContext;

public abstract class ElementLevelChangeParticipant extends RefactoringParticipant {

	private ChangeArguments changeArguments;

	private IElement[] affectedElements = new IElement[0];

	/** The elements affected by the change that this participant handles (handed as the participant's element). */
	protected boolean initialize(Object element) {
		if (element instanceof IElement[]) {
			affectedElements = (IElement[]) element;
		} else if (element instanceof IElement) {
			affectedElements = new IElement[] { (IElement) element };
		}
		return true;
	}

	protected void initialize(RefactoringArguments arguments) {
		changeArguments = (ChangeArguments) arguments;
	}

	public ChangeArguments getChangeArguments() {
		return changeArguments;
	}

	public ElementLevelChangeArguments getElementLevelChangeArguments() {
		return (ElementLevelChangeArguments) changeArguments;
	}

	public IElement[] getParticipantSpecificAffectedElements() {
		return affectedElements;
	}

	/** The refactoring's context, which is the processor the participant is initialized with. */
	public IParticipantContext getParticipantContext() {
		return (IParticipantContext) getProcessor();
	}

	public String getName() {
		return getClass().getName();
	}

	public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext context) throws OperationCanceledException {
		return new RefactoringStatus();
	}
}
