// Stand-in for the IDE base's UI (com.ibm.wbit.ui.refactoring): the wizard of renaming an artifact.
package com.ibm.wbit.ui.refactoring;

import org.eclipse.ltk.ui.refactoring.RefactoringWizard;

import com.ibm.wbit.refactor.Refactoring;

public class WIDRenameRefactoringWizard extends RefactoringWizard {

	public WIDRenameRefactoringWizard(Refactoring refactoring) {
		super(refactoring, RefactoringWizard.DIALOG_BASED_USER_INTERFACE);
	}

	protected void addUserInputPages() {
	}
}
