/*
 * Moves a diagram node by rewriting the position in its visual extension and clearing its unknown
 * flag; undo restores the old position and the old flag.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public class MoveNodeCommand extends Command {

	protected ISCDLRootEditPart root;

	protected EObject model;
	
	protected Point newPosition;
	
	protected Point oldPosition;

	/**
	 * Holds the unknown flag as it was before execute, for undo to restore.
	 */
	protected boolean unknown;
	
	public MoveNodeCommand(ISCDLRootEditPart root, EObject model, Point newPosition) {
		super(Messages.getString("MoveNodeCommand.TITLE")); 
		this.root = root;
		this.model = model;
		this.newPosition = newPosition;
	}
	
	/**
	 * Clears the references, so undo cannot be used after dispose.
	 */
	public void dispose() {
		super.dispose();
		root = null;
		model = null;
		oldPosition = null;
		newPosition = null;
	}
	
	public void execute() {
		NodeExtension ext = (NodeExtension)root.getSCDLModelManager().getVisualExtension(model);
		// The old position is captured here, so undo is only valid after execute.
		oldPosition = new Point(ext.getX(), ext.getY());
		ext.setX(newPosition.x);
		ext.setY(newPosition.y);
		unknown = ext.isUnknown();
		ext.setUnknown(false);
	}

	public void undo() {
		NodeExtension ext = (NodeExtension)root.getSCDLModelManager().getVisualExtension(model);
		ext.setX(oldPosition.x);
		ext.setY(oldPosition.y);
		ext.setUnknown(unknown);
	}
}
