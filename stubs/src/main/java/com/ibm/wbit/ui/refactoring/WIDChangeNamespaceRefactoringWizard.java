// Stand-in for the IDE base's UI (com.ibm.wbit.ui.refactoring): the wizard of changing the namespace of an artifact.
package com.ibm.wbit.ui.refactoring;

import org.eclipse.ltk.ui.refactoring.RefactoringWizard;

import com.ibm.wbit.refactor.Refactoring;

public class WIDChangeNamespaceRefactoringWizard extends RefactoringWizard {

	public WIDChangeNamespaceRefactoringWizard(Refactoring refactoring) {
		super(refactoring, RefactoringWizard.DIALOG_BASED_USER_INTERFACE);
	}

	protected void addUserInputPages() {
	}
}
