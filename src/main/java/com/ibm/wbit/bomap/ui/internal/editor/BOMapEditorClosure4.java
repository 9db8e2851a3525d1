/*
 * Saves the editor's resource inside a workspace operation, marks the command stack clean at that
 * point, and records the file's new modification stamp; any failure is logged, not thrown.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import java.util.Collections;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

final class BOMapEditorClosure4 extends WorkspaceModifyOperation 
{
	final BOMapEditor editor;
	BOMapEditorClosure4(BOMapEditor editor) 
	{
		this.editor = editor;
	}
	
	protected void execute(IProgressMonitor monitor) throws CoreException
	{
		try
		{
    		editor.getResource().save(Collections.EMPTY_MAP);

    		((CommandStack) editor.getAdapter(CommandStack.class)).markSaveLocation();
    		

    		// Read after the save so the stored stamp matches the file just written.
    		editor.lastModificationStamp = ((IFileEditorInput)editor.getEditorInput()).getFile().getModificationStamp();
		}
		catch(Exception e)
		{
			BOMapUIPlugin.log(e);
		}
	}
}
