package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.gef.commands.Command;

/**
 * command to update sub map variable name.
 * 
 * 
 */
public class UpdateSubmapVarNameCommand extends Command {

    private static final String copyright = "Licensed Material - Property of Sample Vendor  " + //$NON-NLS-1$ 
    "5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$ 
    "restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$


    // persistent present sub-map variable
    protected BusinessObjectPropertyReferenceSubmap fsor = null;

    // sub mapvariable new name
    protected String fNewVarName = null;

    // old sub map variable name
    protected String fOldVarName = null;

    /**
     * Constructor.
     * 
     * @param param
     *            persistent model present sub-map variable
     * @param name
     *            new name of the sub-map variable
     */
    public UpdateSubmapVarNameCommand(
            BusinessObjectPropertyReferenceSubmap param,
            String name) {
        super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_SUBMAP_VARNAME);
        this.fsor = param;
        this.fNewVarName = name;
        // The old name is read eagerly, so a null reference fails here, before canExecute can
        // reject it.
        this.fOldVarName = this.fsor.getVariableName();
    }

    /**
     * @see org.eclipse.gef.commands.Command#canExecute()
     * @return boolean
     */
    public boolean canExecute() {
        if (fsor != null) {
            // Uses the shared string comparison so an unchanged name makes the command a no-op.
            if (MappingUtils.isTwoStringSame(fNewVarName, fOldVarName)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute() {
        fsor.setVariableName(fNewVarName);
    }

    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo() {
        fsor.setVariableName(fOldVarName);
    }

    /**
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo() {
        // Redo reruns execute, which sets the same new name again.
        execute();
    }
}
