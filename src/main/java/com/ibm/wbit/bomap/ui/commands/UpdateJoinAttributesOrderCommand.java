/*
 * Reorders a join's inputs as an undoable command, moving one entry of the join's input list
 * between two positions and moving it back on undo.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.Join;

import org.eclipse.gef.commands.Command;

/**
 * This command is used to update the join attribute's helper formatter index value.
 */
public class UpdateJoinAttributesOrderCommand extends Command {

	private static final String copyright =
		"Licensed Material - Property of Sample Vendor " +
		" 5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. "+
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Sample Vendor."
		 .intern();

	protected Join fMapping = null;
	protected int fNewPosition = -1;
	protected int fOldPosition = -1;
	
	
	public UpdateJoinAttributesOrderCommand(Join aMapping, int aNewPosition, int aOldPosition) {
		super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_JOIN_HELPER_FORMATTER_INDEX);
		fMapping = aMapping;
		fNewPosition = aNewPosition;
		fOldPosition = aOldPosition;
	}
	
	/**
	 * Both positions must be non-negative and different, and the join must be present.
	 */
	public boolean canExecute() { 
		if ((fMapping == null) || (fNewPosition == fOldPosition) ||
			(fNewPosition < 0) || (fOldPosition < 0)) {
			return false;
		}
		
		return true;
		
	}
	
	public void execute() {
		// EList.move(newPosition, oldPosition) moves the element at oldPosition to newPosition;
		// e.g. [a,b,c] with move(0,2) becomes [c,a,b], and undo's move(2,0) gives [a,b,c] again.
		fMapping.getInput().move(fNewPosition, fOldPosition);
	}

	public void undo() {
		fMapping.getInput().move(fOldPosition, fNewPosition);
	}

	public void redo() {
		execute();
	}

}
