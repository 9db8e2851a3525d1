package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import org.eclipse.gef.commands.Command;

/**
 * This command adds an <code>Interface</code> to a <code>Part</code>.
 */
public class AddInterfaceCommand extends Command {
	/**
	* Constant for the copyright statement.
	*/
	private static final String copyright = "(C) Copyright Example Corp. All Rights Reserved.";		
	

	/**
	 * The part to which the interface will be added
	 */
	protected Part parent;

	/**
	 * The interface which is to be added
	 */
	protected Interface _interface;
	
	/**
	 * Holder for the interfaces which may be newly created
	 */
	protected InterfaceSet newInterfaces;

	/**
	 * Construct a new command.
	 * @param parent parent object to which the interface will be added
	 * @param _interface The interface which is to be added.
	 */
	public AddInterfaceCommand(Part parent, Interface _interface) {
		super(Messages.getString("AddInterfaceCommand.TITLE")); //$NON-NLS-1$

		this.parent = parent;
		this._interface = _interface;
	}

	/**
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		return (parent != null && _interface != null);	
	}

	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// An interface set is created only when the part has none; it is kept so redo reuses the
		// same set.
		if (SCDLModelUtils.getInterfaceSet(parent) == null) {
			if (newInterfaces == null)
				newInterfaces = SCDLFactory.eINSTANCE.createInterfaceSet(); 
			SCDLModelUtils.setInterfaceSet(parent, newInterfaces);
		}
		SCDLModelUtils.getInterfaceSet(parent).getInterfaces().add(_interface);
	}

	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		// Expects the part to still have an interface set from execute.
		SCDLModelUtils.getInterfaceSet(parent).getInterfaces().remove(_interface);
		
		// The set is removed only when this command created it; a pre-existing set is kept even if
		// it is now empty.
		if (newInterfaces!=null) {
			SCDLModelUtils.setInterfaceSet(parent,null);
		}
	}


}
