package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Delete an interface container.
 * 
 */
public class DeleteInterfacesCommand extends Command implements IShellCommand {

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
	/** The indices */
	protected int[] indice;
	/** The list of interfaces to delete */
	protected List deletedInterfaces;
	/** Command to delete wires */
	protected CompoundCommand deleteWiresCommand;

	/**
	 * Construct the command
	 * 
	 * @param part
	 *            the SCA editor
	 * @param interfaces
	 *            the interface container
	 */
	public DeleteInterfacesCommand( final IWorkbenchPart part, final InterfaceSet interfaces) {
		super(Messages.getString("DeleteInterfacesCommand.TITLE")); //$NON-NLS-1$
		_workbenchPart = part;
		this.interfaces = interfaces;
		// This list is filled by validate from the user's selection; execute relies on validate
		// having run first.
		deletedInterfaces = new ArrayList();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#dispose()
	 */
	public void dispose() {
		super.dispose();
		_workbenchPart = null;
		deletedInterfaces.clear();
		// This assumes execute has run; before that deleteWiresCommand is null.
		deleteWiresCommand.dispose();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// When every interface is selected, all wires to the part are removed; otherwise only the
		// wires that no remaining interface can serve.
		super.execute();
		// If all interfaces are selected, delete all of them with their wires, else only the selected ones
		if (deletedInterfaces.size() == interfaces.getInterfaces().size())
			executeDeleteAll();
		else
			executeDelete();
	}

	/**
	 * Delete the selected interfaces
	 */
	protected void executeDelete() {
		SCDLModelManager manager = ((SCDLGraphicalEditor) _workbenchPart)
				.getSCDLModelManager();
		// Find the wires on the part that should be deleted
		List targetWires = manager
				.getHelper()
				.getTargetWires(interfaces.getPart());
		// Candidate wires are collected before any interface is removed, because wirability has to
		// be compared before and after removal.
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
				if (obj instanceof Export) {
					Export export = (Export) obj;
					if (IComponentManager.INSTANCE.isWirable(export,
							interfaces.getPart()))
						wiresTodelete.add(wire);
				}
			}
		}
		// Delete the wires associated with the interface
		indice = new int[deletedInterfaces.size()];
		for (int i = 0; i < deletedInterfaces.size(); i++) {
			Interface _interface = (Interface) deletedInterfaces.get(i);
			// Each index is taken after the earlier removals, so for deleting [A,B] from [A,B,C]
			// the indices are 0,0.
			indice[i] = interfaces.getInterfaces().indexOf(_interface);
			interfaces.getInterfaces().remove(_interface);
		}
		deleteWiresCommand = new CompoundCommand();
		for (int i = 0; i < wiresTodelete.size(); i++) {
			Wire wire = (Wire) wiresTodelete.get(i);
			Reference ref = manager.getHelper().getReference(wire);
			if (ref != null) {
				// A wire is deleted only if it became unwirable after the selected interfaces were
				// removed.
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
	 * Delete all the interfaces together with the wires to the part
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
		// Wires are deleted while the interfaces are still present, so the wirability checks see
		// the full set.
		deleteWiresCommand.execute();
		indice = new int[deletedInterfaces.size()];
		for (int i = 0; i < deletedInterfaces.size(); i++) {
			Interface _interface = (Interface) deletedInterfaces.get(i);
			indice[i] = interfaces.getInterfaces().indexOf(_interface);
			interfaces.getInterfaces().remove(_interface);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		deleteWiresCommand.execute();
		indice = new int[deletedInterfaces.size()];
		for (int i = 0; i < deletedInterfaces.size(); i++) {
			Interface _interface = (Interface) deletedInterfaces.get(i);
			indice[i] = interfaces.getInterfaces().indexOf(_interface);
			interfaces.getInterfaces().remove(_interface);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		super.undo();
		// Reinsertion goes in reverse order of removal, so each stored index is valid again; with
		// indices 0,0 this rebuilds [A,B,C].
		for (int j = deletedInterfaces.size() - 1; j >= 0; j--) {
			Interface _interface = (Interface) deletedInterfaces.get(j);
			interfaces.getInterfaces().add(indice[j], _interface);
		}
		// The wires are restored after the interfaces so that their targets exist again.
		deleteWiresCommand.undo();
	}

	/**
	 * @see com.ibm.wbit.wiring.ui.commands.IShellCommand#validate(org.eclipse.swt.widgets.Shell)
	 */
	public boolean validate( final Shell shell) {
		// Check input
		if (interfaces.getInterfaces().isEmpty())
			return false;
		// Present the list of available interfaces
		deletedInterfaces.addAll(SCDLUIUtils.selectMultipleSCAObjects(
				(SCDLGraphicalEditor) _workbenchPart, interfaces
						.getInterfaces(), Messages.getString("DeleteInterfacesCommand.DIALOG_SELECT_INTERFACE_TITLE"), Messages.getString("DeleteInterfacesCommand.DIALOG_SELECT_INTERFACE_MESSAGE"))); //$NON-NLS-1$ //$NON-NLS-2$
		// An empty selection cancels the command, so execute never runs with nothing to delete.
		if (deletedInterfaces.isEmpty())
			return false;
		return true;
	}

}
