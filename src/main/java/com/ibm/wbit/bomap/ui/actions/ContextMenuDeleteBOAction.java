/*
 * Deletes a business object together with its references from the editor's mapping root. A caller
 * sets the BO and whether it sits on the target side, then calls run. run asks CommandUtils for
 * the combined delete command and executes it on the editor's CommandStack.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.CommandUtils;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.Action;

public class ContextMenuDeleteBOAction extends Action{ 
	private static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern(); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
	protected BOMapEditor fEditor = null;
	protected BOType fBOToRemove = null;
	/**
	 * Passed unchanged to CommandUtils.getDeleteBOAndReferencesCommand; it stays false unless
	 * setIsTargetBO sets it.
	 */
	protected boolean fIsTargetBO =false;
	
	public ContextMenuDeleteBOAction(BOMapEditor editor) {
		super(BOMapUIPlugin.getResourceString("contextmenu.delete")); //$NON-NLS-1$
		fEditor = editor;
	}
	
	public void setBOToDelete(BOType bo){
		fBOToRemove = bo;
	}
	
	public void setIsTargetBO(boolean isTargetBO){
		fIsTargetBO = isTargetBO;
	}
	public void run(){
		Object adapter = fEditor.getAdapter(CommandStack.class);
		// The command is built at run time from the current fields, so the setters only need to be
		// called before run, not before construction.
		Command deleteCommand = CommandUtils.getDeleteBOAndReferencesCommand(fBOToRemove, fEditor.getMappingRoot(), fIsTargetBO);
		if (adapter != null && (adapter instanceof CommandStack) && deleteCommand != null && deleteCommand.canExecute())
		{
			((CommandStack)adapter).execute(deleteCommand);
		}
	}
}
