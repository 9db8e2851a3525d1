package com.ibm.wbit.activity.ui.utils;

/**
 * The palette's zoom-in tool: a click zooms the diagram in one level.
 */
public class ZoominTool extends ZoomTool {

	protected void zoom(org.eclipse.gef.editparts.ZoomManager manager) {
		// At the highest zoom level a click does nothing.
		if (manager.canZoomIn()) {
			manager.zoomIn();
		}
	}
}
