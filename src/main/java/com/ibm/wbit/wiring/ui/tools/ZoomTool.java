/*
 * Palette tool that steps a graphical viewer's zoom manager one level in or out when mouse button
 * 1 is released.
 */
package com.ibm.wbit.wiring.ui.tools;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.tools.AbstractTool;

/**
 * Zooms the diagram in (kind 1) or out (kind 2) at a click.
 */
public class ZoomTool extends AbstractTool {

	public static final int ZOOM_IN = 1, ZOOM_OUT = 2;

	protected int kind;

	public ZoomTool(int kind) {
		this.kind = kind;
	}

	protected String getCommandName() {
		return null;
	}

	protected boolean handleButtonUp(int button) {
		if (button == 1 && getCurrentViewer() instanceof GraphicalViewer) {
			// Looked up as a viewer property keyed by ZoomManager's class string; without one the
			// click is still handled.
			ZoomManager manager = (ZoomManager) ((GraphicalViewer) getCurrentViewer()).getProperty(ZoomManager.class.toString());
			if (manager != null) {
				// At the zoom limit nothing changes.
				if (kind == ZOOM_IN && manager.canZoomIn())
					manager.zoomIn();
				else if (kind == ZOOM_OUT && manager.canZoomOut())
					manager.zoomOut();
			}
			return true;
		}
		return false;
	}
}
