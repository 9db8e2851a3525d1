// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.feedback): an edit part that connections can start from through its handle.
package com.ibm.wbit.visual.utils.feedback;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;

public interface IConnectableEditPart {

	LocationData getGrabbyLocation(Point location);

	IFigure getGrabbySourceFigure();

	void setHightlightGrabbySourceFigure(boolean highlight);

	boolean isInGrabbyZone(Point location);
}
