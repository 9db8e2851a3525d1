package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.scdl.ext.SCDLExtensionFactory;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.Wire;

import org.eclipse.gef.commands.Command;

/**
 * Adds a Wire from a Reference, or an ExWire from an Export, to the model.
 */
public class AddWireCommand extends Command {

	private static final String	copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * The root of the diagram.
	 */
	protected ISCDLRootEditPart root;
	/**
	 * The Reference for which we are adding a Wire.
	 */
	protected Reference reference;

	/**
	 * The Export for which we are adding a ExWire.
	 */
	protected Export export;	
	/**
	 * The Part that the Wire will target. The Part is a Component or a Reference.
	 */
	protected Part part;
	/**
	 * The Wire that is to be added.
	 */
	protected Wire wire;
	
	/**
	 * Construct the Command for that allows adding a Wire. 
	 * @param root The root of the structural elements.
	 * @param reference The Reference for which we are adding a Wire.
	 * @param part The Part where this Wire will target. The Part is a Component or a Reference.
	 */
	public AddWireCommand(ISCDLRootEditPart root, Reference reference, Part part) {
		super(Messages.getString("AddWireCommand.TITLE")); //$NON-NLS-1$
		this.root = root;
		this.reference = reference;
		this.part = part;
	}
	
	/**
	 * Construct the Command for that allows adding an ExWire. 
	 * @param root The root of the structural elements.
	 * @param export The Export for which we are adding an ExWire.
	 * @param part The Part where this Wire will target. The Part is a Component or a Reference.
	 */	
	public AddWireCommand(ISCDLRootEditPart root, Export export, Part part) {
		super(Messages.getString("AddWireCommand.TITLE")); //$NON-NLS-1$
		this.root = root;
		this.export = export;
		this.part = part;		
	}
	
	/**
	 * Returns whether this command can be executed. 
	 * @return true if a model part, a Reference or and Export, and a SCDLRootEditPart are present.
	 */
	public boolean canExecute() {
		// Both constructors need a root and a target, and exactly one of reference or export is
		// set, depending on which constructor ran.
		if (root != null) {
			if(part != null) {
				if((reference != null)||( export != null) ) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Adds the Wire or ExWire to the part
	 */
	public void execute() {
		// Reference is checked first. With the constructors shown, only one of reference or export
		// is ever non-null.
		if (reference != null && part != null) {
			wire = SCDLFactory.eINSTANCE.createWire();
			// The wire refers to its target by name only, so renaming the part later does not
			// update this wire.
			wire.setTargetName(part.getName());
			root.getSCDLModelManager().addWire(reference,wire);
		}
		else if (export != null && part != null ) {
			// An Export is wired through an ExWire from the extension factory, while a Reference
			// uses a plain Wire.
			wire = SCDLExtensionFactory.eINSTANCE.createExWire();
			wire.setTargetName(part.getName());
			root.getSCDLModelManager().addWire(export,wire);
		}		
	}
	
	/**
	 * Executes the command again after it is undone. 
	 */
	public void redo() {
		// Redo re-adds the same wire instance created in execute, so undo and redo keep a single
		// object. Redo must follow an execute.
		if (reference != null) {
			root.getSCDLModelManager().addWire(reference, wire);
		}
		else if (export != null) {
		    root.getSCDLModelManager().addWire(export, wire);
		}
	}

	/**
	 * Deletes the Wire or ExWire from the part. 
	 */
	public void undo() {
		// Undo relies on execute having created the wire. It removes by instance, whichever owner
		// the wire was added to.
		root.getSCDLModelManager().removeWire(wire);
	}

}
