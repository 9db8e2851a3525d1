/*
 * A GEF command that sets the substring position of a Split mapping, remembering the position read
 * at construction so undo can put it back. canExecute refuses a missing mapping or an unchanged
 * index.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.Split;

import org.eclipse.gef.commands.Command;

/**
 * Updates the substring index position for a Split mapping.
 */
public class UpdateSplitSubstringIndexCommand extends Command {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  " + //$NON-NLS-1$ 
    "5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$ 
    "restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$



	protected Split fMapping = null;
    protected int fNewIndex;
    protected int fOldIndex;
    
    /**
     * Constructor.
     * @param mapping fMapping
     * @param newIndex fNewIndex
     */
    public UpdateSplitSubstringIndexCommand(Split mapping, int newIndex) {
        super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_SPLIT_SUBSTRING_INDEX);
        this.fMapping = mapping;
        this.fNewIndex = newIndex;
        // Captured once here, so undo restores the position as it was when the command was built,
        // not when it ran.
        fOldIndex = this.fMapping.getPosition();
    }
    

    /**
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute() {
        // For example old 2 and new 2 is refused as a no-op, while old 2 and new 3 runs.
        if ( (fMapping == null) || (fNewIndex == fOldIndex) ) {
            return false;
        }
        return true;
    }
    

    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute() {
    	fMapping.setPosition(fNewIndex);
    }


    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo() {
        fMapping.setPosition(fOldIndex);
    }
}
