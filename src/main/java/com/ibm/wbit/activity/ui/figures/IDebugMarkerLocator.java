package com.ibm.wbit.activity.ui.figures;

import org.eclipse.draw2d.geometry.Point;

public interface IDebugMarkerLocator {

	// Get the position where a debug marker is to be drawn
	public Point getDebugLocation();

}
