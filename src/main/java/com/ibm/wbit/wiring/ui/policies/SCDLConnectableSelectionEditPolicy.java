package com.ibm.wbit.wiring.ui.policies;

import com.ibm.wbit.visual.utils.feedback.ConnectableSelectionEditPolicy;
import com.ibm.wbit.visual.utils.feedback.GrabbyManager;

/**
 * The selection feedback of connectable parts, with the handles to start a wire from them.
 */
public class SCDLConnectableSelectionEditPolicy extends ConnectableSelectionEditPolicy {

	public SCDLConnectableSelectionEditPolicy(GrabbyManager grabbyManager) {
		// Passes false for the superclass's first flag and hands the grabby manager on unchanged.
		super(false, grabbyManager);
	}
}
