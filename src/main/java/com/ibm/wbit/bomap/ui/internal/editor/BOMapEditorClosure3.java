/*
 * Reverts the editor's unsaved edits inside a workspace operation by undoing commands back to the
 * saved state and then discarding the command history, logging any failure instead of throwing it.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.parts.GraphicalEditor;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

final class BOMapEditorClosure3 extends WorkspaceModifyOperation 
{
	final BOMapEditor editor;
	BOMapEditorClosure3(BOMapEditor editor) 
	{
		this.editor = editor;
	}
	
	protected void execute(IProgressMonitor monitor) throws CoreException
	{		
		try
		{
			CommandStack cs = ((CommandStack) editor.getAdapter(CommandStack.class));

			// Undo stops at the save location, where isDirty turns false, or when nothing is left
			// to undo.
			while(cs.canUndo() && cs.isDirty())
				cs.undo();
			
			// Flushing also drops the redo list, so undone edits cannot be redone.
			cs.flush(); //clear the undo list..
		}
		catch(Exception e)
		{
			BOMapUIPlugin.log(e);
		}
	}
	
}
