package com.ibm.wbit.activity.ui.editparts;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.DropRequest;

/**
 * Overrides the TerminalLayoutEditPolicy to add slightly different functionality:
 * It specifies the location on its host to add a new input or output terminal. 
 * The left half is any input sibling positions, the right half is any output position.
 * 
 * It's basically a LayoutEditPolicy that, when you drop a drag, specifies which
 * side of its host's figure in which to target the insertion index.
 *
 */
public class ImplicitTerminalLayoutEditPolicy extends TerminalLayoutEditPolicy {
	
	public ImplicitTerminalLayoutEditPolicy(boolean input) { 
		super (input);
	}
	
	/**
	 * When the drag is dropped onto this host, specify the target side, then
	 * return the add-drop command.
	 */
	protected Command getAddCommand(Request generic) {
        // The shared input flag is overwritten on every request, so the side is decided anew for
        // each drop.
        input = isLeftSide( generic );
		
		return super.getAddCommand(generic);
	}

	/**
	 * When the drag is dropped onto this host, specify the target side, then
	 * return the add-drop command.
	 */
	protected Command getCreateCommand(CreateRequest request) {
        input = isLeftSide( request );
		return super.getCreateCommand(request);
	}

	/**
	 * Designates whether the drop drag is on the left or right half of the 
	 * host's figure.
	 * 
	 * @param request
	 * @return true if the drop is on the left half, or the request has no location
	 */
	protected boolean isLeftSide(Request request) {
		if (request instanceof DropRequest) {
			DropRequest req = (DropRequest) request;
			Point locationReq = req.getLocation();
			
			Rectangle hostFigureBounds = ((GraphicalEditPart) getHost()).getFigure().getBounds().getCopy();
			((GraphicalEditPart) getHost()).getFigure().translateToAbsolute(hostFigureBounds);
			// Halves the width from the figure's left edge; a drop in the left half counts as
			// input.
			hostFigureBounds.setSize(hostFigureBounds.getSize().scale(0.5, 1));
			
			return hostFigureBounds.contains(locationReq);
		}
		// Requests without a location are treated as input.
		return true; // default to input side
	}	

}
