package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.figures.MarkerImageFigure;
import com.ibm.wbit.bomap.ui.hoverhelp.HoverHelperManager;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.figures.layouts.LayoutUtils;
import com.ibm.wbit.visual.editor.directedit.TextFigure;
import com.ibm.wbit.visual.utils.markers.ModelMarkerUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureListener;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ConnectionCompositeFigure extends Figure implements FigureListener {
	
	private static final String copyright = 
		"Licensed Material - Property of Example Vendor " +
        " " +
        "5724-I66 (C) Copyright Example Vendor 2005, 2007" +
        " - " +
        "All Rights Reserved. " +
        "Note to U.S. " +
        "Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	public static Color DEFAULT_CONNECTION_COLOR = ColorConstants.lightGray;

	public static final int DEFAULT_CONTAINER_OFFSET = 150;
	public static final int DEFAULT_CONTAINER_HEIGHT = 17;
	public static int DEFAULT_TRANSFORM_MARKER_LHS = 15;
	public static int DEFAULT_TRANSFORM_MARKER_RHS = 5;
	public static final int DEFAULT_TRANSFORM_PADDING = 2;
	public static final int DEFAULT_TRANSFORM_TYPE_OFFSET = 25;

	public static Color getDefaultFillColor(){
		return BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uitransform_node_colour", 1);
	}
	
	public static Color getDefaultForegroundColor(){
		return BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uitransform_node_colour", 0);
	}
    
	protected OrderNumberFigure fOrderLabelFigure = null;
	protected HashMap fAnchorPointToFigMap = new HashMap();
	protected int[] fPolygonPoints = new int[10];
	protected Color fForegroundColor = ConnectionCompositeFigure.getDefaultForegroundColor(); 
	protected Color fConnectionColor = ConnectionCompositeFigure.DEFAULT_CONNECTION_COLOR;
	protected BOMapConnectionCompositeEditPart fOwner = null;
	
	/**
	 * Constructor
	 */
	public ConnectionCompositeFigure(BOMapConnectionCompositeEditPart ownerEditPart) {
		this.fOwner = ownerEditPart;
		addMouseMotionListener(fMouseMotionListner);
		setLayoutManager(new MappingConnectionLayout(this));
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.draw2d.Figure#getPreferredSize(int, int)
	 */
	public Dimension getPreferredSize(int wHint, int hHint) {
		// Starts at 110 wide and 17 high; the height only grows to fit the order number, map type,
		// markers and terminal rows.
		Dimension defaultDim = new Dimension(110, DEFAULT_CONTAINER_HEIGHT);
		// Each content height gets DEFAULT_TRANSFORM_PADDING (2) added, so a 20-high order number
		// gives a height of 22.
		defaultDim.height = Math.max(defaultDim.height, this.getPreferredOrderNumSize().height + DEFAULT_TRANSFORM_PADDING);
		defaultDim.height = Math.max(defaultDim.height, this.getPreferredMapTypeSize().height + DEFAULT_TRANSFORM_PADDING);
		defaultDim.height = Math.max(defaultDim.height, this.getPreferredMarkersSize().height + DEFAULT_TRANSFORM_PADDING);
		// The terminal heights take no padding, so 3 input children (3 * 11 = 33) make the figure
		// 33 high.
		int lhsHeight = this.getPreferredTargetTerminalHeight();
		int rhsHeight = this.getPreferredSourceTerminalHeight();
		defaultDim.height = Math.max(defaultDim.height, lhsHeight);
		defaultDim.height = Math.max(defaultDim.height, rhsHeight);
		
		// The width reaches the right edge of the map type plus DEFAULT_TRANSFORM_MARKER_RHS. With
		// the map type at x + 25 and 40 wide, that is 25 + 40 + 5 = 70, so the 110 minimum still
		// applies.
		int defaultWidth = Math.abs(this.getBounds().x - this.getMapTypeXPosition()) + this.getPreferredMapTypeSize().width + DEFAULT_TRANSFORM_MARKER_RHS;
		defaultDim.width = Math.max(defaultDim.width, defaultWidth);
		
		return defaultDim;
	}
	
	/**
	 * Return the dimensions of the order number figure, 
	 * @return - Dimension
	 */
	protected Dimension getPreferredOrderNumSize() {		
		// An empty size is returned when no order number figure exists.
		if(this.getOrderNumberFigure() == null)
			return new Dimension();
		return this.getOrderNumberFigure().getPreferredSize(-1,-1);
	}
	
	/**
	 * Compute the XPosition of the order number within this connection composite
	 * @return the x position of the order number
	 */
	public int getOrderNumberXPosition() {			
		return this.getBounds().x + DEFAULT_TRANSFORM_MARKER_LHS;
	}
	
	/**
	 * Return the dimensions of the map type editable figure; the map type is represented using a TextFigure	
	 * @return Dimension - the preferred size
	 */
	protected Dimension getPreferredMapTypeSize() {
		TextFigure fig = this.getEditableTextFigure(); 
		if(fig != null){		
			return fig.getPreferredSize(-1,-1); 	
		}
		return new Dimension();
	}
	
	/**
	 * Compute the x position where the map type figure is to be drawn
	 * @return int - x position where the map type figure is to be drawn
	 */
	public int getMapTypeXPosition() {
		// The map type starts at 25 past the left edge, or further right if the order number would
		// overlap it. With bounds.x 0 and an order number 20 wide: max(25, 15 + 20 + 2) = 37.
		int mapTypeXPos =  this.getBounds().x + DEFAULT_TRANSFORM_TYPE_OFFSET;
		int orderNumWidth = this.getPreferredOrderNumSize().width;
		int mapTypeRightPos = this.getOrderNumberXPosition() + orderNumWidth + DEFAULT_TRANSFORM_PADDING;
		return Math.max(mapTypeXPos, mapTypeRightPos);
	}
	
	/**
	 * Return the dimensions of the markers
	 * @return Dimension - the preferred size 
	 */
	protected Dimension getPreferredMarkersSize() {
		// An empty marker map gives 0 x 0, so markers never raise the height on their own.
		Dimension dim = new Dimension(0,0);
		Iterator entries = this.getMarkerImages().entrySet().iterator();
		while(entries.hasNext()) {
			Map.Entry mapItem = (Map.Entry)entries.next();
			// union keeps the largest width and the largest height seen across all marker images.
			dim.union(((ImageFigure)mapItem.getValue()).getPreferredSize());	
		}
		return dim;
	}
	/**
	 * Return the height of the terminals on the left hand side of the figure
	 * @return int - the height of the terminals on the left hand side of the figure
	 */
	protected int getPreferredTargetTerminalHeight() {
		int totalHeight = 0;
		totalHeight += 0;
		/* One terminal row of height 11 per input connection child */
		totalHeight += 11 * ((MappingType)this.getOwner().getModel()).getInputConnectionChildren().size();
		return totalHeight;
	}
	
	/**
	 * Return the height of the terminals on the right hand side of the figure
	 * @return int - the height of the terminals on the right hand side of the figure
	 */
	protected int getPreferredSourceTerminalHeight() {
		int totalHeight = 0;
		totalHeight += 0;
		/* One terminal row of height 11 per output connection child */
		totalHeight += 11 * ((MappingType)this.getOwner().getModel()).getOutputConnectionChildren().size();
		return totalHeight;
	}
	
	
	/**
	 * Computes the five points of an arrow-shaped polygon: a rectangle spanning
	 * 15/16 of the width, ending in a point at the right edge at half the height.
	 */
	protected void calculatePolygonPoints(){
		int LeftTop = bounds.y;
		int bottomDepth = bounds.height - 1;
		// This is 15/16 of the width, not of the height. For a width of 160 the arrow body ends at
		// x + 150.
		int sixteenthHeight = ((bounds.width * 15) / 16);
			
		//First 
		this.fPolygonPoints[0] = bounds.x;
		this.fPolygonPoints[1] = LeftTop;
		//Second
		this.fPolygonPoints[2] = this.fPolygonPoints[0];
		this.fPolygonPoints[3] = LeftTop + bottomDepth;
		//Third
		this.fPolygonPoints[4] = bounds.x + sixteenthHeight;
		this.fPolygonPoints[5] = this.fPolygonPoints[3];
		//Fourth
		this.fPolygonPoints[6] = bounds.x + bounds.width;
		// The tip sits at mid-height of the inner height (height - 1); integer division rounds it
		// down.
		this.fPolygonPoints[7] = LeftTop + bottomDepth / 2;
		//Fifth
		this.fPolygonPoints[8] = this.fPolygonPoints[4];
		this.fPolygonPoints[9] = LeftTop;
	}
	
	/**
	 * Hook method for subclasses to overwrite to paint the figure's content area.
	 * @param graphics the current Graphics
	 */	
	protected void paintFigure(Graphics graphics) {
		// Width and height are cut by 1 so the outline drawn by drawRectangle stays inside the
		// bounds.
		Rectangle r = bounds.getCopy();
		r.height = bounds.height - 1;
		r.width = bounds.width - 1;
		graphics.setForegroundColor(fForegroundColor);
		graphics.setBackgroundColor(ConnectionCompositeFigure.getDefaultFillColor());
		graphics.fillRectangle(r);
		graphics.drawRectangle(r);
		
		// The hover feedback is painted after the fill so that it shows on top of it.
		if(getOwner().isHighlightGrabbyFigure()){
			LayoutUtils.paintHoverFeedback(graphics, getBounds());
		}
		
		super.paintFigure(graphics);
	}
	
	/**
	 * Paint the polygon the represents the transformation strip
	 * @param graphics current graphics
	 */
	protected void paintPolygon(Graphics graphics) {
		this.calculatePolygonPoints();
		graphics.fillPolygon(this.fPolygonPoints);
		graphics.drawPolygon(this.fPolygonPoints);		
	}
	
	/**
	 * Sets the Composite figure's order number label 
	 * @param num - an order number Label
	 */
	public void setOrderNum(String num) {
		// A null number removes the order figure. If no figure exists, nothing is done.
		if(num == null && this.fOrderLabelFigure != null) {
			this.remove(this.fOrderLabelFigure);
			this.fOrderLabelFigure = null;			
			return;
		}
		if(num == null)
			return;
		
		if(this.fOrderLabelFigure == null) {
			this.fOrderLabelFigure = new OrderNumberFigure(num);
			this.add(this.fOrderLabelFigure);			
		}
		// setLabel is called only when the text really changes.
		if(this.fOrderLabelFigure.getLabel().equals(num) == false) {
			this.fOrderLabelFigure.setLabel(num);			
		}
		// The parent is repainted, not this figure, because the label can be drawn outside these
		// bounds.
		if(this.getParent() != null)
			this.getParent().repaint();		
	}
		
	/**
	 * Add/change a marker image
	 * @param anchorPosition anchor point ID
	 * @param m IMarker
	 */
	public void setMarkerImage(String anchorPosition, IMarker m) {
		// The map holds at most one marker figure per anchor ID; a new marker on the same ID
		// replaces the image in place.
		IFigure fig = (IFigure)this.fAnchorPointToFigMap.get(anchorPosition);
		if(m == null && fig != null){
			// The hover listener is detached before removal, so the removed figure holds no
			// reference back to this figure.
			fig.removeMouseMotionListener(fMouseMotionListner);
			this.remove(fig);
			this.fAnchorPointToFigMap.remove(anchorPosition);
			return;
		} else if(m == null){
			return;
		}
		
		Image markerImage = ModelMarkerUtil.getImage(m);
		// Markers with no image are ignored, and any existing figure for that anchor is kept.
		if(markerImage == null)
			return;
		
		if(fig == null){
			fig = new MarkerImageFigure(markerImage, m, anchorPosition);
			fig.addMouseMotionListener(fMouseMotionListner);
			this.fAnchorPointToFigMap.put(anchorPosition, fig);
			this.add(fig);
		} else {
			((MarkerImageFigure)fig).setMarker(m);
			Image currentImage = ((MarkerImageFigure)fig).getImage();
			// setImage is skipped when the image is the same, which avoids needless relayout.
			if(currentImage.equals(markerImage) == false){
				((ImageFigure)fig).setImage(markerImage);				
			}
		}
		
		if(this.getParent() != null)
			this.getParent().repaint();		
	}
	
	public Image getMarkerImage(String anchorPosition) {
		Object imgFigure = this.fAnchorPointToFigMap.get(anchorPosition);
		if(imgFigure != null) {
			return ((ImageFigure)imgFigure).getImage();			
		}
		return null;
	}
	
	public IMarker getMarker(String anchorPosition){
		Object imgFigure = this.fAnchorPointToFigMap.get(anchorPosition);
		if(imgFigure != null) {
			return ((MarkerImageFigure)imgFigure).getMarker();			
		}
		return null;
	}
	
	/**
	 * This returns the live map, not a copy; changes to it bypass the listener wiring in
	 * setMarkerImage.
	 */
	public HashMap getMarkerImages() {
		return fAnchorPointToFigMap;
	}
	
	/**
	 * Checks whether the given point is contained in this connection composite figure or is contained by
	 * any of its children. 
	 * @return boolean - true if the point is contained in this figure or is contained by  
	 * any of its children; false otherwise
	 */
	public boolean containsPoint(int x, int y) {
		//Checks whether this composite figure contains the point
		if(this.getBounds().contains(x, y))
			return true;
		//check if the map type editable text figure or the order number contains the point
		TextFigure textFigure = this.findMapTypeFigure();
		if(textFigure != null && textFigure.getBounds().contains(x,y)){
			return true;
		} else if(fOrderLabelFigure != null && fOrderLabelFigure.getBounds().contains(x, y)){
			return true;
		}
		
		// The marker and label children can lie outside this figure's bounds, so hit testing
		// checks each one directly.
		Object figs[] = fAnchorPointToFigMap.values().toArray();
		
		for(int i=0;i<figs.length; i++){
			IFigure fig = (IFigure)figs[i];
			if(fig.getBounds().contains(x,y)){
				return true;
			}
		}
		return false;
	}

	/**
	 * A null color restores both defaults. Only the stored colors change, and no repaint is
	 * requested here.
	 */
	public void reveal(Color color) {
		if(color == null){
			this.fForegroundColor = ConnectionCompositeFigure.getDefaultForegroundColor();
			fConnectionColor = ConnectionCompositeFigure.DEFAULT_CONNECTION_COLOR;
		} else {
			this.fForegroundColor = color;
			fConnectionColor = color;
		
		}		
	}
	
	public TextFigure getEditableTextFigure() {
		return this.findMapTypeFigure();
	}
	
	/**
	 * Return the order number Text
	 * @return String - the order number text
	 */
	public String getOrderNum() {
		// This throws if no order number has been set.
		return this.fOrderLabelFigure.getLabel();
	}
	
	/**
	 * get the Composite figure's order number figure 
	 * @return OrderNumberFigure - the composite figure's order number figure 
	 */
	public OrderNumberFigure getOrderNumberFigure() {
		return this.fOrderLabelFigure;
	}

	/**
	 * This copies the source's bounds so the figure tracks another composite figure it listens to.
	 */
	public void figureMoved(IFigure source) {
		if(source instanceof ConnectionCompositeFigure){
			this.setLocation(((ConnectionCompositeFigure)source).getLocation());
			this.setBounds(((ConnectionCompositeFigure)source).getBounds().getCopy());
		}		
	}	
	
	protected void setOwner(BOMapConnectionCompositeEditPart part) {
		this.fOwner = part;
	}
	
	public BOMapConnectionCompositeEditPart getOwner(){
		return this.fOwner;
	}
	
	/**
	 * Find the MapTypeEditableFigure, if any, in the list of our children.
	 * @return MapTypeEditableFigure if found, null otherwise
	 */
	protected MapTypeEditableFigure findMapTypeFigure() {
		List children = this.getChildren();
		for(int i=0; i<children.size(); i++) {
			Object obj = children.get(i);
			if(obj instanceof MapTypeEditableFigure)
				return (MapTypeEditableFigure)obj;
		}
		return null;
	}

	
    /**
     * Layout manager for a ConnectionCompositeFigure. Each child that has its own
     * layout manager is laid out by that manager.
     */
    protected static class MappingConnectionLayout extends AbstractLayout{
        
        final ConnectionCompositeFigure connectionFigure; // The ConnectionCompositeFigure
        
        protected MappingConnectionLayout(ConnectionCompositeFigure connectionFigure){
            super();
            this.connectionFigure = connectionFigure;
        }
        
        /* (non-Javadoc)
         * @see org.eclipse.draw2d.AbstractLayout#calculatePreferredSize(org.eclipse.draw2d.IFigure, int, int)
         */
        protected Dimension calculatePreferredSize(IFigure parent, int wHint, int hHint) {
            // The size is delegated back to the figure's own getPreferredSize. Calling
            // getPreferredSize on this layout from that method would recurse without end.
            return parent.getPreferredSize(wHint, hHint);   
        }
        
        /*
         * (non-Javadoc)
         * @see org.eclipse.draw2d.LayoutManager#layout(org.eclipse.draw2d.IFigure)
         */
        public void layout(IFigure parent) {            
            // Ignore any parents which are not the connection composite figure.
            if(!(parent instanceof ConnectionCompositeFigure)){
                return;
            }
            
            // Let each child's own layout manager lay it out
            List children = ((ConnectionCompositeFigure)parent).getChildren();
            IFigure child;
            for(int i=0; i < children.size(); i++){
                child = (IFigure)children.get(i);
                if(child.getLayoutManager() != null){
                	child.getLayoutManager().layout(child);
                }
            }
        	
        }
        
    }
    
    
	/**
	 * Hovering over a marker sets the tooltip on this composite figure, not on the marker. A null
	 * hover text clears the tooltip.
	 */
	protected MouseMotionListener fMouseMotionListner = new MouseMotionListener.Stub() {
		public void mouseHover(MouseEvent me) {
			if (me.getSource() instanceof MarkerImageFigure) {				
				IMarker m = ((MarkerImageFigure) me.getSource()).getMarker();
				
				String hoverText = HoverHelperManager.getHoverText(m);
				if (hoverText == null) {
					setToolTip(null);
				} else {
					setToolTip(new Label(hoverText));
				}
			}			
		}
	};

}
