/*
 * Action that sets a constant value on the parameter behind one edit part. run builds a
 * CreateSetConstValueCommand from the edit part, its MEParameter model and the active mediation
 * editor, then executes it on that editor's command stack. Both the editor and the command stack
 * are looked up lazily on first use and cached for the life of the action.
 */
package com.ibm.wbit.mediation.ui.actions;

import com.ibm.wbit.mediation.ui.commands.CreateSetConstValueCommand;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.Action;

public class CreateSetConstValueAction extends Action {

    /**
     * Taken from the edit part's model at construction; not read again later.
     */
    private MEParameter parameter;
    private EditPart editPart;
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";
	private CommandStack commandStack;
	private MediationEditor editor;

	/**
	 * Simple action to set a constant value for a parameter
	 * 
	 * @param text
	 * @param editPart
	 */
	public CreateSetConstValueAction(String text,EditPart editPart) {
		super(text);
		this.editPart = editPart;
		// The edit part's model must be an MEParameter, or this cast throws ClassCastException.
		parameter = (MEParameter)editPart.getModel();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() {
		CreateSetConstValueCommand cmd = new CreateSetConstValueCommand(editPart,parameter,getMedEditor());
		
		// With no command stack the command is built but never executed, and the model stays
		// unchanged.
		if(getCommandStack()!=null){
			getCommandStack().execute(cmd);
		}
		
	}
	public CommandStack getCommandStack() {

		if (commandStack == null) {

			MediationEditor activeEd = getMedEditor();
				// The stack comes from the editor's getAdapter; once found it is cached, so later
				// runs reuse the first editor's stack.
				commandStack = (CommandStack) activeEd.getAdapter(CommandStack.class);
		}
		return commandStack;
	}
	public MediationEditor getMedEditor(){
		if(editor == null){
           // The assignment inside the return both caches and returns the editor, so only the
           // first call queries MediationUtils.
           return editor = MediationUtils.getActiveMediationGraphicalEditorPart();
        }
		return editor;
	}
}
