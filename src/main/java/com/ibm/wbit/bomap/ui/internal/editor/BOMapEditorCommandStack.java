/*
 * Command stack that lets a command run or be redone only when the stack is already dirty or the
 * editor's validateEdit() returns true; otherwise the request is dropped without notice.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;

public class BOMapEditorCommandStack extends CommandStack
{
	public static final String copyright = 
		"Licensed Material - Property of Example " +
		" 5724-I66 (C) Copyright Example Corporation 2005, 2007" +
		" - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - " +
		"Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern();


	protected BOMapEditor fEditor = null;
	
	public BOMapEditorCommandStack(BOMapEditor editor) {
		fEditor = editor;
	}
	
	
	public void execute(Command command) {
		
		// A dirty stack has already passed validation since the last save, so validateEdit() is
		// consulted only for the first change after a clean state.
		if( isDirty() || fEditor.validateEdit() )
		{
			super.execute(command);
		}
	}
	
	public void redo() {

		getRedoCommand();
		
		if( isDirty() || fEditor.validateEdit() )
		{
			super.redo();
		}
	}
	
}
