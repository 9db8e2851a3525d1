/*
 * A left-button press looks up the current viewer's zoom manager and hands it to the subclass's
 * zoom.
 */
package com.ibm.wbit.activity.ui.utils;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.tools.AbstractTool;
import org.eclipse.swt.graphics.Cursor;

/**
 * A palette tool that zooms the diagram on each click (the zoom manager of the viewer's root).
 */
public abstract class ZoomTool extends AbstractTool {

	protected abstract void zoom(ZoomManager manager);

	protected String getCommandName() {
		return "Zoom"; //$NON-NLS-1$
	}

	protected Cursor getDefaultCursor() {
		return org.eclipse.draw2d.Cursors.HAND;
	}

	protected boolean handleButtonDown(int button) {
		if (button != 1) {
			return false;
		}
		EditPartViewer viewer = getCurrentViewer();
		// The viewer property is looked up under ZoomManager's class string. If it is missing, the
		// root edit part's adapter is used.
		Object manager = viewer == null ? null : viewer.getProperty(ZoomManager.class.toString());
		if (manager == null && viewer != null) {
			manager = viewer.getRootEditPart().getAdapter(ZoomManager.class);
		}
		if (manager instanceof ZoomManager) {
			zoom((ZoomManager) manager);
		}
		// Button 1 counts as handled even when no zoom manager is found.
		return true;
	}

}
