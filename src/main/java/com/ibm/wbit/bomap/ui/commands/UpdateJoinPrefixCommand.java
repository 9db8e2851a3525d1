/*
 * Undoable GEF command that changes a Join's prefix. The prefix present at construction is kept
 * for undo, execute stores the new value, and redo reruns execute.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.gef.commands.Command;

/**
 * A command to change the prefix value of a Join.
 */
public class UpdateJoinPrefixCommand extends Command {

    final private static String copyright = "Licensed Material - Property of Acme Software " + " 5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. " + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Acme Software.".intern();

    protected Join fJoinMapping = null;
    protected String fNewPrefix = null;
    protected String fOldPrefix = null;

    /** 
     * Constructor for UpdateJoinPrefixCommand.
     */
    public UpdateJoinPrefixCommand(Join join, String con) {
        super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_JOIN_PREFIX);

        fJoinMapping = join;
        fNewPrefix = con;
        // Read before any change is made, so join must be non-null; undo writes back this value
        // rather than whatever is current later.
        fOldPrefix = fJoinMapping.getPrefix();
    }

    public boolean canExecute() {
        boolean result = false;
        if (fJoinMapping == null)
            result = false;
        else {
            // If MappingUtils.isTwoStringSame treats the new and old prefixes as equal, canExecute
            // returns false and the command does not run.
            if (MappingUtils.isTwoStringSame(fNewPrefix, fOldPrefix))
                result = false;
            else
                result = true;
        }
        return result;
    }

    public void execute() {
        fJoinMapping.setPrefix(fNewPrefix);
    }

    public void undo() {
        fJoinMapping.setPrefix(fOldPrefix);
    }

    public void redo() {
        execute();
    }
}
