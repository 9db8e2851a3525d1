/*
 * Places a handle at the source end of the owning wire. Dragging it starts a GEF endpoint tracker
 * whose requests reconnect that source.
 */
package com.ibm.wbit.wiring.ui.handles;

import org.eclipse.draw2d.ConnectionLocator;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.handles.ConnectionHandle;
import org.eclipse.gef.tools.ConnectionEndpointTracker;

/**
 * The handle at the start of a selected wire, to move its source.
 */
public class SCDLConnectionStartHandle extends ConnectionHandle {

	public SCDLConnectionStartHandle(ConnectionEditPart owner) {
		setOwner(owner);
		// The owner must be set first, because getConnection reads the connection figure from the
		// owner.
		setLocator(new ConnectionLocator(getConnection(), ConnectionLocator.SOURCE));
	}

	protected DragTracker createDragTracker() {
		ConnectionEndpointTracker tracker = new ConnectionEndpointTracker((ConnectionEditPart) getOwner());
		// The command name selects the reconnect-source request. The tracker keeps the handle's
		// cursor while dragging.
		tracker.setCommandName(RequestConstants.REQ_RECONNECT_SOURCE);
		tracker.setDefaultCursor(getCursor());
		return tracker;
	}
}
