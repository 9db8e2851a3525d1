/*
 * Undoable GEF command that changes a Join's postfix. It records the existing postfix at
 * construction, execute sets the new one, undo writes the recorded one back, and redo calls
 * execute again.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.gef.commands.Command;

/**
 * A command to change the postfix value of a Join.
 */
public class UpdateJoinPostfixCommand extends Command {

    final private static String copyright = "Licensed Material - Property of Acme Software " + " 5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. " + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Acme Software.".intern();

    protected Join fJoinMapping = null;
    protected String fNewPostfix = null;
    protected String fOldPostfix = null;

    /** 
     * Constructor for UpdateJoinPostfixCommand.
     */
    public UpdateJoinPostfixCommand(Join join, String postfix) {
        super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_JOIN_POSTFIX);
        fJoinMapping = join;
        fNewPostfix = postfix;
        // Snapshot used by undo; join must be non-null because getPostfix is called on it here.
        fOldPostfix = fJoinMapping.getPostfix();
    }

    public boolean canExecute() {
        boolean result = false;
        if (fJoinMapping == null)
            result = false;
        else {
            // A postfix that MappingUtils.isTwoStringSame judges equal to the current one disables
            // the command, so it does not run.
            if (MappingUtils.isTwoStringSame(fNewPostfix, fOldPostfix))
                result = false;
            else
                result = true;
        }
        return result;
    }

    public void execute() {
        fJoinMapping.setPostfix(fNewPostfix);
    }

    public void undo() {
        fJoinMapping.setPostfix(fOldPostfix);
    }

    public void redo() {
        execute();
    }
}
