/*
 * Creates a one-to-one mapping from the edit parts currently selected in a BOMapEditor.
 * calculateEnabled and run share the fCommand field. While enablement is computed, the command is
 * built from the selection and kept; run later executes it on the editor's CommandStack. In edit
 * mode 2 the flow changes: enablement is granted without building anything, and run builds a
 * transformation command with no input or output instead.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

/*-----------------------------------------------------------
Class to create a ONE_TO_ONE transformation between 2 objects
by executing the correct command with the 2 edit parts selected
------------------------------------------------------------*/

public class CreateOneToOneMappingAction extends SelectionAction {
	private static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern(); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
	
	//The id of the action
	public static final String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.CreateOneToOneMappingAction"; //$NON-NLS-1$
	
	//The command to execute
	private Command fCommand = null;
	
	/**
	 * Constructor
	 * @param part
	 */
	public CreateOneToOneMappingAction(IWorkbenchPart part) {
		super(part);
		// The fixed id lets this action be found under ACTION_ID.
		setId(ACTION_ID);
		setToolTipText(BOMapUIPlugin.getResourceString("action.create.mapping")); //$NON-NLS-1$
		setHoverImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/add_map.gif")); //$NON-NLS-1$
		setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/add_map.gif")); //$NON-NLS-1$
		setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/add_map.gif")); //$NON-NLS-1$
		// Only a starting value; SelectionAction recomputes the state from calculateEnabled.
		setEnabled(true);
	}

	
	protected boolean calculateEnabled() {
		
		// Assumes the owning part is a BOMapEditor; any other part type makes this cast fail.
		BOMapEditor editor = (BOMapEditor)getWorkbenchPart();
		
		// This is a hack to prevent the CreateOneToOneMappingActions from being called when ANOTHER editor is active.
		if(BOMapUIPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow() != null &&
           BOMapUIPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage() != null &&
           BOMapUIPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart() != null &&
           !BOMapUIPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart().equals(editor)){
			// fCommand is left untouched here, so it still holds whatever was computed last.
			return false;
		}
		
		if (editor == null) {
			// With no editor the command is cleared, so the check below disables the action.
			fCommand = null;
		}
		else {
			if (editor.getEditMode() == 2) {
				// Enables the action without touching fCommand, because run builds the command
				// itself in this mode.
				return true;
			}
			else {
				// A null result, meaning the selection does not form a valid mapping, disables the
				// action through the check below.
				fCommand = MappingConnectionUtils.getCreateMappingFromEditPartSelectionCommand(editor, getSelectedObjects());
			}
		}
		
		//An enabled State is created when there was some valid selection
		if (fCommand != null)
			return true;
		else 
			return false;
		
	}

	public void run() {
		
		BOMapEditor editor = (BOMapEditor)getWorkbenchPart();
		// Without an editor there is no mapping root or command stack to work with.
		if (editor == null)
			return;
		
		if (editor.getEditMode() == 2) {
			// Replaces the cached command with one built from null input and output on the mapping
			// root.
			fCommand = CommonTransformationCreationUtils.getCreateTransformationCommand(null, null, editor.getMappingRoot(), false);
		}
		
		Object adapter = editor.getAdapter(CommandStack.class);
		
		// Outside edit mode 2 this executes the command cached by the last calculateEnabled, and
		// only if it can still execute.
		if (adapter != null && (adapter instanceof CommandStack) && fCommand != null && fCommand.canExecute())
			((CommandStack)adapter).execute(fCommand);

	}

}
