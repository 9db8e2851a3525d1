/*
 * Opens the rename-refactoring wizard for an import or export part and records the new name the
 * user entered. validate does all the work: execute does nothing and canUndo is false, so a caller
 * reads getNewElementName after validate returns true.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Refactoring;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.sca.model.manager.util.internal.SCAEditModelUtils;
import com.ibm.wbit.ui.refactoring.RenameArguments;
import com.ibm.wbit.ui.refactoring.WIDRenameRefactoringWizard;
import com.ibm.wbit.ui.refactoring.hackedandcopied.WIDRefactoringWizardOpenOperation;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wsspi.sca.scdl.Part;

import java.io.IOException;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Shell;

public class RefactoringRenameCommand extends RefactoringCommand implements IShellCommand {

	protected ISCDLRootEditPart root;
	protected Part part;
	/**
	 * Stays null unless the wizard finishes with OK.
	 */
	protected QName newElementName = null;
	
	public RefactoringRenameCommand(ISCDLRootEditPart editpart, Part part) {
		super(Messages.getString("SCDLRenameAction.TITLE"));
		this.root = editpart;
		this.part = part;
	}
	
	public void execute() {
		// do nothing, we just use the commd to do our validation
	}
	
	public boolean validate(Shell shell) {
		SCDLGraphicalEditor aEditor = root.getEditor();
		try {
			// Null for a part that is neither an Import nor an Export, or that has no type
			// descriptor; the wizard then never opens.
			QName attName = getPartTypeQName(part);

			if (attName != null) {
				Element componentAttributeElement = new Element(
					attName, 
					new QName(null, part.getName()), 
					SCAEditModelUtils.getIFileForEMFResource(part.eResource()));
				// The part's current display name is passed to the rename arguments together with
				// the element.
				RenameArguments componentAttributeRenameArguments = new RenameArguments(componentAttributeElement, part.getDisplayName());
				WIDRenameRefactoringWizard attributeRenameWizard = new WIDRenameRefactoringWizard(new Refactoring(componentAttributeRenameArguments));					
				WIDRefactoringWizardOpenOperation op = new WIDRefactoringWizardOpenOperation(attributeRenameWizard);
				int success = op.run(shell, getLabel());
				// Only OK_ID copies the new name out of the arguments; any other code returns
				// false.
				if (success == IDialogConstants.OK_ID) {
					newElementName = componentAttributeRenameArguments.getNewElementName();
					return true;
				}
			}
		} catch (IOException e) {
			SCDLLogger.displayError(aEditor.getDialogFactory(), getLabel(), e);
			SCDLLogger.logError(this, "validate", e); //$NON-NLS-1$
		} catch (InterruptedException e) {
		}
		// Reached on cancel, on an unsupported part, or after an exception: an IOException is
		// shown and logged, while an interruption is ignored.
		return(false);
	}
	
	public boolean canUndo() {
		return false;
	}

	public QName getNewElementName() {
		return newElementName;
	}

}
