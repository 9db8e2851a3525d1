/*
 * Undoable GEF command that replaces a Join's delimiter. The constructor captures the current
 * delimiter, execute writes the new one, undo writes the captured one back, and redo runs execute
 * again.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.Join;

import org.eclipse.gef.commands.Command;

public class UpdateJoinDelimiterCommand extends Command {

	final private static String copyright = "Licensed Material - Property of Acme Software " +
	" 5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. " +
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Acme Software.".intern();

	protected String fOldDelimiter = null;
	protected String fNewDelimiter = null;
	protected Join fJoin = null;

	/** 
	 * Constructor for UpdateJoinDelimiterCommand.
	 */
	public UpdateJoinDelimiterCommand(Join join, String con) {
		super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_JOIN_DELIMITER);
		fJoin = join;
		fNewDelimiter = con;
		fOldDelimiter = fJoin.getDelimiter();
	}

	public boolean canExecute() {
		if (fJoin == null) {
			return false;
		} else if ((fNewDelimiter != null && fNewDelimiter.equals(fOldDelimiter)) || (fNewDelimiter == null && fOldDelimiter == null) ||
			        (fNewDelimiter == null && fOldDelimiter.equals(""))) {
			// Rejects a change that does nothing: equal strings, both null, or a null new value
			// when the old one is empty (old "" with new null gives false), while null over a
			// non-empty delimiter is allowed.
			return false;
		} else {
			return true;
		}
	}

	public void execute() {
		fJoin.setDelimiter(fNewDelimiter);
	}

	public void undo() {
		fJoin.setDelimiter(fOldDelimiter);
	}

	public void redo() {
		execute();
	}

}
