/*
 * Draws an import node as a rounded body whose right end carries a grey chevron, and supplies the
 * geometry its parent uses to place content, terminals, the display name and connection anchors.
 * Every bound derives from getNodeBodyBounds, which reserves a 9 px strip on the left for the
 * interface terminal and, when the name is shown, a strip one text line high below the body for
 * the name. paintBackground and paintNode restore the Graphics colours they change, and paintNode
 * also resets the clip to the figure bounds.
 */
package com.ibm.wbit.wiring.ui.figures;

import com.ibm.wbit.wiring.ui.handlers.IToolTipHandler;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutUtils2;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class SCDLImportNodeFigure extends SCDLNodeFigure {

	public SCDLImportNodeFigure(EditPart part, Image image) {
		super(part, image);
	}
	
	public SCDLImportNodeFigure(EditPart part, Image image, IToolTipHandler toolTipHandler) {
		super(part, image, toolTipHandler);
	}
	
    protected void paintBackground(Graphics g) {   
    	Color oldBackground = g.getBackgroundColor();
    	Color oldForeground = g.getForegroundColor();
    	
    	g.setBackgroundColor(ISCDLFigureConstants.COLOR_BACKGROUND);
    	g.fillRoundRectangle(getNodeBodyBounds().getExpanded(new Insets(4, 2, 4, 2)), 
    			8, 8);
    	
    	g.setBackgroundColor(oldBackground);
    	g.setForegroundColor(oldForeground);
    }
    
    protected void paintNode(Graphics g) {
    	Color oldBackground = g.getBackgroundColor();
    	Color oldForeground = g.getForegroundColor();
    	
    	Rectangle nodeBodyBounds = getNodeBodyBounds();
    	
        g.setBackgroundColor(getBackgroundColor());
        g.setForegroundColor(ISCDLFigureConstants.COLOR_BACKGROUND);
        // Horizontal gradient (vertical is false) running from the background constant on the left
        // to the figure's own background colour on the right.
        g.fillGradient(nodeBodyBounds, false);
        
        g.setForegroundColor(ISCDLFigureConstants.COLOR_GREY);        
    	g.setLineStyle(lineStyle);
        g.drawRoundRectangle(nodeBodyBounds, 8, 8);
        
        // The chevron sits 14 px in from the body's right edge: with that edge at x=100, face0 and
        // face2 lie at x=86 and the point face1 at x=92, halfway down.
        Rectangle faceBounds = nodeBodyBounds.getCropped(new Insets(0,0,0,14));
        Point face0 = faceBounds.getTopRight();
        Point face1 = faceBounds.getRight().getTranslated(6, 0);
        Point face2 = faceBounds.getBottomRight(); 
        // draw the grey arrow outline
        g.drawLine(face0, face1);
        g.drawLine(face1, face2);
        // draw background-coloured lines next to the outline
        g.setForegroundColor(ISCDLFigureConstants.COLOR_BACKGROUND);
        g.drawLine(face0.getTranslated(1, 0), face1.getTranslated(1, 0));
        g.drawLine(face1.getTranslated(1, 0), face2.getTranslated(1, 0));
        g.drawLine(face0, face0.getTranslated(2, 0));
        g.drawLine(face2, face2.getTranslated(2, 0));

        // Five points make a chevron-shaped band 6 px wide, from 2 to 8 px right of the outline;
        // in the example it spans x=88 to 94, with its point at x=94.
        PointList tetris = new PointList();
        tetris.addPoint(face0.getTranslated(2, 0));
        tetris.addPoint(face1.getTranslated(2, 0));
        tetris.addPoint(face2.getTranslated(2, 0));
        tetris.addPoint(face2.getTranslated(8, 0));
        tetris.addPoint(face0.getTranslated(8, 0));

        g.setBackgroundColor(ISCDLFigureConstants.COLOR_GREY);
        g.fillPolygon(tetris);

        // Clipping to the strip right of the band (x=94 to 100 in the example) and refilling the
        // body's rounded rectangle, grown 1 px right and down, paints a grey end cap that keeps
        // the rounded corners.
        g.setClip(new Rectangle(face0.getTranslated(8, 0), nodeBodyBounds.getBottomRight()));
    	g.fillRoundRectangle(nodeBodyBounds.getExpanded(new Insets(0, 0, 1, 1)), 
    			8, 8);

        g.setClip(getBounds());

        g.setBackgroundColor(oldBackground);
        g.setForegroundColor(oldForeground);

    }
    
    /**
     * Example: bounds (0,0,100,60) and a 15 px name give (4,4,92,52) after the 4 px margin, then
     * (13,4,83,37) after the 9 px terminal strip on the left and the name strip below.
     */
    protected Rectangle getNodeBodyBounds() {
        return getBounds().getCropped(new Insets(4))
                .getCropped(new Insets(0, 9, isDisplayNameShown() ? SCDLLayoutUtils2.getTextHeight(getDisplayName(), null) : 0, 0));
    }
    
    protected Rectangle getDisplayNameBounds() {
        Rectangle bounds = getNodeBodyBounds();
        
        // The name box starts at the body's bottom-left corner, so it fills the strip that
        // getNodeBodyBounds left free below the body (y=41 to 56 in that example).
        Dimension textSize = new Dimension(bounds.width, SCDLLayoutUtils2.getTextHeight(getDisplayName(), null));
        return new Rectangle(bounds.getBottomLeft(), textSize);
    }

    public Rectangle getNodeBounds() {
    	Rectangle bounds = getNodeBodyBounds();
    	
		// Adds the 9 px left strip back when an interface terminal exists, so the node bounds
		// cover the terminal area.
		if (getInterfaceTerminal() != null) 
			bounds.expand(new Insets(0, 9, 0, 0));
		
		return bounds;
    }
    
    protected Point getContentCenter() {
        Rectangle bounds = getNodeBodyBounds();
        // Cropping 8 px from the right moves the centre 4 px left, away from the chevron end.
        bounds.crop(new Insets(0, 0, 0, 8));

        return bounds.getCenter();
    }
    
    protected Point getInterfaceTerminalCenter() {
        return getNodeBodyBounds().getLeft();
    }
    
    protected Point getReferenceTerminalContainerCenter() {
        // Returns the origin (0,0), not a position derived from the body.
        return new Point();
    }
    
    public Point getLeftAnchor(ConnectionEditPart connection) {
    	// With an interface terminal, anchoring is delegated to it; otherwise the anchor is the
    	// middle of the feedback bounds' left edge, moved 1 px further left.
    	if (getInterfaceTerminal() != null) {
    		return getInterfaceTerminal().getLeftAnchor(connection);
    	}
    	
    	return getFeedbackFigureBounds().getLeft().getTranslated(-1, 0);
    }
}
