/*
 * A selection action that adds an output to the transformation of the single selected mapping. It
 * builds a command through CommonTransformationCreationUtils, passing a new DummyAttributeType as
 * the output argument, and executes that command on the editor's command stack. calculateEnabled
 * builds the command and caches it in fCommand. run executes the cached command, or builds a fresh
 * one when fIsCmdExecuted shows the cached one has already been executed. After execution the
 * property map is selected in the editor.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.DummyAttributeType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class AddOutputAction extends SelectionAction
{
	public static final String copyright = "Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
 	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$

	public static final String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.AddOutputAction"; //$NON-NLS-1$
    /**
     * Holds the command prepared by the most recent enablement check and executed by run.
     */
    protected Command fCommand = null;
    /**
     * Becomes true after fCommand runs on the command stack, which tells run not to execute that
     * instance again. It goes back to false each time a command is built.
     */
    protected boolean fIsCmdExecuted = false;
	
	public AddOutputAction (IWorkbenchPart editor) 
	{		
		super( editor);
		setId(ACTION_ID); 
		setToolTipText(BOMapUIPlugin.getResourceString("action.add.output"));
		
		setHoverImageDescriptor (BOMapUIPlugin.getDefault().getImageDescriptor ("icons/elcl16/add_target.gif")); //$NON-NLS-1$
		setImageDescriptor (BOMapUIPlugin.getDefault().getImageDescriptor ("icons/elcl16/add_target.gif")); //$NON-NLS-1$
		setDisabledImageDescriptor (BOMapUIPlugin.getDefault().getImageDescriptor ("icons/dlcl16/add_target.gif")); //$NON-NLS-1$
		
		setEnabled( true);
	}

	protected boolean calculateEnabled()
	{
       
		BOMapEditor editor = (BOMapEditor)getWorkbenchPart();		
        // Adding outputs is never allowed while the editor is in edit mode 1.
        if(editor.getEditMode() == 1)
            return false;
		List selected = getSelectedObjects();
		// The action needs exactly one selected edit part; any other selection size disables it.
		if (selected.size() == 1)
		{
			if (selected.get(0) instanceof EditPart)
			{
				EditPart part = (EditPart)selected.get(0);
				PropertyMapImpl propertyMap = (PropertyMapImpl)MappingUtils.getPropertyMapFromEditPart(part);
                // Edit parts without a property map disable the action.
                if(propertyMap == null)
                    return false;
				// The built command's canExecute decides enablement, and the command is cached for
				// run.
				fCommand = createAddOutputCommand(propertyMap);
				if (fCommand != null && fCommand.canExecute())
				{
					return true;
				}					
			}
		}
		
		return false;
	}
    protected Command createAddOutputCommand(PropertyMapImpl propertyMap) 
    {
        fIsCmdExecuted = false;

        int client = propertyMap.getMapType();
        
        DummyAttributeType dummy = new DummyAttributeType();
        // Null goes in the input argument and the dummy in the output argument, the reverse of
        // AddInputAction.
        Command addIntputCommand = CommonTransformationCreationUtils.getAddToExistingTransformationCommand(null,dummy,propertyMap);
        return addIntputCommand;
    }
	public void run() 
	{
               
		// Relies on the first selected object still being the edit part that calculateEnabled
		// accepted.
		PropertyMapImpl propertyMap = (PropertyMapImpl)MappingUtils.getPropertyMapFromEditPart((EditPart)getSelectedObjects().get(0));
        // After one execution the cached command is replaced, so each run executes a new command
        // against the current property map.
        if(fIsCmdExecuted) {
            fCommand = createAddOutputCommand(propertyMap);
        }
        BOMapEditor editor = (BOMapEditor) getWorkbenchPart();					
		// The command runs only when the editor provides a command stack and the command can still
		// execute; otherwise run does nothing.
		if ((editor.getAdapter(CommandStack.class) != null)
			&& fCommand.canExecute())
		{		
			CommandStack cs = (CommandStack) editor.getAdapter(CommandStack.class);
			cs.execute(fCommand);		
            fIsCmdExecuted = true;		
            // Selection moves to the property map only after the command has executed.
            editor.select(propertyMap);
		}
	}	
    
}
