package com.ibm.wbit.activity.ui.edit;

import java.util.List;

import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.handles.NonResizableHandleKit;

/**
 * <p>
 * Provides static utility methods for creating handles on a <code>GraphicalEditPart</code> that
 * offer a limited form of selection feedback.
 */
public class ActivityNonResizableHandleKit extends NonResizableHandleKit {

	/**
	 * Adds only the corner handles, so the selection shows no move border.
	 */
	public static void addHandlesNoBorder(GraphicalEditPart owner, List list) {
		addCornerHandles(owner, list);
	}

	/**
	 * Adds only the move handle, giving a selection border with no corner handles.
	 */
	public static void addBorderNoHandles(GraphicalEditPart owner, List list) {
		addMoveHandle(owner, list);
	}
}
