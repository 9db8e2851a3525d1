/*
 * Opens the move-refactoring wizard for an import or export part and records the container the
 * user chose. The work is done in validate: execute does nothing and canUndo is false, so a caller
 * reads getnewLocation after validate returns true.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Refactoring;
import com.ibm.wbit.sca.model.manager.util.internal.SCAEditModelUtils;
import com.ibm.wbit.ui.refactoring.LogicalElementData;
import com.ibm.wbit.ui.refactoring.LogicalElementsMoveArgument;
import com.ibm.wbit.ui.refactoring.WIDMoveRefactoringWizard;
import com.ibm.wbit.ui.refactoring.hackedandcopied.WIDRefactoringWizardOpenOperation;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wsspi.sca.scdl.Part;

import java.io.IOException;

import org.eclipse.core.resources.IContainer;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Shell;

public class RefactoringMoveCommand extends RefactoringCommand implements IShellCommand {

	protected ISCDLRootEditPart root;
	protected Part part;
	/**
	 * Stays null unless the wizard finishes with OK.
	 */
	protected IContainer newLocation = null;
	
	public RefactoringMoveCommand(ISCDLRootEditPart editpart, Part part) {
		super(Messages.getString("SCDLMoveAction.TITLE")); //$NON-NLS-1$
		this.root = editpart;
		this.part = part;
	}
	
	public void execute() {
		// do nothing, we just use the commd to do our validation
	}
	
	public boolean validate(Shell shell) {
		SCDLGraphicalEditor aEditor = root.getEditor();
		try {
			// A part that is neither an Import nor an Export, or that has no type descriptor,
			// gives null here, and validate then returns false without opening the wizard.
			QName attName = getPartTypeQName(part);
			if (attName != null) {
				// The element is identified by its type QName, its name with a null namespace, and
				// the file that holds its resource.
				LogicalElementData elementData = new LogicalElementData(
						part, 
						attName, 
						new QName(null, part.getName()), 
						SCAEditModelUtils.getIFileForEMFResource(part.eResource()), null, null);
				LogicalElementsMoveArgument moveArgs = new LogicalElementsMoveArgument(elementData);
				WIDMoveRefactoringWizard attributeRenameWizard = new WIDMoveRefactoringWizard(new Refactoring(moveArgs));					
				WIDRefactoringWizardOpenOperation op = new WIDRefactoringWizardOpenOperation(attributeRenameWizard);
				int success = op.run(shell, getLabel());
				// Any return code other than OK_ID leaves newLocation unchanged and returns false.
				if (success == IDialogConstants.OK_ID) {
					newLocation = moveArgs.getNewLocation();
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

	public IContainer getnewLocation() {
		return newLocation;
	}


}
