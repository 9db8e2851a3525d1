/*
 * Marks a connector edit part as a potential wire target while a wire's end is dragged over it,
 * and clears that mark when the feedback is erased.
 */
package com.ibm.wbit.wiring.ui.policies;

import com.ibm.wbit.wiring.ui.editparts.SCDLConnectorEditPart;

import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editpolicies.GraphicalEditPolicy;

/**
 * Shows the host as a potential wire end while a wire is drawn over it.
 */
public class CreateConnectionFeedbackEditPolicy extends GraphicalEditPolicy {

	public void showTargetFeedback(Request request) {
		// Other request types, and hosts that are not connector edit parts, show no feedback.
		if (RequestConstants.REQ_CONNECTION_END.equals(request.getType()) && getHost() instanceof SCDLConnectorEditPart)
			((SCDLConnectorEditPart) getHost()).setPotentialTarget(true);
	}

	public void eraseTargetFeedback(Request request) {
		if (RequestConstants.REQ_CONNECTION_END.equals(request.getType()) && getHost() instanceof SCDLConnectorEditPart)
			((SCDLConnectorEditPart) getHost()).setPotentialTarget(false);
	}
}
