/*
 * Draws a marker icon as a child figure and keeps it beside its parent figure through a private
 * layout manager. Each instance holds the marker it stands for and an anchor string. At layout
 * time the nested layout reads the owner's anchor and sizes the figure to its image. It then
 * places the figure against either the parent's bounds or, when the parent is a
 * PolylineConnection, the bounding box of the connection's points and its start or end y.
 */
package com.ibm.wbit.mediation.ui.editor.figures;

import org.eclipse.core.resources.IMarker;
import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 * Figure for displaying a marker image for Mediation 
 *
 */
public class MarkerImageFigure extends ImageFigure {
    public static final String copyright = 
    			 "Licensed Material - Property of Example Vendor " +
                 " 5724-I66" +
                 " (C) Copyright Example Vendor Ltd 2005, 2007 - All Rights Reserved." +
                 " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
                 "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.".intern();
    
    /**
     * Marker that this figure is associated with 
     */
    protected IMarker fMarker = null;
    
    /**
     *  Anchor point for this figure
     */
    protected String fAnchorPoint = "LEFT";
    
    /**
     * Layout manager for this figure
     */
    private static class MarkerImageLayout extends AbstractLayout {

        /**
         * Back-reference to the figure whose anchor string decides the placement. It is read on
         * every layout pass, so a changed anchor applies on the next pass.
         */
        final MarkerImageFigure owner;
        /**
         * Pixels between the marker and the left or right edge of the constraint for the LEFT,
         * RIGHT and BOTTOM anchors; MARKER_OFFSET pulls the default, centred placement this many
         * pixels to the left.
         */
        private final int MARKER_MARGIN = 30;
        private final int MARKER_OFFSET = 4;
        
        MarkerImageLayout(MarkerImageFigure figure) {
            owner = figure;
        }
    
        /* (non-Javadoc)
         * @see org.eclipse.draw2d.AbstractLayout#calculatePreferredSize(org.eclipse.draw2d.IFigure, int, int)
         */
        protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
            if (container instanceof ImageFigure) 
                return ((ImageFigure)container).getPreferredSize(wHint, hHint);
            else 
                return null;
        }
    
        /* (non-Javadoc)
         * @see org.eclipse.draw2d.LayoutManager#layout(org.eclipse.draw2d.IFigure)
         */
        public void layout(IFigure container) {
            // Only MarkerImageFigure containers are placed, since the image size is read through
            // that type. A figure with no parent keeps its bounds, because instanceof is false for
            // null.
            if (!(container instanceof MarkerImageFigure))
                return;
            
            if (container.getParent() instanceof IFigure) {
                Rectangle constraint, bounds;
                int yEnd = 0;
                int yStart = 0;
                
                // For a connection, yStart and yEnd come from its first and last points; for any
                // other parent they stay 0, which the BOTTOM anchors below treat as having no
                // connection.
                if(container.getParent() instanceof PolylineConnection){
                	constraint = ((PolylineConnection)container.getParent()).getPoints().getBounds();
                	yEnd = ((PolylineConnection)container.getParent()).getEnd().y;
                	yStart = ((PolylineConnection)container.getParent()).getStart().y;
                }
                else{
                	constraint = container.getParent().getBounds();
                }
                
                // This edits a copy of the figure's bounds and then passes it to
                // setBounds so the change is applied.
                bounds = container.getBounds().getCopy();        
            
                // The image must already be set, since its bounds are read directly; the figure
                // takes exactly the image's size.
                org.eclipse.swt.graphics.Rectangle markerSize = ((MarkerImageFigure)container).getImage().getBounds();
                bounds.setSize(markerSize.width, markerSize.height);
                
                // LEFT example: with a constraint at x=100, y=50, height 40 and a 16x16 image, the
                // marker goes to x=130, y=74, so its bottom meets the constraint's bottom.
                if (owner.fAnchorPoint.equals("LEFT")){
                	bounds.x = constraint.x + MARKER_MARGIN;
                	bounds.y = constraint.y + constraint.height - markerSize.height;
                }
                else if(owner.fAnchorPoint.equals("RIGHT")){
                	bounds.x = constraint.x + constraint.width - MARKER_MARGIN;
                	// RIGHT centres vertically: (40-16)/2 adds 12, giving y=62 for the same
                	// numbers.
                	bounds.y = constraint.y + (constraint.height - markerSize.height) / 2;
                }
                else if(owner.fAnchorPoint.equals("BOTTOM_LEFT")){
                	bounds.x = constraint.x + MARKER_MARGIN;
                	if(yEnd == 0){
                		bounds.y = constraint.y + (constraint.height - markerSize.height);
                	}
                	else{
                		// The marker's bottom edge sits on the connection's start point;
                		// BOTTOM_RIGHT uses the end point instead.
                		bounds.y = yStart - markerSize.height;
                	}
                }
                else if(owner.fAnchorPoint.equals("BOTTOM_RIGHT")){
                	bounds.x = constraint.x + constraint.width - MARKER_MARGIN;
                	if(yEnd == 0){
                		bounds.y = constraint.y + (constraint.height - markerSize.height);
                	}
                	else{
                		bounds.y = yEnd - markerSize.height;
                	}
                }
                else if(owner.fAnchorPoint.equals("TOP_LEFT")){
                	bounds.x = constraint.x;
                	bounds.y = constraint.y + 1;
                }
                else{
                	// Any other anchor lands near the top centre: a width of 200 at x=100 gives
                	// x=196. The anchor must be non-null, as equals is called on it.
                	bounds.x = constraint.x + constraint.width / 2 - MARKER_OFFSET;		
                	bounds.y = constraint.y + 1;
                }
                
                container.setBounds(bounds);
            }
        }
    }
    
    /**
     * Constructor
     * @param image
     * @param marker 
     * @param anchorPoint
     */
    public MarkerImageFigure(Image image, IMarker marker, String anchorPoint) {
        super(image);
        fMarker = marker;
        
        fAnchorPoint = anchorPoint;
        
        setLayoutManager(new MarkerImageLayout(this));
    }
    
    /**
     * Constructor
     * @param marker 
     */
    public MarkerImageFigure(IMarker marker) {
        // No image and the default LEFT anchor; an image has to be set before layout runs.
        super();
        fMarker = marker;
        
        setLayoutManager(new MarkerImageLayout(this));
    }
    
    /**
     * @param marker The marker to be set
     */
    public void setMarker(IMarker marker) {
        fMarker = marker;
    }
    
    /**
     * @return the marker that this figure is associated with 
     */
    public IMarker getMarker() {
        return fMarker;
    }

}
