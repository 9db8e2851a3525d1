package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.visual.utils.feedback.GrabbyManager;
import com.ibm.wbit.visual.utils.feedback.IConnectableEditPart;
import com.ibm.wbit.wiring.ui.figures.IConnectableFigure;
import com.ibm.wbit.wiring.ui.figures.internal.SCDLConnectorAnchor;
import com.ibm.wbit.wiring.ui.handles.SCDLGrabbyEditPartsTracker;
import com.ibm.wbit.wiring.ui.policies.CreateConnectionFeedbackEditPolicy;
import com.ibm.wbit.wiring.ui.policies.SCDLConnectableSelectionEditPolicy;
import com.ibm.wbit.wiring.ui.policies.SCDLConnectorEditPolicy;
import com.ibm.wbit.wiring.ui.policies.SCDLConnectorLayoutEditPolicy;
import com.ibm.wbit.wiring.ui.policies.SCDLDeleteEditPolicy;

import java.util.Iterator;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.NodeListener;
import org.eclipse.gef.Request;
import org.eclipse.gef.requests.CreateConnectionRequest;

/**
 * <p>
 * This class is an abstract <code>SCDLAbstractGraphicalEditPart</code>
 * implementation for connectors in the <code>SCDL Palette</code> editor.
 * </p>
 * 
 */
public abstract class SCDLConnectorEditPart extends
		SCDLAbstractGraphicalEditPart implements IConnectableEditPart, NodeEditPart {
	
	private static final String copyright = "Licensed Material - Property of Sample Vendor  " //$NON-NLS-1$
		+ "5724-I66 (C) Copyright Sample Vendor Inc. 2005, 2007 - All Rights Reserved. "  //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication " //$NON-NLS-1$
		+ "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.".intern(); //$NON-NLS-1$

	/**
	 * Static, so a single request object is shared by all connector parts and is only used as a
	 * feedback trigger.
	 */
	protected static CreateConnectionRequest request;
	
	protected boolean potentialTarget = false;
	
	/**
	 * Returns the shared connection-start <code>CreateConnectionRequest</code>
	 * object, creating it on first use.
	 * @return <code>CreateConnectionRequest</code> object
	 */
	protected static CreateConnectionRequest getCreateConnectionRequest() {
		if (request == null) {
			request = new CreateConnectionRequest();
			request.setType("connection start"); //$NON-NLS-1$
		}
		return request;
	}	
	
	/**
	 * This method gets called to install the
	 * <code>SCDLConnectableSelectionEditPolicy</code> for all the
	 * available parts to allow grabby feedback.
	 * @param part The part to install the edit policy on
	 */
	protected static void installGrabbyEditPolicy(EditPart part) {
		// The root edit part must implement ISCDLRootEditPart and have an editor, or this call
		// fails.
		GrabbyManager grabbyManager = ((ISCDLRootEditPart)part.getRoot()).getEditor().getGrabbyManager();
		part.installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, 
				new SCDLConnectableSelectionEditPolicy(grabbyManager));
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.editparts.AbstractEditPart#removeSourceConnection(org.eclipse.gef.ConnectionEditPart)
	 */
	protected void removeSourceConnection(ConnectionEditPart connEditPart) {
		super.removeSourceConnection(connEditPart);
		// Notification is sent after the inherited removal, so listeners see the connection
		// already gone.
		fireSourceConnectionRemoved(connEditPart);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.editparts.AbstractEditPart#removeTargetConnection(org.eclipse.gef.ConnectionEditPart)
	 */
	protected void removeTargetConnection(ConnectionEditPart connEditPart) {
		super.removeTargetConnection(connEditPart);
		fireTargetConnectionRemoved(connEditPart);
	}
	
	/**
	 * Fires the source connection removed event for the given
	 * <code>ConnectionEditPart</code>.
	 * @param connEditPart The <code>ConnectionEditPart</code> for which
	 * to notify its removal
	 */
	protected void fireSourceConnectionRemoved(ConnectionEditPart connEditPart) {
		NodeListener listener = null;
		Iterator i = getEventListeners(NodeListener.class);
		while (i.hasNext()) {
			listener = (NodeListener) i.next();
			// Plain NodeListeners are skipped; only ISCDLNodeListener has a removal callback.
			if (listener instanceof ISCDLNodeListener) {
				((ISCDLNodeListener) listener).sourceConnectionRemoved(connEditPart);
			}
		}	
	}
	
	/**
	 * Fires the target connection removed event for the given
	 * <code>ConnectionEditPart</code>.
	 * @param connEditPart The <code>ConnectionEditPart</code> for which
	 * to notify its removal
	 */
	protected void fireTargetConnectionRemoved(ConnectionEditPart connEditPart) {
		NodeListener listener = null;
		Iterator i = getEventListeners(NodeListener.class);
		while (i.hasNext()) {
			listener = (NodeListener) i.next();
			if (listener instanceof ISCDLNodeListener) {
				((ISCDLNodeListener) listener).targetConnectionRemoved(connEditPart);
			}
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
		// allow removal of associated model objects
		installEditPolicy(
				EditPolicy.COMPONENT_ROLE, 
				new SCDLDeleteEditPolicy());		
		// connection request feedback
		installEditPolicy(
				EditPolicy.CONNECTION_ROLE, 
				new CreateConnectionFeedbackEditPolicy());
		// connection constraint layout service for this source connector
		installEditPolicy(
			EditPolicy.LAYOUT_ROLE, 
			new SCDLConnectorLayoutEditPolicy());
		// connection service for this source connector
		installEditPolicy(
				EditPolicy.NODE_ROLE, 
				new SCDLConnectorEditPolicy());		
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(
			ConnectionEditPart connection) {
		// Both anchors point at this connector; the last argument is 2 for the source side and 1
		// for the target side.
		return new SCDLConnectorAnchor(this, connection, 2);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(
			ConnectionEditPart connection) {
		// The target side uses 1, matching the request-based variant below.
		return new SCDLConnectorAnchor(this, connection, 1);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return new SCDLConnectorAnchor(this, 2);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		return new SCDLConnectorAnchor(this, 1);
	}
	
	/**
	 * Returns a <code>SCDL</code> specific <code>DragTracker</code>
	 * so that multiple objects can be moved as <code>CommandStack</code>
	 * actions.
	 */
	public DragTracker getDragTracker(Request request) {
		return new SCDLGrabbyEditPartsTracker(
				this, ((ISCDLRootEditPart)getRoot()).getEditor().getGrabbyManager());
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.utils.feedback.IConnectableEditPart#getFeedbackFigure(org.eclipse.gef.Request)
	 */
	public IFigure getFeedbackFigure(Request request) {
		IFigure figure = null;
		if (getFigure() instanceof IConnectableFigure) {
			// set the figure connectable state and return feedback figure
			IConnectableFigure cable = (IConnectableFigure) getFigure();
			// A potential target uses its own hover and selected states, while "remove" resets
			// both kinds to normal.
			if (!isPotentialTarget()) {
				if ("hover".equals(request.getType())) { //$NON-NLS-1$
					cable.setConnectable("hover"); //$NON-NLS-1$
				} else if ("selected".equals(request.getType())) { //$NON-NLS-1$
					cable.setConnectable("selected"); //$NON-NLS-1$
				} else if ("remove".equals(request.getType())) { //$NON-NLS-1$
					// Any request type other than the three named ones leaves the connectable
					// state unchanged.
					cable.setConnectable("normal"); //$NON-NLS-1$
				}
			} else {
				if ("hover".equals(request.getType())) { //$NON-NLS-1$
					cable.setConnectable("potential_target_hover"); //$NON-NLS-1$
				} else if ("selected".equals(request.getType())) { //$NON-NLS-1$
					cable.setConnectable("potential_target"); //$NON-NLS-1$
				} else if ("remove".equals(request.getType())) { //$NON-NLS-1$
					cable.setConnectable("normal"); //$NON-NLS-1$
				}
			}
			figure = ((IConnectableFigure) getFigure()).getFeedbackFigure();
		}
		// This is null when the figure is not an IConnectableFigure.
		return figure;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.utils.feedback.IConnectableEditPart#isPotentialTarget()
	 */
	public boolean isPotentialTarget() {
		return potentialTarget;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.utils.feedback.IConnectableEditPart#setPotentialTarget(boolean)
	 */
	public void setPotentialTarget(boolean value) {
		this.potentialTarget = value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.utils.feedback.IConnectableEditPart#getGrabbySourceFigure()
	 */
	public IFigure getGrabbySourceFigure() {
		return getFigure();
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.utils.feedback.IConnectableEditPart#setHightlightGrabbySourceFigure(boolean)
	 */
	public void setHightlightGrabbySourceFigure(boolean value) {
		// Reuses the shared static connection-start request to show or erase target feedback on
		// this part.
		if (value) showTargetFeedback(getCreateConnectionRequest());
		else eraseTargetFeedback(getCreateConnectionRequest());
	}
	
}
