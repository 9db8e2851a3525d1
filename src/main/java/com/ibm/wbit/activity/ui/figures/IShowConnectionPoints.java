package com.ibm.wbit.activity.ui.figures;

import com.ibm.wbit.visual.utils.feedback.IHighlightController;

/**
 * API contract for a figure that works with additional highlighting behavior for showing
 * links during dragging.
 * 
 * 
 */
public interface IShowConnectionPoints {

	/**
	 * doIt false clears the highlight; true asks the parent's context whether this part is a valid
	 * link target.
	 */
	public void showTargets(IHighlightController parent, boolean doIt);

	public boolean getShowTargets();

	public void showInputConnected(boolean doIt);

	public void showOutputConnected(boolean doIt);
}
