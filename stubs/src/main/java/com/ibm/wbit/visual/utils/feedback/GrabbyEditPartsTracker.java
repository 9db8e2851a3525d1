// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.feedback): the drag tracker of a connectable part; a drag that starts on its connection handle starts a connection; a click may leave the selection as it is.
package com.ibm.wbit.visual.utils.feedback;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.DragEditPartsTracker;

public class GrabbyEditPartsTracker extends DragEditPartsTracker {

	protected GrabbyManager grabbyManager;

	public GrabbyEditPartsTracker(EditPart sourceEditPart, GrabbyManager grabbyManager) {
		super(sourceEditPart);
		this.grabbyManager = grabbyManager;
	}

	private boolean preventSelection;

	/** Whether a click leaves the selection as it is (the part is only dragged). */
	public void setPreventSelection(boolean preventSelection) {
		this.preventSelection = preventSelection;
	}

	protected void performSelection() {
		if (!preventSelection) {
			super.performSelection();
		}
	}

	protected boolean handleDragStarted() {
		EditPart source = getSourceEditPart();
		if (grabbyManager != null && source instanceof IConnectableEditPart
				&& ((IConnectableEditPart) source).isInGrabbyZone(getStartLocation())) {
			grabbyManager.startConnection(source);
			return true;
		}
		return super.handleDragStarted();
	}
}
