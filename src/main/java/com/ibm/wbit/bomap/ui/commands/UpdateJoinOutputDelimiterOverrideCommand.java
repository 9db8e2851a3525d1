/*
 * Undoable GEF command that sets the output delimiter override on a business-object
 * property-reference join input. The constructor records the current override, canExecute refuses
 * an unchanged value, execute stores the new one, undo restores the recorded one and redo repeats
 * execute.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.gef.commands.Command;

/**
 * Update the output delimiter override of a join input
 */
public class UpdateJoinOutputDelimiterOverrideCommand extends Command {

    public final static String copyright = "Licensed Material - Property of Acme Software " + " 5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. " + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Acme Software.".intern(); //$NON-NLS-1$

    protected String fOldDelimiter = null;
    protected String fNewDelimiter = null;
    protected BusinessObjectPropertyReferenceJoinInput fJoinInput = null;

    /**
     * Constructor for UpdateJoinOutputDelimiterOverrideCommand.
     */
    public UpdateJoinOutputDelimiterOverrideCommand(BusinessObjectPropertyReferenceJoinInput ji, String con) {
        super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_JOIN_DELIMITER);
        fJoinInput = ji;
        fNewDelimiter = con;
        // Taken when the command is built, so ji must be non-null here, and undo brings back the
        // override as it was at construction.
        fOldDelimiter = fJoinInput.getOutputDelimiterOverride();
    }

    public boolean canExecute() {
        boolean result = false;

        if (fJoinInput == null) {
            result = false;
        }

        else {
            // MappingUtils.isTwoStringSame decides when an edit counts as no change, including how
            // null and empty values compare.
            if (MappingUtils.isTwoStringSame(fNewDelimiter, fOldDelimiter))
                result = false;
            else
                result = true;
        }
        return result;
    }

    public void execute() {
        fJoinInput.setOutputDelimiterOverride(fNewDelimiter);
    }

    public void undo() {
        fJoinInput.setOutputDelimiterOverride(fOldDelimiter);
    }

    public void redo() {
        execute();
    }

}
