/*
 * Draws a mediator node as a rounded main body with a narrow crown 4 px tall below it, and gives
 * its parent geometry that keeps content, terminals and decorations on the main body.
 * getMainBounds trims 4 px from the bottom of the node body, and getCrownBounds builds the crown
 * in that strip, inset 14 px from each side. The background, body, outline and hover or selection
 * feedback are each painted from these two rectangles, so the body and crown read as one shape
 * with an open join between them. Each paint method restores the colours it changes.
 */
package com.ibm.wbit.wiring.ui.figures;

import com.ibm.wbit.wiring.ui.handlers.IToolTipHandler;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * A node figure for SCDL drawn as a main body with a narrower crown below it
 */
public class SCDLMediatorNodeFigure extends SCDLDefaultNodeFigure {

    public SCDLMediatorNodeFigure(EditPart part, Image image) {
        super(part, image);
    }

    public SCDLMediatorNodeFigure(EditPart part, Image image, IToolTipHandler toolTipHandler) {
        super(part, image, toolTipHandler);
    }

    protected void paintBackground(Graphics g) {   
    	Color oldBackground = g.getBackgroundColor();
    	Color oldForeground = g.getForegroundColor();
    	
    	g.setBackgroundColor(ISCDLFigureConstants.COLOR_BACKGROUND);
    	g.fillRoundRectangle(getMainBounds().getExpanded(new Insets(4, 2, 4, 2)), 
    			8, 8);
    	// The crown gets its own padded background fill, so the halo follows the body and crown
    	// together.
    	g.fillRoundRectangle(getCrownBounds().getExpanded(new Insets(4, 2, 4, 2)), 
    			8, 8);

    	g.setBackgroundColor(oldBackground);
    	g.setForegroundColor(oldForeground);
    }
    
    protected void paintNode(Graphics g) {
    	Color oldBackground = g.getBackgroundColor();
    	Color oldForeground = g.getForegroundColor();
    	
    	Rectangle mainBounds = getMainBounds();
    	Rectangle crownBounds = getCrownBounds();
    	
        g.setBackgroundColor(getBackgroundColor());
        g.setForegroundColor(ISCDLFigureConstants.COLOR_BACKGROUND);
        // The main fill is grown 1 px down so it meets the crown without a gap, and the crown fill
        // is grown 1 px to the right.
        g.fillGradient(mainBounds.getExpanded(new Insets(0, 0, 1, 0)), false);
        g.fillGradient(crownBounds.getExpanded(new Insets(0, 0, 0, 1)), false);
        
        // This clip, widened by 1 px on the right only, keeps the rounded outline's right edge but
        // cuts off its bottom row, leaving the body's bottom edge open where the crown joins.
        g.setClip(mainBounds.getExpanded(new Insets(0,0,0,1)));
        g.setForegroundColor(ISCDLFigureConstants.COLOR_GREY);
    	g.setLineStyle(lineStyle);
        g.drawRoundRectangle(mainBounds, 8, 8);
        // Shrinking the clip by 1 px at the top drops the crown rectangle's top edge, so the crown
        // is drawn as an open-topped box below the body.
        g.setClip(crownBounds.getExpanded(new Insets(-1,0,0,0)));
        g.drawRectangle(crownBounds.getCropped(new Insets(0,0,1,1)));
        
        g.setClip(getBounds());
    	// With the clip restored, these two lines redraw the body's bottom edge only from 3 px
    	// inside each corner to the crown's top corners, so the span above the crown stays open.
    	Point one = mainBounds.getBottomLeft().getTranslated(3,0);
    	Point two = mainBounds.getBottomRight().getTranslated(-3,0);
        g.drawLine(one, crownBounds.getTopLeft());
        g.drawLine(two, crownBounds.getTopRight());
        
        g.setBackgroundColor(oldBackground);
    	g.setForegroundColor(oldForeground);
    }
    
    protected void paintFeedback(Graphics g) {
        // Nothing is drawn when no feedback colour is set; orange selects the hover image set and
        // any other colour the selection set.
        if (color == null) return;
        Image imageTop, imageBottom, imageLeft, imageRight, imageTopLeft, imageTopRight, imageBottomLeft, imageBottomRight, imageMedLeft, imageMedRight;
                
        if (ISCDLFigureConstants.COLOR_ORANGE.equals(color)) {
        	imageTop = ISCDLFigureConstants.IMAGE_HOVER_TOP;
        	imageBottom = ISCDLFigureConstants.IMAGE_HOVER_BOTTOM;
            imageLeft = ISCDLFigureConstants.IMAGE_HOVER_LEFT;
            imageRight = ISCDLFigureConstants.IMAGE_HOVER_RIGHT;
            imageTopLeft = ISCDLFigureConstants.IMAGE_HOVER_TOP_LEFT;
            imageTopRight = ISCDLFigureConstants.IMAGE_HOVER_TOP_RIGHT;
            imageBottomLeft = ISCDLFigureConstants.IMAGE_HOVER_BOTTOM_LEFT;
            imageBottomRight = ISCDLFigureConstants.IMAGE_HOVER_BOTTOM_RIGHT;
            imageMedLeft = ISCDLFigureConstants.IMAGE_HOVER_MED_LEFT;
            imageMedRight = ISCDLFigureConstants.IMAGE_HOVER_MED_RIGHT;
        } else {
        	imageTop = ISCDLFigureConstants.IMAGE_SELECT_TOP;
        	imageBottom = ISCDLFigureConstants.IMAGE_SELECT_BOTTOM;
            imageLeft = ISCDLFigureConstants.IMAGE_SELECT_LEFT;
            imageRight = ISCDLFigureConstants.IMAGE_SELECT_RIGHT;
            imageTopLeft = ISCDLFigureConstants.IMAGE_SELECT_TOP_LEFT;
            imageTopRight = ISCDLFigureConstants.IMAGE_SELECT_TOP_RIGHT;
            imageBottomLeft = ISCDLFigureConstants.IMAGE_SELECT_BOTTOM_LEFT;
            imageBottomRight = ISCDLFigureConstants.IMAGE_SELECT_BOTTOM_RIGHT;
            imageMedLeft = ISCDLFigureConstants.IMAGE_SELECT_MED_LEFT;
            imageMedRight = ISCDLFigureConstants.IMAGE_SELECT_MED_RIGHT;
        }

    	// The main rectangle is grown 1 px right and down; the crown rectangle is moved up 1 px
    	// and made 1 px narrower.
    	Rectangle mainBounds = getMainBounds().getExpanded(new Insets(0, 0, 1, 1));
    	Rectangle crownBounds = getCrownBounds().getExpanded(new Insets(1, 0, -1, -1));
    	
        // Edge strips are drawn with SCDLUIUtils.drawLine between the corner images, so each strip
        // starts and ends where a corner image's width or height ends.
        SCDLUIUtils.drawLine(g, mainBounds.getTopLeft().getTranslated(imageTopLeft.getImageData().width, 0),
        		mainBounds.getTopRight().getTranslated(-imageTopRight.getImageData().width, 0), imageTop);
        
        SCDLUIUtils.drawLine(g, mainBounds.getTopLeft().getTranslated(0, imageTopLeft.getImageData().height), 
        		mainBounds.getBottomLeft().getTranslated(0, -imageBottomLeft.getImageData().height), imageLeft);
        
        // The bottom edge is split in two, from the bottom-left corner image to the crown's
        // top-left and from the crown's top-right to the bottom-right corner image, both raised by
        // the bottom image height.
        SCDLUIUtils.drawLine(g, mainBounds.getBottomLeft().getTranslated(imageBottomLeft.getImageData().width, -imageBottom.getImageData().height),
        		crownBounds.getTopLeft(), imageBottom);
        
        SCDLUIUtils.drawLine(g, crownBounds.getTopRight(), 
        		mainBounds.getBottomRight().getTranslated(-imageBottomRight.getImageData().width, -imageBottom.getImageData().height), imageBottom);
        
        // The crown's bottom edge reuses the bottom edge image.
        SCDLUIUtils.drawLine(g, crownBounds.getBottomLeft(), crownBounds.getBottomRight(), imageBottom);

        
        SCDLUIUtils.drawLine(g, mainBounds.getTopRight().getTranslated(-imageRight.getImageData().width, imageTopRight.getImageData().height), 
        		mainBounds.getBottomRight().getTranslated(-imageRight.getImageData().width, -imageBottomRight.getImageData().height), imageRight);
        
        g.drawImage(imageTopLeft, mainBounds.getTopLeft());
        g.drawImage(imageTopRight, mainBounds.getTopRight().getTranslated(-imageTopRight.getImageData().width, 0));
        
        g.drawImage(imageBottomLeft, mainBounds.getBottomLeft().getTranslated(0, -imageBottomLeft.getImageData().height));
        g.drawImage(imageBottomRight, mainBounds.getBottomRight().getTranslated(-imageBottomRight.getImageData().width, -imageBottomRight.getImageData().height));

        // The med images are centred horizontally on the crown's top corners, with the left one
        // shifted 1 px right.
        g.drawImage(imageMedLeft, crownBounds.getTopLeft().getTranslated(-imageMedLeft.getImageData().width / 2 + 1, 0));
        g.drawImage(imageMedRight, crownBounds.getTopRight().getTranslated(-imageMedRight.getImageData().width / 2, 0));

    }
    
    /**
     * Example: a node body (10,10,100,44) gives a main body (10,10,100,40).
     */
    protected Rectangle getMainBounds() {
        return getNodeBodyBounds().getCropped(new Insets(0, 0, 4, 0));
    }
    
    protected Rectangle getCrownBounds() {
        Rectangle bounds = getMainBounds();
        // The crown runs from 14 px inside the main body's bottom-left corner to 14 px inside its
        // bottom-right, 4 px down: main (10,10,100,40) gives corners (24,50) and (96,54), filling
        // the strip getMainBounds trimmed.
        Point topLeft = bounds.getBottomLeft().getTranslated(14, 0);
        Point bottomRight = bounds.getBottomRight().getTranslated(-14, 4);
        return new Rectangle(topLeft, bottomRight);
    }

    /**
     * Content and both terminal centres use the main body, so the crown does not shift them.
     */
    protected Point getContentCenter() {
    	return getMainBounds().getCenter();
    }
    
    protected Point getInterfaceTerminalCenter() {
        return getMainBounds().getLeft();
    }
    
    protected Point getReferenceTerminalContainerCenter() {
        return getMainBounds().getRight();
    }
    
    public Rectangle getDecorationBounds() {
    	// Decoration bounds are the main body grown 1 px on every side, leaving the crown out.
    	return getMainBounds().getExpanded(new Insets(1));
    }
}
