/*
 * A selection action that adds an input to the transformation of the single selected mapping. It
 * builds a command through CommonTransformationCreationUtils, passing a new DummyAttributeType as
 * the input argument, and executes that command on the editor's command stack. calculateEnabled
 * builds the command and caches it in fCommand. run reuses the cached command unless
 * fIsCmdExecuted shows it has already been executed, in which case it builds a new one. After
 * execution the property map is selected in the editor.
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

public class AddInputAction extends SelectionAction
{
	public static final String copyright = "Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
 	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$

	public static final String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.AddInputAction"; //$NON-NLS-1$
    /**
     * Holds the command built by the last enablement check; run executes this instance.
     */
    protected Command fCommand = null;
    /**
     * Set once fCommand has gone through the command stack, so that run builds a fresh command
     * instead of executing the same instance again. It is reset whenever a command is built.
     */
    protected boolean fIsCmdExecuted = false;
	
	public AddInputAction (IWorkbenchPart editor) 
	{		
		super( editor);
		setId(ACTION_ID); 
		setToolTipText(BOMapUIPlugin.getResourceString("action.add.input"));
		
		setHoverImageDescriptor (BOMapUIPlugin.getDefault().getImageDescriptor ("icons/elcl16/add_source.gif")); //$NON-NLS-1$
		setImageDescriptor (BOMapUIPlugin.getDefault().getImageDescriptor ("icons/elcl16/add_source.gif")); //$NON-NLS-1$
		setDisabledImageDescriptor (BOMapUIPlugin.getDefault().getImageDescriptor ("icons/dlcl16/add_source.gif")); //$NON-NLS-1$
		
		setEnabled( true);
	}

	protected boolean calculateEnabled()
	{
		BOMapEditor editor = (BOMapEditor)getWorkbenchPart();		
		// The editor never allows adding inputs while in edit mode 1.
		if(editor.getEditMode() == 1)
			return false;

		List selected = getSelectedObjects();
		// Only a selection of exactly one edit part qualifies; an empty selection or several
		// selected objects disable the action.
		if (selected.size() == 1)
		{
			if (selected.get(0) instanceof EditPart)
			{
				EditPart part = (EditPart)selected.get(0);
                // An edit part with no property map behind it disables the action.
                PropertyMapImpl propertyMap = (PropertyMapImpl)MappingUtils.getPropertyMapFromEditPart(part);
                if(propertyMap == null)
                    return false;
     			        					
				// Building the command here lets its canExecute decide enablement, and the result
				// is kept for run.
				fCommand = createAddInputCommand(propertyMap);
				if (fCommand != null && fCommand.canExecute())
				{
					return true;
				}					
			}
		}
		
		return false;
	}
    protected Command createAddInputCommand(PropertyMapImpl propertyMap) 
    {
        fIsCmdExecuted = false;
        
        int client = propertyMap.getMapType();
        DummyAttributeType dummy = new DummyAttributeType();
        // The dummy goes in the input argument and null in the output argument; AddOutputAction
        // passes the two the other way round.
        Command addIntputCommand = CommonTransformationCreationUtils.getAddToExistingTransformationCommand(dummy,null,propertyMap);
        return addIntputCommand;
    }
	public void run() 
	{              
		// Assumes the selection still holds the single edit part that calculateEnabled accepted.
		PropertyMapImpl propertyMap = (PropertyMapImpl)MappingUtils.getPropertyMapFromEditPart((EditPart)getSelectedObjects().get(0));
        
        // A command that has already been executed is not reused, so a repeated run builds a new
        // one for the current property map.
        if(fIsCmdExecuted) {
            fCommand = createAddInputCommand(propertyMap);
        }
        
		BOMapEditor editor = (BOMapEditor) getWorkbenchPart();					
		// Nothing happens if the editor offers no command stack or the command can no longer
		// execute.
		if ((editor.getAdapter(CommandStack.class) != null)
			&& fCommand.canExecute())
		{
			CommandStack cs = (CommandStack) editor.getAdapter(CommandStack.class);
			cs.execute(fCommand);		
            fIsCmdExecuted = true;	
            // The property map is selected only after the command succeeds, so the change stays in
            // view.
            editor.select(propertyMap);

		}
	}	

}
