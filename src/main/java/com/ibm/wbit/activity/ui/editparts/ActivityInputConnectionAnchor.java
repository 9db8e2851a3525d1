/*
 * Places the end of an incoming data link 4 pixels to the right of the middle of the left edge of
 * the link target's figure, in absolute coordinates. The target's edit part is looked up in the
 * viewer's registry each time a location is asked for. If it is not registered, the origin point
 * is used instead.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.DataLink;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PrecisionPoint;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;

/**
 * Connection target anchor for activities.
 *
 */
public class ActivityInputConnectionAnchor extends AbstractConnectionAnchor {
        
    /**
     * Holds the link whose end this anchor places. Its DataLink model gives the target node.
     */
    private LinkEditPart connection;

    /**
     * @param owner
     */
    public ActivityInputConnectionAnchor(IFigure owner, LinkEditPart connectionEditPart) {
        super(owner);
        this.connection = connectionEditPart;
    }


    /**
     * @see org.eclipse.draw2d.ConnectionAnchor#getLocation(org.eclipse.draw2d.geometry.Point)
     */
    public Point getLocation(Point reference) {
        Point location = getInputAnchor(connection);       
        // The point is moved 4 pixels right. For example, target bounds (100, 50, 40, 20) give a
        // left-middle point of (100, 60), which becomes (104, 60) before translation.
        PrecisionPoint result = new PrecisionPoint(location.x+4, location.y);
        getOwner().translateToAbsolute(result);
		return result;
    }
    
    public Point getReferencePoint() {
        // getLocation ignores its reference argument, so passing null here is fine.
        return getLocation(null);
    }

     public Point getInputAnchor(LinkEditPart connection){
         DataLink link  =  (DataLink)connection.getModel();
         // Looks up the edit part registered for the link's target model.
         GraphicalEditPart source = (GraphicalEditPart)connection.getViewer().getEditPartRegistry().get(link.getTarget());
         // If the target has no edit part yet, (0, 0) is returned instead of throwing.
         if (source == null) {
             return new Point();
         }
         Rectangle sbounds = source.getFigure().getBounds();
         return sbounds.getLeft();
         
    }
}
