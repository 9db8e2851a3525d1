/*
 * Paints a business-object map node as a rounded, gradient-filled label with an icon and text, and
 * tracks small marker images attached to named anchor points. The nested MouseMotionHandler sets
 * the highlight flag on mouse enter and clears it on exit, then repaints. paintFigure reads the
 * highlight and selection flags to choose the border colors. Marker figures live in a map keyed by
 * anchor point name, and each one carries the shared hover listener, which sets this label's
 * tooltip from the marker's hover text. paintFigure also stores the text rectangle that
 * getTextBounds reads, so getTextBounds needs at least one paint to have happened first.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.figures.MarkerImageFigure;
import com.ibm.wbit.bomap.ui.hoverhelp.HoverHelperManager;
import com.ibm.wbit.relationshipdesigner.RelationshipdesignerPlugin;
import com.ibm.wbit.visual.utils.markers.ModelMarkerUtil;

import java.util.HashMap;

import org.eclipse.core.resources.IMarker;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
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

public class HoverRectangle extends Label {
    
    public static final String copyright = "Licensed Material - Property of Acme Tools  5724-I66 (C) " + //$NON-NLS-1$ 
    "Copyright Acme Tools 2005, 2007 - All Rights Reserved. " +  //$NON-NLS-1$ 
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
    "restricted by GSA ADP Schedule Contract with Acme Tools.".intern(); //$NON-NLS-1$
    
    
	
	/**
	 * One listener instance is shared by this label and by every marker figure. It only acts when
	 * the event source is a MarkerImageFigure, and the tooltip it sets or clears belongs to this
	 * label, not to the marker figure.
	 */
	protected MouseMotionListener fMouseMotionListner = new MouseMotionListener.Stub()
	{
		public void mouseHover(MouseEvent me) {
			if (me.getSource() instanceof MarkerImageFigure) {
				MarkerImageFigure imgFig = (MarkerImageFigure)me.getSource();
		    	String hoverText = HoverHelperManager.getHoverText(imgFig.getMarker());
		    	if (hoverText == null){
		    		setToolTip(null);
		    	}else{
		    		setToolTip(new Label(hoverText));
		    	}
			}
		}
	};
    
    
    /**
     * Written by MouseMotionHandler; paintFigure honours it only while the node is not selected.
     */
    private boolean _highlight = false;
    private boolean selected = false;
    /**
     * Only stored and returned here; nothing in this class reads it for painting.
     */
    protected boolean _truncated = true;

    /**
     * Horizontal layout is LEFT_MARGIN, then the icon, DIST2ICON, the text and RIGHT_MARGIN; for
     * example, 80 px of text with a 16 px icon gives 21+16+4+80+21 = 142 px.
     */
    public static final int LEFT_MARGIN = 21;
    public static final int RIGHT_MARGIN = 21;
    public static final int DIST2ICON = 4;
    /**
     * Corner arc width and height for every rounded rectangle drawn in paintFigure.
     */
    public static final int ARC = 9;

    protected Color borderColor;
    protected Color gradientBorderColor;
    protected Color gradientTopColor;
    protected Color gradientBottomColor;
    protected Color hoverColor;
    protected Color hoverInnerColor;
    protected Color selectedColor;
    protected Color selectedInnerColor;
    protected Color textColor;

    /**
     * Reassigned on every paint and null until the first paint.
     */
    protected Rectangle _textBounds;
    
    /**
     * Only affects the "*" prefix that setNodeName adds; changing it does not rewrite text that is
     * already set.
     */
    private boolean dirty;

    //all annotations, the key is the transform anchor point name
    protected HashMap fAnchorPointToFigMap = new HashMap();

    public HoverRectangle(String text, Image icon) {
        super(text, icon);
        // Colors are resolved once here, so later changes in the graphics provider do not reach an
        // existing node.
        this.borderColor = BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uiboMapNodeBorder",0);
        this.gradientBorderColor = BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uiboMapNodeFill",0);
        this.gradientTopColor = BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uiboMapNodeGradientTop",2);
        this.gradientBottomColor = BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uiboMapNodeGradientBottom",3);
        this.hoverColor = BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uiboMapNodeHover",0);
        this.hoverInnerColor = BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uiboMapNodeHoverInner",0);
        this.selectedColor = BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uiboMapNodeSelected",0);
        this.selectedInnerColor = BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uiboMapNodeSelectedInner",0);
        
        this.textColor = ColorConstants.black;

        // Order matters only in that both listeners get each event: the handler drives
        // highlighting and the shared listener drives tooltips.
        addMouseMotionListener(new MouseMotionHandler(this));
        addMouseMotionListener(fMouseMotionListner);
    }

    /**
     * Call setDirty before this method for the prefix to appear; for example, "Map1" on a dirty
     * node becomes "*Map1", and a clean node shows "Map1".
     */
    public void setNodeName(String value) {
    	// Preserve dirty indicator when node name changes
    	String dirtyPrefix = "";
    	if (isDirty()){
    		dirtyPrefix = "*";
    	}
        setText(dirtyPrefix+value);
    }
    
    /**
     * Returns whether or note the Node is dirty, meaning that there are unsaved
     * changes on the node.
     * @return true if considered dirty, false otherwise.
     */
    private boolean isDirty() {
		return dirty;
	}

    
    /**
     * Sets whether or not the node is dirty.
     * @param dirty true makes it dirty.
     */
    public void setDirty(boolean dirty){
    	this.dirty = dirty;
    }
    
	
	/**
	 * The width is refreshed from the current text, but x, y and height come from the last paint.
	 * A copy is returned so callers cannot change the stored rectangle.
	 */
	public Rectangle getTextBounds() {
        Dimension d = getTextExtents();
        _textBounds.width = d.width;
        return _textBounds.getCopy();
    }
	
	/* (non-Javadoc)
	 * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
	 */
    protected void paintFigure(Graphics graphics) {
        try {      
            graphics.setForegroundColor(gradientTopColor);
            graphics.setBackgroundColor(gradientBottomColor);
            // Positions come from bounds, but sizes come from the preferred size, so the fill is
            // inset 3 px on each side of the preferred size even if the bounds are larger.
            Rectangle rect = new Rectangle(bounds.x + 3,
                                           bounds.y + 3,
                                           getPreferredSize().width - 6,
                                           getPreferredSize().height - 6);
            graphics.fillGradient(rect, true);
            graphics.setForegroundColor(gradientBottomColor);
            graphics.drawRoundRectangle(rect, ARC, ARC);
            // There are three border styles: hover while not selected, selected, and plain. The
            // first two draw both their colors on the same 2 px inset rectangle, so the outer
            // color is drawn last and is the one that shows.
            if(_highlight && !selected) {
                //inner border
                graphics.setForegroundColor(hoverInnerColor);                
                rect = new Rectangle(bounds.x + 2,
                                     bounds.y + 2,
                                     getPreferredSize().width - 4,
                                     getPreferredSize().height - 4);
                graphics.drawRoundRectangle(rect, ARC, ARC);
                //outer border
                graphics.setForegroundColor(hoverColor);                
                graphics.drawRoundRectangle(rect, ARC, ARC);
            } else {
                if(selected) {
                    //inner border
                    graphics.setForegroundColor(selectedInnerColor);                
                    rect = new Rectangle(bounds.x + 2,
                                         bounds.y + 2,
                                         getPreferredSize().width - 4,
                                         getPreferredSize().height - 4);
                    graphics.drawRoundRectangle(rect, ARC, ARC);
                    //outer border
                    graphics.setForegroundColor(selectedColor);
                    graphics.drawRoundRectangle(rect, ARC, ARC);
                } else {
                    //inner border
                    graphics.setForegroundColor(gradientTopColor);                
                    rect = new Rectangle(bounds.x + 2,
                                         bounds.y + 2,
                                         getPreferredSize().width - 4,
                                         getPreferredSize().height - 4);
                    // The plain style draws the inner border 2 px in and the outer border 1 px in,
                    // giving two visible rings.
                    graphics.drawRoundRectangle(rect, ARC, ARC);
                    //outer border
                    graphics.setForegroundColor(borderColor);                
                    rect = new Rectangle(bounds.x + 1,
                                         bounds.y + 1,
                                         getPreferredSize().width - 2,
                                         getPreferredSize().height - 2);
                    graphics.drawRoundRectangle(rect, ARC, ARC);
                }
            }
            
            // The text is measured with the Graphics font, while getPreferredSize and getTextY
            // measure it with the figure font.
            Dimension textSize = FigureUtilities.getTextExtents(getText(),
                                                                graphics.getFont());
            _textBounds = new Rectangle(getTextX(), getTextY(), textSize.width,
                                    textSize.height);
            graphics.setForegroundColor(textColor);
            graphics.drawText(getText(), _textBounds.x, _textBounds.y);
            graphics.drawImage(getIcon(), getImageX(), getImageY());
            graphics.restoreState();
        }catch (Exception e) {
			e.printStackTrace();
		}

    }

    /**
     * The hints are ignored. The height is twice the text height, so text 15 px high gives a 30 px
     * node, and the width follows the sum shown at the margin constants.
     */
    public Dimension getPreferredSize(int wHint, int hHint) {
        Dimension textExtents = getTextExtents();
        return new Dimension(
                    textExtents.width + LEFT_MARGIN + getIconBounds().width + 
                                DIST2ICON + RIGHT_MARGIN, 
                    textExtents.height * 2);
    }
    
    public boolean isTruncated() {
        return _truncated;
    }
    
    public void setTruncated(boolean truncated) {
        this._truncated = truncated;
    }
    
    public Dimension getMinimumSize(int wHint, int hHint) {
        return super.getMinimumSize(wHint, hHint);
    }
    
    /**
     * Returns a fresh rectangle built from the image bounds, or null when the label has no icon.
     */
    public Rectangle getIconBounds() {
        if (getIcon() == null) return null;
        return new Rectangle(getIcon().getBounds().x, getIcon().getBounds().y,
                             getIcon().getBounds().width, 
                             getIcon().getBounds().height);
    }
    
    private final Dimension getTextExtents() {
        return FigureUtilities.getTextExtents(getText(), getFont());
    }
    
    /**
     * For a 16 px icon the text starts 21+16+4 = 41 px right of the node's left edge.
     */
    private final int getTextX() {
        Rectangle iconBounds = getIconBounds();
        return getBounds().x + LEFT_MARGIN + iconBounds.width + DIST2ICON;
    }
    /**
     * Centres the text vertically with a 2 px downward bias; with a bounds height of 30 and a text
     * height of 15, y = top + (30+2-15)/2 = top + 8.
     */
    private final int getTextY() {
        int extentHeight = getTextExtents().height;
        return getBounds().y + (bounds.height + 2 - extentHeight)/2;
    }
    private final int getImageX() {
        return getBounds().x + LEFT_MARGIN;
    }
    /**
     * Uses the same centring as getTextY, applied to the icon height.
     */
    private final int getImageY() {
        return getBounds().y + (bounds.height + 2 - getIcon().getBounds().height) / 2;
    }

    final Color getColor(String Id) {     
        return RelationshipdesignerPlugin.getColorRegistry().get(Id);
    }
    
    /**
     * Each call creates a new SWT Image from the descriptor, and in SWT the caller that receives a
     * created image is responsible for disposing it.
     */
    static final Image getImage(String Id) {
        return RelationshipdesignerPlugin.getPlugin().getImageDescriptor(Id).createImage();
    }
        
    /**
     * Only stores the flag; the new state appears on the next repaint.
     */
    public void setSelected(boolean value) {
        selected = value;
    }
    
    /**
     * Keeps at most one marker figure per anchor point. A null marker removes any existing figure.
     * A marker without an image is ignored, and an existing figure keeps its old image. A repeated
     * call takes the new marker and only swaps the image when it differs.
     */
    public void setMarkerImage(String anchorPoint, IMarker marker){
    	// The existing figure for this anchor point, if any, is either removed or updated in place
    	// below.
    	IFigure toRemove = (IFigure)fAnchorPointToFigMap.get(anchorPoint);
		//remove if it is non null, and there is no marker
		if (marker == null && toRemove != null){
			// The shared listener is detached before the child is removed, so the removed figure
			// stops updating this label's tooltip.
			toRemove.removeMouseMotionListener(fMouseMotionListner);
			remove(toRemove);
			fAnchorPointToFigMap.remove(anchorPoint);
			return;
		}else if (marker == null){
			// both are null, no image to show.
			return;
		}
		
		// marker exists, but we could have a problem with the image (no file loc)
		// so if the image is null, don't add a new marker image fig
		Image img = ModelMarkerUtil.getImage(marker);
		if (img == null){
			return;
		}
		
		if (toRemove == null){
		IFigure newAnnotation = new MarkerImageFigure(img, marker, anchorPoint);
		newAnnotation.addMouseMotionListener(fMouseMotionListner);

		fAnchorPointToFigMap.put(anchorPoint, newAnnotation);
		add(newAnnotation);
		}else{
			// The map only ever receives MarkerImageFigure values from this method, which makes
			// this cast hold.
			MarkerImageFigure annotFig = (MarkerImageFigure)toRemove;
			annotFig.setMarker(marker);
			if (!annotFig.getImage().equals(img)){
				annotFig.setImage(img);
			}
		}
		
		// the parent container can be null
		if (getParent() != null){
			getParent().repaint();
		}

    }
    
    /**
     * Returns null both when no marker figure exists for the anchor point and when the figure has
     * no image.
     */
    public Image getMarkerImage(String anchorPoint){
    	Object mapVal = fAnchorPointToFigMap.get(anchorPoint);
    	if (mapVal != null){
    		return ((ImageFigure)mapVal).getImage();
    	}else{
    		return null;
    	}
    }

    
    public IMarker getMarker(String anchorPoint){
    	Object mapVal = fAnchorPointToFigMap.get(anchorPoint);
    	if (mapVal != null){
    		return ((MarkerImageFigure)mapVal).getMarker();
    	}else{
    		return null;
    	}
    }
    
    /**
     * Returns the live map, not a copy, so changes made through it bypass the child add and remove
     * steps in setMarkerImage.
     */
    public HashMap getMarkerImages(){
    	return fAnchorPointToFigMap;
    }
    
    /**
     * Static, so it reaches the node only through the reference passed to its constructor; it
     * writes the node's private highlight flag directly.
     */
    static class MouseMotionHandler extends MouseMotionListener.Stub {
        final HoverRectangle rectangle;
        MouseMotionHandler(HoverRectangle rect) {
            rectangle = rect;
        }
        
        /**
         * Repainting right away makes the hover border appear as soon as the pointer enters the
         * node.
         */
        public void mouseEntered(MouseEvent me) {
            rectangle._highlight = true;
            rectangle.repaint();
        }
        
        public void mouseExited(MouseEvent me) {
            rectangle._highlight = false;
            rectangle.repaint();
        }
        
        public void mouseHover(MouseEvent me) {

        }
    }
    
}
