package com.ibm.wbit.activity.ui.utils;

/**
 * The palette's zoom-out tool: a click zooms the diagram out one level.
 */
public class ZoomoutTool extends ZoomTool {

	protected void zoom(org.eclipse.gef.editparts.ZoomManager manager) {
		// At the lowest zoom level a click does nothing.
		if (manager.canZoomOut()) {
			manager.zoomOut();
		}
	}
}
