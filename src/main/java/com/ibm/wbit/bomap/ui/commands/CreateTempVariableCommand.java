package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;

import org.eclipse.gef.commands.Command;

/**
 * A command used to create a tempVariable on a particular business object map
 */
public class CreateTempVariableCommand extends Command {
	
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
	 *            The tmp variable to create          
	 */
	public CreateTempVariableCommand(BusinessObjectMap root, TempVariableReference tmpVar) {
		super(IMappingEditorCommandConstants.CMD_NAME_ADD_TMP_VARIABLE);
		fRoot = root;
		fTempVar = tmpVar;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		// Only nulls are rejected; adding the same variable twice is not prevented.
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
		// The variable is added at the end of the list, and undo removes it by identity.
		fRoot.getTempVariable().add(fTempVar);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		fRoot.getTempVariable().remove(fTempVar);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		// Redo repeats execute, appending the variable at the end again.
		execute();
	}

	public TempVariableReference getTempVariableRef() {
		return fTempVar;
	}
}
