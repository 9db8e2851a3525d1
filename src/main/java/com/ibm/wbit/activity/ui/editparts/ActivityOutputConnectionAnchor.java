package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.DataLink;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PrecisionPoint;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;

/**
 * Anchors a data link's source end near the right edge of the source node's figure.
 */
public class ActivityOutputConnectionAnchor extends
		AbstractConnectionAnchor {

	LinkEditPart connection;
	
	public ActivityOutputConnectionAnchor(IFigure owner, LinkEditPart connection) {
		super(owner);
		this.connection = connection;
		
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.draw2d.ConnectionAnchor#getLocation(org.eclipse.draw2d.geometry.Point)
	 */
	public Point getLocation(Point reference) {
		 
		Point p = 
			getOutputAnchor(connection);
		
		PrecisionPoint pp = 
			new PrecisionPoint(p.x,p.y);
		
		getOwner().translateToAbsolute(pp);
		
		return pp;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.draw2d.ConnectionAnchor#getReferencePoint()
	 */
	public Point getReferencePoint() {
		// The reference point is the same as the location because the location does not depend on
		// the reference.
		return getLocation(null);
	}
	
	//determine the anchor location (relative this node figure)
	//of the output connection
	public Point getOutputAnchor(LinkEditPart epLink) {
		
		//obtain the activity node
		
		DataLink activityLink = 
			(DataLink)epLink.getModel();
		
		// The source node is looked up in the viewer's registry to find its figure.
		Object node = activityLink.getSource();
		//obtain the edit part for this node
		
		GraphicalEditPart ep = (GraphicalEditPart)epLink.getViewer().getEditPartRegistry().get(node);
		
		// If the source node has no edit part, the anchor falls back to the origin (0,0).
		if(ep==null)
			//no edit part registered for the source node
			return new Point();
		
		Rectangle nodeBounds = 
			ep.getFigure().getBounds();
	
		//move it in by three pixels
		Point pRight = 
			nodeBounds.getRight().translate(-3,0);
		
		//we want the anchor point for the node on the right side
		//of the node
		
		return pRight;
	}

}
