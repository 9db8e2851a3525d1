package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.ui.editparts.BaseLinkEditPart;
import com.ibm.wbit.activity.ui.figures.PartPolylineConnection;

import java.util.List;

import org.eclipse.draw2d.AbstractRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.PrecisionPoint;

/**
 * A connection router for the Activity Editor. You use this when you create a new PartPolylineConnection.
 * By default, all connections will be straight lines. However, if a link goes from
 * left to right, we dynamically add bend-points so that it won't look like a straight
 * line going from left to right.
 */
public class ActivityConnectionRouter extends AbstractRouter {
	
	/**
	 * Implemented as an optimization so we don't create new objects repeatedly
	 * in the route method.
	 */
	private static final PrecisionPoint A_POINT = new PrecisionPoint();

	/**
	 * Create a new ActivityConnectionRouter
	 */
	public ActivityConnectionRouter() {

		super();
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.draw2d.ConnectionRouter#route(org.eclipse.draw2d.Connection)
	 */
	public void route(Connection conn) {
		// Reused for straight-line routing below; routes taking the left-to-right path build a new
		// list instead.
		PointList points = conn.getPoints();

		if (conn instanceof PartPolylineConnection) {
			PartPolylineConnection abpconn = (PartPolylineConnection) conn;
			BaseLinkEditPart linkEP = abpconn.getEditPart();
			
			Point sourcePoint = this.getStartPoint(conn);
			Point targetPoint = this.getEndPoint(conn);
			// Assumes every PartPolylineConnection's edit part has a DataLink model; any other
			// model would cause a ClassCastException.
			DataLink dataLink = (DataLink)abpconn.getEditPart().getModel();
			
			// only try to connect links that are going from left to right. The rest should be rendered as straight lines.
			boolean leftToRightConnection  = dataLink.getSource() != null && 
											 dataLink.getTarget() != null && 
											 LinkUtils.isFirstOutputDataLink(dataLink) &&
											 targetPoint.x > sourcePoint.x;
												
			// Links with both ends set, marked first output link by LinkUtils, and a target to the
			// right of the source are routed with two bend points; all others fall through to a
			// straight line.
			if (leftToRightConnection ) {	
			
				PointList leftToRightConnectionLink = new PointList();
				// A_POINT is shared static scratch space; each value is copied into the point list
				// before it is reused.
				A_POINT.setLocation(sourcePoint);
				conn.translateToRelative(A_POINT);
				leftToRightConnectionLink.addPoint(A_POINT);
				
				// Line dropping distance effects the positioning of the links. The links are drawn from destination
				// to some offset away from the site where they started.
				int lineDropDistance = 0;
			
				// Finds where this link sits among the terminal links entering its virtual target,
				// so that each link gets its own vertical segment.
				List terminalLinks = LinkUtils.getIncomingTerminalDataLinks(ModelHelper.getVirtualTarget((DataLink)linkEP.getModel()));
				int index = terminalLinks.indexOf(linkEP.getModel());
				if (index >= 0) {
					// There may already be controllinks using this vertical line so we make this link use a unique vertical line.
					// use the size of controlLinks to determine where we should drop the line.
					int y = terminalLinks.indexOf(linkEP.getModel());
					int size = terminalLinks.size();
					// Earlier links drop farther left: with 3 links, index 0 gives 20 + 12*3 = 56
					// and index 2 gives 20 + 12*1 = 32 pixels before the target.
					lineDropDistance= 20 + (12 * (size - y));
				} else {
					// The destination shape may not be the terminal shape.
					List incomingLinks = LinkUtils.getIncomingDataLinks(ModelHelper.getVirtualTarget((DataLink)linkEP.getModel()));
					// This tests index from the terminal list, which is negative on this path, so
					// the drop distance here is never set.
					if (index >= 0) {
						int y = incomingLinks.indexOf(linkEP.getModel());
						int size = incomingLinks.size();
						lineDropDistance= 20 + (12 * (size - y));
					}
				}				
				
				// Sets the bendpoints between source and target nodes
				if (index >= 0) {
					// First bend keeps the source's height and moves to the drop column; the
					// second runs down that column to the target's height.
					Point dropPoint = new Point(targetPoint.x - lineDropDistance, sourcePoint.y);
					A_POINT.setLocation(dropPoint);
					conn.translateToRelative(A_POINT);
					leftToRightConnectionLink.addPoint(A_POINT);
						
					dropPoint = new Point(targetPoint.x - lineDropDistance, targetPoint.y);
					A_POINT.setLocation(dropPoint);
					conn.translateToRelative(A_POINT);
					leftToRightConnectionLink.addPoint(A_POINT);
				}
						
				A_POINT.setLocation(targetPoint);
				conn.translateToRelative(A_POINT);
				leftToRightConnectionLink.addPoint(A_POINT);
				conn.setPoints(leftToRightConnectionLink);
				
				return;
			}
		}

		// Default route: a straight segment between the anchor points, translated into the
		// connection's coordinates.
		points.removeAllPoints();

		Point ref1 = getStartPoint(conn);
		conn.translateToRelative(ref1);
		points.addPoint(ref1);

		Point ref2 = getEndPoint(conn);
		conn.translateToRelative(ref2);
		points.addPoint(ref2);

		conn.setPoints(points);
	}
	
}
