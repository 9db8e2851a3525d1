package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;

import org.eclipse.gef.commands.Command;

/**
 * A command used to remove a tempVariable from a particular business object map
 */
public class RemoveTempVariableCommand extends Command {
	
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights "
		+ "Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by "
		+ "GSA ADP Schedule Contract with Example Corp.".intern();

	protected BusinessObjectMap fRoot = null;
	protected TempVariableReference fTempVar = null;

	/**
	 * Simple constructor
	 * 
	 * @param root
	 *            The root mapping object
	 * @param tmpVar
	 *            The tmp variable to remove          
	 */
	public RemoveTempVariableCommand(BusinessObjectMap root, TempVariableReference tmpVar) {
		super(IMappingEditorCommandConstants.CMD_NAME_REMOVE_TMP_VARIABLE);
		fRoot = root;
		fTempVar = tmpVar;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		// The variable is not checked for membership, so removing one that is absent is permitted
		// and does nothing.
		if (fRoot == null || fTempVar == null) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		fRoot.getTempVariable().remove(fTempVar);
	}
	
	/**
	 * Redo repeats the same removal by identity.
	 */
	public void redo() {
		execute();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		// Undo appends at the end, so a variable removed from the middle comes back in a different
		// position.
		fRoot.getTempVariable().add(fTempVar);
	}

}
