package com.ibm.wbit.wiring.ui.handles;

import com.ibm.wbit.visual.utils.feedback.GrabbyEditPartsTracker;
import com.ibm.wbit.visual.utils.feedback.GrabbyManager;

import org.eclipse.gef.EditPart;

/**
 * Drags a connectable node, whose connection handle follows it.
 */
public class SCDLGrabbyEditPartsTracker extends GrabbyEditPartsTracker {

	/**
	 * The manager is passed through unchanged; it keeps the node's connection handle with the node
	 * while dragging.
	 */
	public SCDLGrabbyEditPartsTracker(EditPart sourceEditPart, GrabbyManager grabbyManager) {
		super(sourceEditPart, grabbyManager);
	}
}
