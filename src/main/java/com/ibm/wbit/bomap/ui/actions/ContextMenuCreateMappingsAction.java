/*
 * Runs a command that a caller built beforehand, from a context-menu item labelled with the
 * "contextmenu.createmapping" resource string. The command is set through setCommand and executed
 * on the editor's CommandStack when run is invoked.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.Action;

/**
 * this class defines the action taken when a user clicks the menu item
 * 
 */
public class ContextMenuCreateMappingsAction extends Action{
	protected BOMapEditor fEditor = null;
	protected Command fCommand = null;
	
	
	public ContextMenuCreateMappingsAction(BOMapEditor editor) {
		super(BOMapUIPlugin.getResourceString("contextmenu.createmapping"));
		setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/add_map.gif")); //$NON-NLS-1$
		setHoverImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/add_map.gif")); //$NON-NLS-1$
		setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/add_map.gif")); //$NON-NLS-1$
		fEditor = editor;
	}
	
	/**
	 * Must be called before run; the same command object is executed each time run is invoked
	 * until it is replaced.
	 */
	public void setCommand(Command command){
		fCommand = command;
	}
	
	public void run(){
		Object adapter = fEditor.getAdapter(CommandStack.class);
		// Nothing happens if no command was set, if the command cannot execute, or if the editor
		// does not adapt to a CommandStack.
		if (adapter != null && (adapter instanceof CommandStack) && fCommand != null && fCommand.canExecute())
		{
			((CommandStack)adapter).execute(fCommand);
		}
	}
}
