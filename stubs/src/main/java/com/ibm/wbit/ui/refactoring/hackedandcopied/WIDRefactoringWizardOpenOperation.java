// Stand-in for the IDE base's UI (com.ibm.wbit.ui.refactoring.hackedandcopied): opens a refactoring wizard (LTK's open operation).
package com.ibm.wbit.ui.refactoring.hackedandcopied;

import org.eclipse.ltk.ui.refactoring.RefactoringWizard;
import org.eclipse.ltk.ui.refactoring.RefactoringWizardOpenOperation;

public class WIDRefactoringWizardOpenOperation extends RefactoringWizardOpenOperation {

	public WIDRefactoringWizardOpenOperation(RefactoringWizard wizard) {
		super(wizard);
	}
}
