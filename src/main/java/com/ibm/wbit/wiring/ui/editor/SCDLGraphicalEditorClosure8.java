/*
 * A workspace operation that discards unsaved edits and reloads the model. Flushing the command
 * stack removes all undo history and clearing the tracker drops tracked components.
 */
package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.wiring.ui.listeners.SCDLActivationListener;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

final class SCDLGraphicalEditorClosure8 extends WorkspaceModifyOperation{
	final SCDLGraphicalEditor editor;

	SCDLGraphicalEditorClosure8(SCDLGraphicalEditor editor)
	{
		this.editor = editor;
	}

	@Override
	protected void execute(IProgressMonitor monitor) throws CoreException {
		editor.getCommandStack().flush(); // clear down the editor...
		editor.fComponentTracker = null;

		// The editor is detached from the current edit model before reload. The activation
		// listener and editor listener are attached only afterwards, to the edit model returned
		// after reloading.
		editor.getSCDLModelManager().getEditModel().removeListener(editor);

		editor.getSCDLModelManager().reload();

		editor.fActivationListener = new SCDLActivationListener(editor, editor.getSCDLModelManager().getEditModel());
		editor.getSCDLModelManager().getEditModel().addListener(editor);

		editor.setDirty(false);
	}
}
