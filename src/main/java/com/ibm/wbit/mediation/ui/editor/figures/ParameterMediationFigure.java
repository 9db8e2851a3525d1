/*
 * Draws a parameter binding as a fixed-width polygon labelled with its transform type name, and
 * manages small marker icon children around it. Each paint recomputes and sets the figure's bounds
 * from the text height, then draws a right-pointing flag when forward is true or a left-pointing
 * arrow otherwise. setMarkerImage keeps at most one MarkerImageFigure per anchor string, adding,
 * updating or removing it; each child then places itself against this figure through its own
 * layout.
 */
package com.ibm.wbit.mediation.ui.editor.figures;

import com.ibm.wbit.mediation.ui.MediationConstants;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterMediationEditPart;
import com.ibm.wbit.mediation.ui.editor.model.TransformType;
import com.ibm.wbit.visual.utils.markers.ModelMarkerUtil;

import java.util.HashMap;

import org.eclipse.core.resources.IMarker;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 *
 * Figure for the parameter binding.
 * 
 */
public class ParameterMediationFigure extends Figure {
    public static final String copyright = 
    			 "Licensed Material - Property of Example Vendor " +
                 " 5724-I66" +
                 " (C) Copyright Example Vendor Ltd 2005, 2007 - All Rights Reserved." +
                 " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
                 "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.".intern();
    
    private boolean forward;
    private TransformType bindingType;
    /**
     * Reused for every paint and overwritten from the current location, so it carries no state
     * between paints.
     */
    private Rectangle myBounds;
    private boolean selected;
    
    private ParameterMediationEditPart ownerEditPart;

    /**
     * Maps an anchor string to the marker child shown at that anchor.
     */
    protected HashMap fAnchorPointToFigMap = null;
    /**
     * Figure for the parameter binding
     * @param forward 
     * @param type 
     * @param index 
     * @param ownerEditPart 
     */
    public ParameterMediationFigure(boolean forward, TransformType type, int index, ParameterMediationEditPart ownerEditPart) {
    	super();
    	fAnchorPointToFigMap = new HashMap();
    	
        this.ownerEditPart = ownerEditPart;
        this.forward = forward;
        this.bindingType = type;
        
        myBounds = new Rectangle();
    }
    
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
     */
    public void paintFigure(Graphics graphics) {
        String text = bindingType.getName();
        Dimension dimension = FigureUtilities.getTextExtents(text, graphics.getFont());
        
        myBounds.x = getLocation().x;
        myBounds.y = getLocation().y;
        // The width is fixed at 96 and the height is the text height plus 1. Both are set during
        // painting, so the bounds only match the label after the first paint.
        myBounds.width = 96;
        myBounds.height = dimension.height + 1;
        
        
        this.setBounds(myBounds);
        
        Point textStartPoint;
        PointList pointList = new PointList();
        
        // Because the height is one more than the text height, (height - text height)/2 is 0 in
        // integer division, so the label starts at the top.
        int labelY = myBounds.y + (myBounds.height-dimension.height) /2 ;
        if (forward){
        	// flag shape for forward
        	pointList.addPoint(myBounds.x, myBounds.y);
            // Flag shape: a body 88 wide whose last 8 pixels narrow to a point at mid-height on
            // the right edge.
            pointList.addPoint(myBounds.x+myBounds.width-8, myBounds.y);
            pointList.addPoint(myBounds.x+myBounds.width, myBounds.y +myBounds.height/2);
            pointList.addPoint(myBounds.x+myBounds.width-8, myBounds.y+myBounds.height-1);
            pointList.addPoint(myBounds.x, myBounds.y+myBounds.height-1);
            
            // The label is centred within the 88-pixel body, not the point: a 40-pixel label
            // starts at x+24.
            textStartPoint = new Point(myBounds.x + (88 - dimension.width)/2, labelY);
           
        }
        else{
        	//arrow shape for transform inverse
            pointList.addPoint(myBounds.x, myBounds.y+myBounds.height / 2);
            // Arrow shape: a point at mid-height on the left and a body from x+8 to the right
            // edge. The label is centred on the full 96 pixels, so a 40-pixel label starts at
            // x+28.
            pointList.addPoint(myBounds.x+8, myBounds.y);
            pointList.addPoint(myBounds.x+myBounds.width-1, myBounds.y);
            pointList.addPoint(myBounds.x+myBounds.width-1, myBounds.y + myBounds.height-1);
            pointList.addPoint(myBounds.x+8, myBounds.y+myBounds.height-1);
            textStartPoint = new Point(myBounds.x + (myBounds.width - dimension.width)/2, labelY);
        }
        
        // The fill is the same in both states; selection only changes the outline colour.
        graphics.setBackgroundColor(MediationConstants.PARAMETER_SELECTION_COLOR);
        graphics.fillPolygon(pointList);
        if (selected) {
            graphics.setForegroundColor(MediationConstants.BORDER_SELECTED_COLOR);
        }
        else {
            graphics.setForegroundColor(MediationConstants.PARAMETER_BINDING_CONNECTION_COLOR);
        }
        graphics.drawPolygon(pointList);
        graphics.setForegroundColor(MediationConstants.TEXT_COLOR);
        graphics.drawText(text, textStartPoint);
        
        graphics.restoreState();
        
		// The highlight redraws the outline in the highlight colour over the one already drawn,
		// inside push/pop so later painting keeps its state.
		if (this.ownerEditPart != null && this.ownerEditPart.isHighlightGrabbyFigure()) {
		    graphics.pushState();
		    graphics.setForegroundColor(MediationConstants.GRABBY_COLOR);  
		    graphics.drawPolygon(pointList);
  		    graphics.popState();  		    
		}        
    }
    
    /**
     * set the image for the marker 
     * @param anchorPoint 
     * @param markerToDisplay 
     * 
     */
    public void setMarkerImage(String anchorPoint, IMarker markerToDisplay){
    	IFigure fig = (IFigure)fAnchorPointToFigMap.get(anchorPoint);
    	// A null marker removes the child at that anchor if there is one; if there is none, it
    	// does nothing.
    	if ((null == markerToDisplay) && (null != fig)){
    		//remove the existing figure
    		this.remove(fig);
        	fAnchorPointToFigMap.remove(anchorPoint);
    		return;
    	}
    	else if (null == markerToDisplay){
    		return;
    	}
    	
    	Image image = ModelMarkerUtil.getImage(markerToDisplay);
    	if (null == image){
    		// Without an image for the marker nothing changes, so an existing child keeps its old
    		// image.
    		return;
    	}
        
        if (null == fig){
        	// A new child is created with this anchor and added to this figure, and the map keeps
        	// it for later updates.
        	MarkerImageFigure marker = new MarkerImageFigure(image, markerToDisplay, anchorPoint) ;
        	fAnchorPointToFigMap.put(anchorPoint, marker);
        	this.add(marker);
        }
        else{
        	// An existing child only gets the new image; the marker it holds stays the one it was
        	// created with.
        	if (!((MarkerImageFigure)fig).getImage().equals(image)){
        		((ImageFigure)fig).setImage(image);
        	}
        }
        
        // Refresh parent figure if any
        if (getParent() != null)
            getParent().repaint();
    	
        
    }
    
    /**
     * @param selected The selected flag to set.
     */
    public void setSelected(boolean selected) {
        // Takes effect on the next paint; no repaint is requested here.
        this.selected = selected;
    }
    
    /**
     * @return the transform literal 
     */
    public String getTransformLiteral(){
    	return bindingType.getName();
    }
}
