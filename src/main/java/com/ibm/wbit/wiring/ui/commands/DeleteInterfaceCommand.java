/*
 * Removes one interface from its interface set as an undoable command, together with the wires
 * into the owning part that the removal affects. When it is the set's only interface, every wire
 * into the part whose reference or export is wirable to the part is deleted before the interface
 * is removed. Otherwise the wirable wires are collected first, the interface is removed, and only
 * those that are no longer wirable are deleted. The wire deletions are gathered in one compound
 * command, and the interface's former position is kept so undo can reinsert it in place.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.Wire;
import com.ibm.wsspi.sca.scdl.impl.InterfaceImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Delete an interface.
 * 
 */
public class DeleteInterfaceCommand extends Command {
	/** The copyright statement */
	private final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Vendor."
			.intern();

	/**
	 * The workbenchPart which owns the palette associated with this edit part
	 */
	protected IWorkbenchPart _workbenchPart;
	/** The interfaces container */
	protected InterfaceSet interfaces;
	/** The interface */
	protected Interface _interface;
	/** The index */
	protected int index;
	/** Command to delete wires */
	protected CompoundCommand deleteWiresCommand;

	/**
	 * Construct the command
	 * 
	 * @param part
	 *            the SCA editor
	 * @param i
	 *            the interface to delete
	 */
	public DeleteInterfaceCommand(final IWorkbenchPart part, final Interface i) {
		super(Messages.getString("DeleteInterfaceCommand.TITLE")); //$NON-NLS-1$
		_workbenchPart = part;
		_interface = i;
		// The set is captured only when the interface's container is an InterfaceSet; otherwise it
		// stays null and canExecute returns false.
		if (((InterfaceImpl) _interface).eContainer() instanceof InterfaceSet)
			interfaces = (com.ibm.wsspi.sca.scdl.InterfaceSet) (((InterfaceImpl) _interface).eContainer());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		if (interfaces == null || _interface == null)
			return false;
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#dispose()
	 */
	public void dispose() {
		super.dispose();
		_workbenchPart = null;
		deleteWiresCommand.dispose();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// If this is the only interface, nuke all of them, else just one
		if (interfaces.getInterfaces().size() == 1)
			executeDeleteAll();
		else
			executeDelete();
	}

	/**
	 * @see com.ibm.wbit.wiring.ui.commands.DeleteInterfacesCommand#executeDelete()
	 */
	protected void executeDelete() {
		SCDLModelManager manager = ((SCDLGraphicalEditor) _workbenchPart)
				.getSCDLModelManager();
		// Find the wires on the part that should be deleted
		List targetWires = manager
				.getHelper()
				.getTargetWires(interfaces.getPart());
		// Holds the wires that are wirable while the interface is still present; the later pass
		// keeps only those that stop being wirable once it is gone, so wires that other interfaces
		// still serve survive.
		List wiresTodelete = new ArrayList();
		for (Iterator iter = targetWires.iterator(); iter.hasNext();) {
			Wire wire = (Wire) iter.next();
			Reference ref = manager.getHelper().getReference(wire);
			if (ref != null) {
				if (IComponentManager.INSTANCE.isWirable(ref, interfaces
						.getPart()))
					wiresTodelete.add(wire);
			} else {
				// Check export
				Object obj = manager.getHelper().getSource(wire);
				// A wire without a reference is checked through its source, and only export
				// sources are considered; any other source is skipped.
				if (obj instanceof Export) {
					Export export = (Export) obj;
					if (IComponentManager.INSTANCE.isWirable(export,
							interfaces.getPart()))
						wiresTodelete.add(wire);
				}
			}
		}
		// Delete the wires associated with the interface
		index = interfaces.getInterfaces().indexOf(_interface);
		// The index is taken just before removal so undo can reinsert at the same position; for
		// example, in [A, B, C] removing B records 1.
		interfaces.getInterfaces().remove(_interface);
		deleteWiresCommand = new CompoundCommand();
		for (int i = 0; i < wiresTodelete.size(); i++) {
			Wire wire = (Wire) wiresTodelete.get(i);
			Reference ref = manager.getHelper().getReference(wire);
			if (ref != null) {
				// Wirability is checked again now that the interface is gone; a wire is deleted
				// only if it passed the first check and fails this one.
				if (!IComponentManager.INSTANCE.isWirable(ref, interfaces
						.getPart()))
					deleteWiresCommand.add(new DeleteWireObjectCommand(
							_workbenchPart, wire));
			} else {
				// Check export
				Object obj = manager.getHelper().getSource(wire);
				if (obj instanceof Export) {
					Export export = (Export) obj;
					if (!IComponentManager.INSTANCE.isWirable(export,
							interfaces.getPart()))
						deleteWiresCommand.add(new DeleteWireObjectCommand(
								_workbenchPart, wire));
				}
			}
		}
		deleteWiresCommand.execute();
	}

	/**
	 * @see com.ibm.wbit.wiring.ui.commands.DeleteInterfacesCommand#executeDeleteAll()
	 */
	protected void executeDeleteAll() {
		SCDLModelManager manager = ((SCDLGraphicalEditor) _workbenchPart)
				.getSCDLModelManager();
		// Find the wires on the part that should be deleted
		List wiresTodelete = manager.getHelper().getTargetWires(
				interfaces.getPart());
		deleteWiresCommand = new CompoundCommand();
		for (int i = 0; i < wiresTodelete.size(); i++) {
			Wire wire = (Wire) wiresTodelete.get(i);
			Reference ref = manager.getHelper().getReference(wire);
			if (ref != null) {
				// With no interfaces left, every wirable wire that targets the part is deleted,
				// with no second check.
				if (IComponentManager.INSTANCE.isWirable(ref, interfaces
						.getPart()))
					deleteWiresCommand.add(new DeleteWireObjectCommand(
							_workbenchPart, wire));
			} else {
				// Check export
				Object obj = manager.getHelper().getSource(wire);
				if (obj instanceof Export) {
					Export export = (Export) obj;
					if (IComponentManager.INSTANCE.isWirable(export,
							interfaces.getPart()))
						deleteWiresCommand.add(new DeleteWireObjectCommand(
								_workbenchPart, wire));
				}
			}
		}
		// Here the wires are deleted before the interface is removed, the reverse of the order
		// used in executeDelete.
		deleteWiresCommand.execute();
		index = interfaces.getInterfaces().indexOf(_interface);
		interfaces.getInterfaces().remove(_interface);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		// Redo runs the stored wire deletions again and then removes the interface again,
		// recomputing its index.
		deleteWiresCommand.execute();
		index = interfaces.getInterfaces().indexOf(_interface);
		interfaces.getInterfaces().remove(_interface);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		// Undo reinserts the interface at its recorded index before restoring the deleted wires,
		// the reverse of execute's order.
		interfaces.getInterfaces().add(index, _interface);
		deleteWiresCommand.undo();
	}

}
