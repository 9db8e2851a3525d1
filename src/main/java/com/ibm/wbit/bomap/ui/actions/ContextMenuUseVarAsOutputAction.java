/*
 * Creates a transformation that takes one or more chosen objects as inputs and writes to a
 * variable as its output. The inputs and output are set through setInputs and setVarOutput. run
 * asks CommonTransformationCreationUtils for the command and executes it on the editor's
 * CommandStack.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;

import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.Action;

public class ContextMenuUseVarAsOutputAction extends Action{
	public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern(); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
	protected List fInputs = null;
	protected Object fOutput = null;
	protected BOMapEditor fEditor = null;
	
	
	/**
	 * No label text is passed to Action here.
	 */
	public ContextMenuUseVarAsOutputAction(BOMapEditor editor) {
		fEditor = editor;
	}
	
	public void setInputs(List inputs){
		fInputs = inputs;
	}
	
	public void setVarOutput(Object output){
		fOutput = output;
	}
	
	public void run(){
		Object adapter = fEditor.getAdapter(CommandStack.class);
		Object part = null;
		
		Command createCommand = null;
		// A single input is passed as the element itself and anything else as the whole list,
		// which picks a different overload. An empty list also takes the list branch. fInputs must
		// be set before run.
		if( fInputs.size() == 1)
			createCommand = CommonTransformationCreationUtils.getCreateTransformationCommand(fInputs.get(0), fOutput, fEditor.getMappingRoot(), true);
		else
			createCommand = CommonTransformationCreationUtils.getCreateTransformationCommand(fInputs, fOutput, fEditor.getMappingRoot(), true);
		
		// A null or non-executable command is skipped silently.
		if (adapter != null && (adapter instanceof CommandStack) && createCommand != null && createCommand.canExecute())
		{
			((CommandStack)adapter).execute(createCommand);
		}
	}
}
