/*
 * A GEF command that replaces the delimiter string of a Split mapping and restores the previous
 * one on undo. The old delimiter is read in the constructor, so the mapping must exist there.
 * canExecute rejects edits that would leave the delimiter effectively the same.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.Split;

import org.eclipse.gef.commands.Command;

/**
 * Updates the delimiter for a Split mapping.
 */
public class UpdateSplitDelimiterCommand extends Command {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  " + //$NON-NLS-1$ 
    "5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$ 
    "restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$



	protected Split fMapping = null;
    protected String fNewDelimiter = null;
    protected String fOldDelimiter = null;
    
    /**
     * Constructor.
     * @param mapping fMapping
     * @param delimiter fNewDelimiter
     */
    public UpdateSplitDelimiterCommand(Split mapping, String delimiter) {
        super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_SPLIT_DELIMITER);
        this.fMapping = mapping;
        this.fNewDelimiter = delimiter;
        fOldDelimiter = this.fMapping.getDelimiter();
    }
    

    /**
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute() {
        if (fMapping == null) {
            return false;
        }
        else if(fNewDelimiter == null ? fOldDelimiter == null : fNewDelimiter.equals(fOldDelimiter))
        	return false;
        else if(fNewDelimiter == null && fOldDelimiter.equals(""))
        	return false;
        else if(fOldDelimiter == null && fNewDelimiter.equals(""))
        	return false;
        else {
            return true;
        }        
    }
    

    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute() {
    	fMapping.setDelimiter(fNewDelimiter);
    }


    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo() {
        fMapping.setDelimiter(fOldDelimiter);
    }
}
