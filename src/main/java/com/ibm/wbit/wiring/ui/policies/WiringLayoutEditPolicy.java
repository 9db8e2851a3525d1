/*
 * Gives diagram nodes free XY placement. Every child gets an SCDLNonResizableEditPolicy. A move
 * becomes a MoveNodeCommand to the new top-left corner, and a palette drop becomes a
 * CreateNodeFromPaletteCommand at the drop point in the host's coordinates, with a ghost shape as
 * drop feedback. Adding a child from another container and delete-dependant requests return null,
 * which GEF takes as no command for that request.
 */
package com.ibm.wbit.wiring.ui.policies;

import com.ibm.wbit.wiring.ui.commands.CreateNodeFromPaletteCommand;
import com.ibm.wbit.wiring.ui.commands.MoveNodeCommand;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Shape;
import org.eclipse.draw2d.geometry.PrecisionPoint;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;

/**
 * Layout policy for the nodes of the wiring diagram
 * 
 */
public class WiringLayoutEditPolicy extends XYLayoutEditPolicy {

	/**
	 * Constant for Copyright
	 */
    private static final String copyright = 
		"Licensed Material - Property of Acme Software "+ //$NON-NLS-1$
	    " 5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " + //$NON-NLS-1$ 
		"Restricted Rights - Use, duplication or disclosure " +  //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Acme Software.".intern();	     //$NON-NLS-1$

    public WiringLayoutEditPolicy() {
	}

    
    /**
	 * @see org.eclipse.gef.editpolicies.XYLayoutEditPolicy#createChildEditPolicy(org.eclipse.gef.EditPart)
	 */
	protected EditPolicy createChildEditPolicy(EditPart child) {
		// A fresh policy instance is made per child, so no state is shared between nodes.
		return new SCDLNonResizableEditPolicy();
	}

	/**
	 * @see org.eclipse.gef.editpolicies.XYLayoutEditPolicy#createAddCommand(org.eclipse.gef.EditPart,
	 *      Object)
	 */
	protected Command createAddCommand(EditPart child, Object constraint) {
		// Returning null means a node dragged in from another container yields no command, so that
		// move cannot execute.
		return null;
	}

	/**
	 * Creates commands when children move or are started to be resized.
	 * @see org.eclipse.gef.editpolicies.XYLayoutEditPolicy#createChangeConstraintCommand(org.eclipse.gef.EditPart, Object)
	 */
	protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
		// Only the rectangle's top-left is used and its size is dropped. For example, a constraint
		// of x 40, y 60, width 120, height 80 becomes a move to (40, 60).
		ISCDLRootEditPart host = (ISCDLRootEditPart)child.getRoot();
		EObject node = (EObject)child.getModel();
		org.eclipse.draw2d.geometry.Rectangle box = (org.eclipse.draw2d.geometry.Rectangle)constraint;

		MoveNodeCommand cmd = new MoveNodeCommand(host, node, box.getTopLeft());	

		return cmd;
	}

	/**
	 * @see org.eclipse.gef.editpolicies.XYLayoutEditPolicy#getCreateCommand(org.eclipse.gef.requests.CreateRequest)
	 */
	protected Command getCreateCommand(CreateRequest request) {
		// The request location is in absolute viewer coordinates. translateToRelative converts it
		// to the host figure's own coordinates, which accounts for scrolling and zoom.
		// PrecisionPoint keeps any fractional part through that conversion.
		PrecisionPoint pp = new PrecisionPoint(request.getLocation());
		getHostFigure().translateToRelative(pp);
		CreateNodeFromPaletteCommand cmd = new CreateNodeFromPaletteCommand((ISCDLRootEditPart)getHost().getRoot(), request , pp);
		return cmd;
	}
	
	/**
	 * @see org.eclipse.gef.editpolicies.LayoutEditPolicy#getDeleteDependantCommand(org.eclipse.gef.Request)
	 */
	protected Command getDeleteDependantCommand(Request request) {
		return null;
	}

	/**
	 * @see org.eclipse.gef.editpolicies.XYLayoutEditPolicy#createSizeOnDropFeedback(org.eclipse.gef.requests.CreateRequest)
	 */
	protected IFigure createSizeOnDropFeedback(CreateRequest createRequest) {
		// addFeedback puts the ghost shape on the feedback layer. The superclass keeps the
		// returned figure and sizes it while the drag continues.
		Shape ghostFigure = SCDLUIUtils.makeGhostShape();
		addFeedback(ghostFigure);
		return ghostFigure;
	}
}
