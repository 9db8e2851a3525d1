package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.sca.model.manager.ui.util.GEFToEMFCommandStack;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.commands.SCDLSynchronizeCommand;

import java.util.EventObject;

/**
 * Resynchronizes the editor after an external edit-model change and recomputes the unknown-element
 * state.
 */
final class SCDLGraphicalEditorClosure3 implements Runnable {
	final SCDLGraphicalEditor editor;
	private final boolean loadEx;

	SCDLGraphicalEditorClosure3(SCDLGraphicalEditor editor, boolean loadEx) {
		this.editor = editor;
		this.loadEx = loadEx;
	}

	
	public void run() {
		// The command is a no-op on execute; pushing it onto the stack only records a synchronize
		// point.
		SCDLSynchronizeCommand synchronizeCommand = new SCDLSynchronizeCommand(editor.getRootEditPart(), false, loadEx) {
			@Override
			public void execute() {
				// Intentionally does nothing.
			}
		};
		
		try {
			if (editor.getCommandStack() instanceof GEFToEMFCommandStack) {
				((GEFToEMFCommandStack)editor.getCommandStack()).execute(synchronizeCommand, true, true);
			}
			else {
				editor.getCommandStack().execute(synchronizeCommand);
			}
		} catch (InterruptedException exception) {
			// An interrupted execute is only logged; synchronization still goes ahead below.
			SCDLLogger.logError(this, "editModelChanged", exception); //$NON-NLS-1$
		}
		
		editor.getSCDLModelManager().synchronize(false, loadEx);
		editor.updateEditorTitle(editor.getSCDLModelManager().getModule());
		
		// If there are unknown elements, track them:
		boolean hasUnknownElements = !editor.getSCDLModelManager().getUnknownVisibleContents().isEmpty() || !editor.getSCDLModelManager().getUnknownInvisibleContents().isEmpty();
		if (hasUnknownElements) {
			editor.getModuleEditPart().setState("state.unknown.elements.found"); //$NON-NLS-1$
		}
		else {
			// If switching from unknown elements to no unknown elements, update the state to no popups
			if ("state.unknown.elements.found".equals(editor.getModuleEditPart().getState())) { //$NON-NLS-1$
				editor.getModuleEditPart().setState("state.no.pop"); //$NON-NLS-1$
			}
		}
		
		if (hasUnknownElements) {
			editor.layoutUnknownContents();
		}
		
		// Fire a commandStackChanged in order to set the dirty bit appropriately
		editor.commandStackChanged(new EventObject(this));		
	}
}
