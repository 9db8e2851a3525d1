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

/**
 * an export node figure 
 */
public class SCDLExportNodeFigure extends SCDLNodeFigure
{
  /**
   * a constructor
   */
  public SCDLExportNodeFigure (EditPart editPart,
                               Image image)
  {
    super (editPart, image);
  }
 
  public SCDLExportNodeFigure (EditPart editPart, 
                               Image image,
                               IToolTipHandler toolTipHandler)
  {
    super (editPart, image, toolTipHandler);
  }
  
  /**
   * @see SCDLNodeFigure#paintBackground(org.eclipse.draw2d.Graphics)
   */
  protected void paintBackground (Graphics graphics)
  {
    // SAVE COLORS
    Color backgroundColor = graphics.getBackgroundColor();
    Color foregroundColor = graphics.getForegroundColor();
        
    // FILL THE BACKGROUND
    graphics.setBackgroundColor(ISCDLFigureConstants.COLOR_BACKGROUND); 
    // Right inset is 0 because exports keep no space for reference terminals on the right.
    graphics.fillRoundRectangle(getNodeBodyBounds().getExpanded(new Insets (4,2,4,0)), 8, 8);
            
    // RESTORE THE COLORS
    graphics.setBackgroundColor(backgroundColor);
    graphics.setForegroundColor(foregroundColor);
    
    // explicitly do not call super    
  }

  /**
   * @see SCDLNodeFigure#paintNode(org.eclipse.draw2d.Graphics)
   */
  protected void paintNode (Graphics graphics)
  {
    // SAVE COLORS
    Color backgroundColor = graphics.getBackgroundColor();
    Color foregroundColor = graphics.getForegroundColor();
    

    // DRAW THE MAIN NODE FIGURE RECTANGLE (ROUNDED CORNERS)
    Rectangle nodeBounds = getNodeBodyBounds();

    // DRAW THE GRADIENT AREA
    graphics.setBackgroundColor(getBackgroundColor()); 
    graphics.setForegroundColor(ISCDLFigureConstants.COLOR_BACKGROUND);

    graphics.fillGradient(nodeBounds, false);
    graphics.setForegroundColor(ISCDLFigureConstants.COLOR_GREY);
    graphics.setLineStyle(lineStyle);
    graphics.drawRoundRectangle(nodeBounds, 8, 8);
    
    // create the arrow in the top band of the node
    Rectangle arrowBounds = nodeBounds.getCopy ();    
    // The arrow is drawn in a band 9 pixels tall at the top of the body.
    arrowBounds.height = 
      9; 
       
    // Arrow ends are 3 pixels above the band bottom at each side; the middle points are 1 pixel
    // either side of the bottom centre and 1 below it, giving a shallow V.
    Point topLeft = arrowBounds.getBottomLeft().getTranslated(0,-3);
    Point middleleft = arrowBounds.getBottom().getTranslated (-1,1);
    Point middleright = arrowBounds.getBottom().getTranslated(1,1);
    Point topRight = arrowBounds.getBottomRight().getTranslated (0,-3);
    // DRAW THE ARROW - JUST DRAW LINES INSTEAD OF THE FILL AND STROKE
    
    // DRAW A COUPLE OF LINES - DARK THEN LIGHT
    graphics.drawLine(topLeft, middleleft);
    graphics.drawLine(middleleft, middleright);
    graphics.drawLine(middleright, topRight);
    
    // A second V, one pixel higher in the background colour, gives the dark-then-light edge.
    graphics.setForegroundColor(ISCDLFigureConstants.COLOR_BACKGROUND);
    graphics.drawLine(topLeft.getTranslated(0,-1), middleleft.getTranslated(0,-1));
    graphics.drawLine(middleleft.getTranslated(0,-1), middleright.getTranslated(0,-1));
    graphics.drawLine(middleright.getTranslated(0,-1), topRight.getTranslated(0,-1));
    
    // end caps
    graphics.drawLine(topLeft, topLeft.getTranslated(0,-2));
    graphics.drawLine(topRight, topRight.getTranslated(0,-2));

    // FILL UNDER THE POLY
    graphics.setForegroundColor(ISCDLFigureConstants.COLOR_LIGHT_GREY);
    // A light grey V two pixels up starts the shading over the arrow.
    graphics.drawLine(topLeft.getTranslated(0,-2), middleleft.getTranslated(0,-2));
    graphics.drawLine(middleleft.getTranslated(0,-2), middleright.getTranslated(0,-2));
    graphics.drawLine(middleright.getTranslated(0,-2), topRight.getTranslated(0,-2));
    
    // Strip bounded by the V two pixels up and the line three pixels up, filled grey as the arrow
    // body.
    PointList lowerPolygon = new PointList ();
    lowerPolygon.addPoint(topLeft.getTranslated(0,-2));
    lowerPolygon.addPoint(middleleft.getTranslated(0,-2));
    lowerPolygon.addPoint(middleright.getTranslated(0,-2));
    lowerPolygon.addPoint(topRight.getTranslated(0,-2));
    lowerPolygon.addPoint(topRight.getTranslated(0,-3));
    lowerPolygon.addPoint(topLeft.getTranslated(0, -3));
    
    // DRAW THE ARROW
    graphics.setBackgroundColor(ISCDLFigureConstants.COLOR_GREY);
    graphics.fillPolygon(lowerPolygon);
   
    // draw the background again (missing top corners)
    Rectangle backgroundBounds = new Rectangle (nodeBounds.getTopLeft(), topRight.getTranslated(0,-4));

    graphics.setClip(backgroundBounds);
    graphics.fillRoundRectangle(nodeBounds.getExpanded(new Insets (0,0,1,1)),8,8);
    // The clip is reset to the full bounds, not restored to the prior clip.
    graphics.setClip(getBounds());
            
    // RESTORE THE COLORS
    graphics.setBackgroundColor(backgroundColor);
    graphics.setForegroundColor(foregroundColor);
  }

  /**
   * @return the bounds of the node body
   */
  protected Rectangle getNodeBodyBounds ()
  {
    Rectangle bodyBounds = this.getBounds().getCropped(new Insets(4));
    
    // Right inset is 0 since exports have no reference terminals; only the left 9 pixels are kept.
    bodyBounds = bodyBounds.getCropped (new Insets (0, 
                                                    9,
                                                    isDisplayNameShown() ? SCDLLayoutUtils2.getTextHeight (this.getDisplayName(), null) : 0,
                                                    0));
    
    return bodyBounds;
    
  }
  
  /**
   * @return the bounds of the display name
   */
  protected Rectangle getDisplayNameBounds()
  {
    Rectangle nodeBounds = getNodeBodyBounds();
    Dimension bounds = new Dimension (nodeBounds.width, 
                                      SCDLLayoutUtils2.getTextHeight(this.getDisplayName(), null));
    return new Rectangle (nodeBounds.getBottomLeft(), bounds);
  }
  
  /**
   * @see SCDLNodeFigure#getNodeBounds()
   */
  public Rectangle getNodeBounds()
  {
    Rectangle bounds = this.getNodeBodyBounds();
    
    if (this.getInterfaceTerminal() != null)
    {
      bounds.expand(new Insets (0, 9, 0,0));
    }
    
    return bounds;
  }
  
  /**
   * @see SCDLNodeFigure#getContentCenter()
   */
  protected Point getContentCenter()
  {
    Rectangle contentBounds = getNodeBodyBounds();
    // Content is centred below the 9 pixel arrow band.
    contentBounds.crop(new Insets (9, 0,0,0));
    return contentBounds.getCenter();
  }
  
  /**
   * @see SCDLNodeFigure#getInterfaceTerminalCenter()
   */
  protected Point getInterfaceTerminalCenter()
  {
    return getNodeBodyBounds().getLeft().getTranslated(1,0);
  }
  
  /**
   * @see SCDLNodeFigure#getReferenceTerminalContainerCenter()
   */
  protected Point getReferenceTerminalContainerCenter()
  {
    // Exports have no reference terminals, so a point at the origin is returned.
    return new Point();

  }
  
  /**
   * uses the interface terminal's left anchor if there is one,
   * otherwise the left side of the feedback figure
   */
  public Point getLeftAnchor(ConnectionEditPart part)
  {
    if (getInterfaceTerminal() != null)
    {
      return getInterfaceTerminal().getLeftAnchor(part);
    }
    else
    {
      return getFeedbackFigureBounds().getLeft().getTranslated(-1,0);
    }
  }
  /**
   * the right side of the feedback figure without a connection,
   * otherwise the right side of the node bounds
   */
  public Point getRightAnchor(ConnectionEditPart part)
  {
    // With no connection part, the anchor is the feedback figure's right side; with one, it is the
    // right side of the node bounds.
    if (part == null)
    {
      return getFeedbackFigureBounds().getRight();
    }
    else
    {
      return getNodeBounds().getRight();
    }
    
  }
}
