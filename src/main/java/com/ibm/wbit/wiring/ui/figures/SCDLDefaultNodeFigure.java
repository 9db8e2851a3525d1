package com.ibm.wbit.wiring.ui.figures;

import com.ibm.wbit.wiring.ui.handlers.IToolTipHandler;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutUtils2;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * a node figure with the default look and feel
 */
public class SCDLDefaultNodeFigure extends SCDLNodeFigure 
{

  /**
   * a constructor
   */
  public SCDLDefaultNodeFigure (EditPart editPart,
                                Image image)
  {
    super (editPart, image);
  }

  public SCDLDefaultNodeFigure (EditPart editPart, 
                                Image image,
                                IToolTipHandler toolTipHandler)
  {
    super (editPart, image, toolTipHandler);
  }
  
  /**
   * @return the bounds of the node body
   */
  protected Rectangle getNodeBodyBounds ()
  {
    // The body is 4 pixels inside the bounds on every side, then 9 more on the left and right for
    // terminals, and the name's text height less at the bottom when the name is shown.
    Rectangle bodyBounds = this.getBounds().getCropped(new Insets(4));
    
    bodyBounds = bodyBounds.getCropped (new Insets (0, 
                                                    9,
                                                    isDisplayNameShown() ? SCDLLayoutUtils2.getTextHeight (this.getDisplayName(), null) : 0,
                                                    9));    
    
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
    // The name area starts at the body's bottom-left, in the strip cut away from the body for it.
    return new Rectangle (nodeBounds.getBottomLeft(), bounds);
  }

  /**
   * @return the bounds of the node body, widened by the terminals that are present
   */
  public Rectangle getNodeBounds ()
  {
    Rectangle bounds = this.getNodeBodyBounds();
    
    if (this.getInterfaceTerminal() != null)
    {
      // Adds back the 9 left pixels only when an interface terminal exists, and the 9 right pixels
      // only when the reference container has children.
      bounds.expand(new Insets (0, 9, 0,0));
    }
    
    if (getReferenceTerminalContainer() != null && !getReferenceTerminalContainer().getChildren().isEmpty())
    {
      bounds.expand(new Insets (0,0,0, 9));
    }
    
    return bounds;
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
    // The background fill extends past the body by 4 top/bottom and 2 left/right so it shows
    // around the outline.
    graphics.fillRoundRectangle(getNodeBodyBounds().getExpanded(new Insets (4,2,4,2)), 8, 8);
            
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

    // Gradient is vertical (false), from the background constant at the top to the figure's
    // background colour.
    graphics.fillGradient(nodeBounds, false);
    graphics.setForegroundColor(ISCDLFigureConstants.COLOR_GREY);
    graphics.setLineStyle(lineStyle);
    graphics.drawRoundRectangle(nodeBounds, 8, 8);
            
    // RESTORE THE COLORS
    graphics.setBackgroundColor(backgroundColor);
    graphics.setForegroundColor(foregroundColor);

  }

  /**
   * @see SCDLNodeFigure#getContentCenter()
   */
  protected Point getContentCenter()
  {
    return getNodeBodyBounds().getCenter();
  }
  
  /**
   * @see SCDLNodeFigure#getInterfaceTerminalCenter()
   */
  protected Point getInterfaceTerminalCenter()
  {
    return getNodeBodyBounds().getLeft();
  }

  /**
   * @see SCDLNodeFigure#getReferenceTerminalContainerCenter()
   */
  protected Point getReferenceTerminalContainerCenter()
  {
    // Lifted 1 pixel up from the body's right middle point.
    return getNodeBodyBounds().getRight().getTranslated(0,-1);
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
      // With no interface terminal, the anchor is 1 pixel left of the feedback figure's left edge.
      return getFeedbackFigureBounds().getLeft().getTranslated(-1,0);
    }    
  }
  
  /**
   * gets an anchor from the reference point
   */
  public Point getRightAnchor(ConnectionEditPart part)
  {
    if (getReferenceTerminalContainer() != null && !getReferenceTerminalContainer().getChildren().isEmpty())
    {
      // With reference terminals, the anchor sits 1 pixel under the bottom of the reference
      // container, at the feedback figure's right edge.
      Point tfCenter = new Point (
        getFeedbackFigureBounds().getRight().x,
        getReferenceTerminalContainer().getBounds().getBottomRight().y + 1);
      
      return tfCenter;
    }
    else
    {
      return getFeedbackFigureBounds().getRight();
    }
  }

 
}
