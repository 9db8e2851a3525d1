/*
 * Changes the move type of a moved event summary as an undoable editor command. The summary's
 * current move type is read once at construction and kept so that undo can restore it. canExecute
 * rejects a missing summary, a missing new type, or a new type equal to the captured old one, so a
 * command that would change nothing never runs.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectEventSummaryMoveType;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary;

import org.eclipse.gef.commands.Command;

/**
 * This command sets the move type used with a moved event summary output.
 */
public class UpdateEventSummaryMoveTypeCommand extends Command {
	
	public static final String copyright =
        "Licensed Material - Property of Sample Vendor " +
        " 5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. "+
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Sample Vendor."
        .intern();	
	
	private BusinessObjectMoveEventSummary fEventSummary;
	private BusinessObjectEventSummaryMoveType fNewMoveType;
	private BusinessObjectEventSummaryMoveType fOldMoveType;

	
	public UpdateEventSummaryMoveTypeCommand(BusinessObjectMoveEventSummary summary, BusinessObjectEventSummaryMoveType newMoveType) {
		super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_EVENT_SUMMARY_MOVE_TYPE);
		fEventSummary = summary;
		fNewMoveType = newMoveType;
		// The old value is read here rather than in execute, so a redo after undo still restores
		// the original type; it is null when no summary was given.
		fOldMoveType = fEventSummary != null ? fEventSummary.getEventSummaryMoveType() : null;
	}
	
	public boolean canExecute() {
		if (fEventSummary == null || fNewMoveType == null) {
			return false;
		}
		if (fNewMoveType == fOldMoveType) {
			return false;
		}
		return true;
	}

	public void execute() {
		fEventSummary.setEventSummaryMoveType(fNewMoveType);
	}

	public void redo() {
		execute();
	}

	public void undo() {
		fEventSummary.setEventSummaryMoveType(fOldMoveType);
	}

}
