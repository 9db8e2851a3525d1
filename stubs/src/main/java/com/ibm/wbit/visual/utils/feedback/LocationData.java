// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.feedback): where a connection handle (grabby) sits on a figure, and on which side.
package com.ibm.wbit.visual.utils.feedback;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class LocationData {

	private final Point location;

	private String orientation = "right"; //$NON-NLS-1$

	public LocationData(Point location) {
		this.location = location;
	}

	public LocationData(Point location, String orientation) {
		this.location = location;
		this.orientation = orientation;
	}

	/** The middle of the rectangle's right edge. */
	public static LocationData createCenterRight(Rectangle bounds) {
		return new LocationData(bounds.getRight());
	}

	public Point getLocation() {
		return location;
	}

	public String getOrientation() {
		return orientation;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}
}
