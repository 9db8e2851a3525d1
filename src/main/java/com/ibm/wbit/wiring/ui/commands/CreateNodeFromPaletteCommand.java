package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;

/**
 * Add a node to the model and position it.
 * 
 */

public class CreateNodeFromPaletteCommand extends Command implements ITriggerAutoLayoutCommand {

	/** The copyright statement */
	private final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Vendor."
			.intern();

	/** The root */
	protected ISCDLRootEditPart root;
	/** The request */
	protected CreateRequest request;
	/** The location */
	protected Point location;
	/** The actual command */
	protected AddNodeCommand command;
	/** The new object to add */
	protected Object element;

	/**
	 * Construct the command
	 * 
	 * @param root
	 * @param request
	 * @param location
	 */

	public CreateNodeFromPaletteCommand(final ISCDLRootEditPart root,
			final CreateRequest request, final Point location) {
		super(Messages.getString("CreateNodeFromPaletteCommand.TITLE")); //$NON-NLS-1$
		this.root = root;
		this.request = request;
		this.location = location;
	}

	/**
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		if (root == null || request == null) {
			return false;
		}

		// If there is already Reference Set then disable the Creation of
		// Reference set
		// shared Reference Set must be only one in an SCDL file
		Object newObjectType = request.getNewObjectType();
		// Only one standalone reference set may exist in an SCDL file, so creating a second one is
		// disabled.
		if (ReferenceSet.class.getName().equals(newObjectType)) {
			// Get the Standalone References Set if any
			// If Standalone References Set exist then disable it
			if (root.getSCDLModelManager().getStandaloneReferenceSet() != null) {
				return false;
			}

		}
		return true;

	}

	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		element = request.getNewObject();

		// An error is shown here, but execution carries on and the cast to EObject below still
		// happens.
		if (element == null || !(element instanceof EObject)) {
			SCDLLogger.displayError(
					null,
					Messages.getString("CreateNodeFromPaletteCommand.TITLE"), //$NON-NLS-1$
					Messages
							.getString("CreateNodeFromPaletteCommand.ERROR_CANNOT_ADD_NODE")); //$NON-NLS-1$				
		}

		// Update the name of the new part
		if (element instanceof Part) {
			Part part = (Part) element;
			// The new part gets a generated name that is unique within the model, used as both its
			// name and its display name.
			String name = SCDLModelUtils.createNewPartName(root
					.getSCDLModelManager(), part, null, null);
			part.setName(name);
			part.setDisplayName(name);
		}

		command = new AddNodeCommand(root, (EObject) element, location);
		if (element instanceof Component) {
			// For components, the new object type from the request is the type id string that is
			// passed to the add command.
			command.setType((String) request.getNewObjectType());
		}
		// Need to update label as there is no object yet
		// Since this is CreateCommand that is always executed on the stack,
		// this should be fine
		setLabel(command.getLabel());
		if (command.canExecute()) {
			command.execute();
		}
	}

	/**
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		if (command != null) {
			command.redo();
		}
	}

	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		if (command != null) {
			// The inner command is undone only if it allows it; this also covers the case where it
			// never ran because canExecute was false.
			if (command.canUndo()) {
				command.undo();
			}
		}
	}

}
