// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils): an element participant that makes its changes element by element: each affected element's model is loaded and the changes it adds are collected.
package com.ibm.wbit.refactor.utils;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;

import com.ibm.wbit.refactor.CompositeChange;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeParticipant;
import com.ibm.wbit.refactor.elementlevel.IElement;

public abstract class AbstractElementLevelParticipant extends ElementLevelChangeParticipant {

	protected RefactoringStatus refactoringStatus = new RefactoringStatus();

	protected CompositeChange topLevelChange;

	private final Set processed = new HashSet();

	protected abstract void createChangesFor(IElement affectedElement);

	public IElement getChangingElement() {
		return getElementLevelChangeArguments().getChangingElement();
	}

	public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext context) throws OperationCanceledException {
		return refactoringStatus;
	}

	/** The changes of all affected elements, or null when there are none. */
	public Change createChange(IProgressMonitor pm) throws CoreException, OperationCanceledException {
		topLevelChange = new CompositeChange(getName());
		IElement[] affected = getParticipantSpecificAffectedElements();
		for (int i = 0; i < affected.length; i++) {
			createChangesFor(affected[i]);
		}
		return topLevelChange.getChildren().length == 0 ? null : topLevelChange;
	}

	protected void addChange(Change change) {
		topLevelChange.add(change);
	}

	/** The model of the element's file, or null when it cannot be loaded (a warning says why). */
	protected Resource getResource(IElement element) {
		return element == null ? null : getResource(element.getContainingFile());
	}

	protected Resource getResource(IFile file) {
		return RefactorHelpers.loadResource(getParticipantContext(), file, refactoringStatus);
	}

	/** Whether the resource was seen before by this participant (it is recorded as seen). */
	protected boolean resourceWasAlreadyProcessed(Resource resource) {
		return !processed.add(resource);
	}
}
