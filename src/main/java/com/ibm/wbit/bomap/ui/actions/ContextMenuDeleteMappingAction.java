/*
 * Deletes one or more selected edit parts as a single undoable step. The targets are set through
 * setObjectToDelete or setObjectsToDelete. run then collects a delete command for each one into a
 * CompoundCommand and executes it on the editor's CommandStack.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.CommandUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.action.Action;

public class ContextMenuDeleteMappingAction extends Action {

	
	private static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern(); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
	protected BOMapEditor fEditor = null;
	protected List fObjectsToRemove = null;

	public ContextMenuDeleteMappingAction(BOMapEditor editor) {
		super(BOMapUIPlugin.getResourceString("contextmenu.delete")); //$NON-NLS-1$
		fEditor = editor;
	}
	/**
	 * Replaces any earlier target list with a new one-element list.
	 */
	public void setObjectToDelete(Object obj) {
		fObjectsToRemove = new ArrayList();
		fObjectsToRemove.add(obj);
	}
	/**
	 * Keeps the caller's list itself rather than copying it, so later changes to that list show up
	 * when run is called.
	 */
	public void setObjectsToDelete(List objectsToRemove) {
		fObjectsToRemove = objectsToRemove;
	}
	public void run() {
		Object adapter = fEditor.getAdapter(CommandStack.class);
		// Main deletion command
		CompoundCommand deleteCommand = new CompoundCommand();
		// Each element is cast to EditPart, so the list may hold only edit parts. Grouping their
		// commands in one CompoundCommand makes a single undo restore all of them.
		for (int i=0; i<fObjectsToRemove.size(); i++) {
			deleteCommand.add(CommandUtils.getDeleteCommand((EditPart)fObjectsToRemove.get(i)));
		}
		
		// An empty list yields an empty CompoundCommand, which GEF reports as not executable, so
		// nothing runs.
		if (adapter != null && (adapter instanceof CommandStack) && deleteCommand != null && deleteCommand.canExecute())
		{
			((CommandStack)adapter).execute(deleteCommand);
		}
	}
}
