/*
 * Places a handle at the target end of the owning wire. Dragging it starts a GEF endpoint tracker
 * whose requests reconnect that target.
 */
package com.ibm.wbit.wiring.ui.handles;

import org.eclipse.draw2d.ConnectionLocator;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.handles.ConnectionHandle;
import org.eclipse.gef.tools.ConnectionEndpointTracker;

/**
 * The handle at the end of a selected wire, to move its target.
 */
public class SCDLConnectionEndHandle extends ConnectionHandle {

	public SCDLConnectionEndHandle(ConnectionEditPart owner) {
		setOwner(owner);
		// The owner must be set first, because getConnection reads the connection figure from the
		// owner.
		setLocator(new ConnectionLocator(getConnection(), ConnectionLocator.TARGET));
	}

	protected DragTracker createDragTracker() {
		ConnectionEndpointTracker tracker = new ConnectionEndpointTracker((ConnectionEditPart) getOwner());
		// The command name selects the reconnect-target request. The tracker keeps the handle's
		// cursor while dragging.
		tracker.setCommandName(RequestConstants.REQ_RECONNECT_TARGET);
		tracker.setDefaultCursor(getCursor());
		return tracker;
	}
}
