/*
 * Renders an 18x18 interface terminal as a centred 16 px icon that changes with the connection
 * state, and computes where incoming connections attach on its left. When the connection's target
 * has two or three incoming connections, getLeftAnchor orders them by the height of their source
 * anchors and spreads their end points vertically so they do not meet at one point. The current
 * icon is the only state the class adds; setConnectable swaps it and repaints.
 */
package com.ibm.wbit.wiring.ui.figures;

import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.handlers.IToolTipHandler;
import com.ibm.wbit.wiring.ui.sorter.ISCDLSorterHelper;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.swt.graphics.Image;

public class SCDLInterfaceFigure extends SCDLTerminalFigure {
    protected static final int CONNECTION_ANCHOR_OFFSET = 6;

    /**
     * Icon drawn by paintFigure; set to the normal interface icon by both constructors and changed
     * afterwards only by setConnectable.
     */
    protected Image image;
	
	public SCDLInterfaceFigure() {
		super();
		setSize(18, 18);

		image = SCDLImageConstants.getImage("icon_interface", "_16"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	public SCDLInterfaceFigure(IToolTipHandler toolTipHandler) {
		super(toolTipHandler);
		setSize(18, 18);

		image = SCDLImageConstants.getImage("icon_interface", "_16"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public Rectangle getTerminalBounds() {
		Rectangle bounds = getBounds();
		return bounds;
	}
	
	public Rectangle getHandleBounds() {
		// Shifted 1 px right and down, then cropped 3 px on each side: an 18x18 figure at (0,0)
		// yields a 12x12 handle at (4,4).
		return getBounds().getTranslated(1, 1).getCropped(new Insets(3));
	}
	
    /**
     * Unknown state strings and null leave the icon unchanged; the two potential-target states
     * reuse the hover and selected icons. A repaint is requested only when the icon actually
     * changes.
     */
    public void setConnectable(String connectable) {
        Image newImage = null;
        if ("normal".equals(connectable)) { //$NON-NLS-1$
        	newImage = SCDLImageConstants.getImage("icon_interface", "_16"); //$NON-NLS-1$ //$NON-NLS-2$
        } else if ("hover".equals(connectable)) { //$NON-NLS-1$
        	newImage = SCDLImageConstants.getImage("icon_hovered_interface", "_16"); //$NON-NLS-1$ //$NON-NLS-2$
        } else if ("selected".equals(connectable)) { //$NON-NLS-1$
        	newImage = SCDLImageConstants.getImage("icon_selected_interface", "_16"); //$NON-NLS-1$ //$NON-NLS-2$
        } else if ("potential_target".equals(connectable)) { //$NON-NLS-1$
        	newImage = SCDLImageConstants.getImage("icon_hovered_interface", "_16"); //$NON-NLS-1$ //$NON-NLS-2$
        } else if ("potential_target_hover".equals(connectable)) { //$NON-NLS-1$
        	newImage = SCDLImageConstants.getImage("icon_selected_interface", "_16"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        if (null != newImage && !newImage.equals(image)) {
            image = newImage;
            repaint();
        }
    }

    protected void paintFigure(Graphics g) {
    	super.paintFigure(g);
    	
    	// Centres the icon: for an 18x18 figure at (0,0) and a 16x16 image, the centre (9,9) gives
    	// a top-left corner of (1,1).
    	Point imageModifier = getBounds().getCenter().getTranslated(-(image.getImageData().width / 2), -(image.getImageData().height / 2));
    	g.drawImage(image, imageModifier);    	    	
    }
    
    public Point getLeftAnchor(ConnectionEditPart conn) {
    	if (null != conn && conn.getTarget() instanceof GraphicalEditPart) {
    		GraphicalEditPart graphicalPart = (GraphicalEditPart) conn.getTarget();
    		// Works on a copy of the target's incoming connections, so the sort cannot reorder the
    		// edit part's own list.
    		List connList = new ArrayList(graphicalPart.getTargetConnections());
    		if (connList.size() >= 2 && connList.size() <= 3) {
	    		// Each connection's category is the y of its source anchor, so the sorter orders
	    		// the connections by source height; the cast requires every connection figure to
	    		// be a PolylineConnection.
	    		connList = SCDLSorter.getInstance().sort(connList, new ISCDLSorterHelper() {
	    			public int category(Object arg0) {
	    				Point source = ((PolylineConnection) ((ConnectionEditPart) arg0).getFigure()).getSourceAnchor().getLocation(null);
	    				return source.y;
	    			}
	    			public String getName(Object arg0) {
	    				return ""; //$NON-NLS-1$
	    			}
	    		});
	    		
	    		int index = connList.indexOf(conn);
	    		// A connection missing from the list falls through to the unshifted default anchor
	    		// below.
	    		if (index != -1) {
	    			Point point = super.getLeftAnchor(conn).translate(1, 0);
	    			// Moves up by half the total spread, then down by index times 6: two
	    			// connections land at -3 and +3 px, three at -6, 0 and +6 px around the
	    			// default anchor.
	    			switch (connList.size()) {
	    				case 2:
	    					point.y -= ((CONNECTION_ANCHOR_OFFSET / 2));
	    					break;
	    				case 3:
	    					point.y -= (CONNECTION_ANCHOR_OFFSET);
	    					break;
	    				case 4:
	    					point.y -= ((CONNECTION_ANCHOR_OFFSET * 3) / 2);
	    					break;
	    				default:
	    					break;
	    			}
	    			point.y += (index * CONNECTION_ANCHOR_OFFSET);    			
	    			return point;
	    		}
    		}
    	}

    	// Default anchor: the terminal's own left anchor moved 1 px right.
    	return super.getLeftAnchor(conn).translate(1, 0);
    }    
}
