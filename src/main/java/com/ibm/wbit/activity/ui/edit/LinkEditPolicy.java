package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.ui.commands.DeleteDataLinkCommand;
import com.ibm.wbit.activity.ui.editparts.LinkEditPart;

import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ConnectionEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

/**
 * The edit policy used on links.
 * The delete command is the command that removes the data link from the container activity.
 */
public class LinkEditPolicy extends ConnectionEditPolicy {

	/**
	 * @see org.eclipse.gef.EditPolicy#getCommand(org.eclipse.gef.Request)
	 */
	public Command getCommand(Request request) {
		// A create request dropped on a link is routed to the split command; every other request
		// type goes to the standard connection policy.
		if(RequestConstants.REQ_CREATE.equals(request.getType())) {
			return getSplitTransitionCommand(request);
		}
		else return super.getCommand(request);
	}
	
	private PolylineConnection getConnectionFigure() {
		// Assumes the host is a LinkEditPart whose figure is a PolylineConnection; any other
		// figure type throws ClassCastException.
		return (PolylineConnection)((LinkEditPart)getHost()).getFigure();
	}
	
	/**
	 * @see org.eclipse.gef.editpolicies.ConnectionEditPolicy#getDeleteCommand(org.eclipse.gef.requests.GroupRequest)
	 */
	protected Command getDeleteCommand(GroupRequest request) {
		DataLink link = (DataLink)getHost().getModel();
		return new DeleteDataLinkCommand(link);
	}

	/**
	 * Gets the generic split transition command.
	 * @param request
	 * @return the generic split transition command
	 */
	protected Command getSplitTransitionCommand(Request request) {
		// Returning null means a create request on a link yields no executable command, so the
		// drop is refused unless a subclass overrides this.
		return null;
	}
	
	/**
	 * @see org.eclipse.gef.EditPolicy#getTargetEditPart(Request)
	 */
	public EditPart getTargetEditPart(Request request) {
		// The link accepts targeting only for create requests; returning null for everything else
		// keeps it from acting as a target for other requests.
		if(RequestConstants.REQ_CREATE.equals(request.getType()))
			return getHost();
		else return null;
	}

	/**
	 * @see org.eclipse.gef.EditPolicy#eraseTargetFeedback(Request)
	 */
	public void eraseTargetFeedback(Request request) {
		// Restores the default width of 1 set by showTargetFeedback; both methods must check the
		// same request type or the link stays thick.
		if(RequestConstants.REQ_CREATE.equals(request.getType()))
			getConnectionFigure().setLineWidth(1);
	}
	
	/**
	 * @see org.eclipse.gef.EditPolicy#showTargetFeedback(Request)
	 */
	public void showTargetFeedback(Request request) {
		// Doubles the line width while a create request hovers over the link, as the drop-target
		// cue.
		if(RequestConstants.REQ_CREATE.equals(request.getType()))
			getConnectionFigure().setLineWidth(2);
	}

}
