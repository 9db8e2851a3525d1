// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.feedback): selection feedback of a connectable part: its handles, and the connection handle while it is selected.
package com.ibm.wbit.visual.utils.feedback;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.editpolicies.ResizableEditPolicy;

public class ConnectableSelectionEditPolicy extends ResizableEditPolicy {

	protected GrabbyManager manager;

	protected boolean resizable;

	public ConnectableSelectionEditPolicy(GrabbyManager manager) {
		this(true, manager);
	}

	public ConnectableSelectionEditPolicy(boolean resizable, GrabbyManager manager) {
		this.resizable = resizable;
		this.manager = manager;
		if (!resizable) {
			setResizeDirections(0);
		}
	}

	protected void showSelection() {
		super.showSelection();
		if (manager != null && getHost().getSelected() == EditPart.SELECTED_PRIMARY
				&& getHost() instanceof IConnectableEditPart) {
			manager.showGrabby(getHost());
		}
	}

	protected void hideSelection() {
		super.hideSelection();
		if (manager != null && manager.getGrabbyOwner() == getHost()) {
			manager.removeGrabby();
		}
	}
}
