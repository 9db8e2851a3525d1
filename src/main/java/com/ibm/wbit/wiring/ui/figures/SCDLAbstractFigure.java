package com.ibm.wbit.wiring.ui.figures;

import com.ibm.wbit.wiring.ui.handlers.IToolTipHandler;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.handles.HandleBounds;
import org.eclipse.swt.graphics.Image;

/**
 * an abstract class for SCDL based figures
 */
public class SCDLAbstractFigure extends Figure implements HandleBounds 
{
  private static final String copyright="Licensed Material - Property of Example Vendor\n" +
  " 0000-X00 (C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved.\n" +
  " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
  " restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
  
  /**
   * left position
   */
  final static public Integer LEFT = new Integer (PositionConstants.LEFT);
  
  /**
   * right position
   */
  final static public Integer RIGHT = new Integer(PositionConstants.RIGHT);

  /**
   * top position
   */
  final static public Integer TOP = new Integer(PositionConstants.TOP);
  
  /**
   * bottom position
   */
  final static public Integer BOTTOM = new Integer(PositionConstants.BOTTOM);

  /**
   * the center position
   */
  final static public Integer CENTER = new Integer (PositionConstants.CENTER);
  
  /**
   * the bottom right position
   */
  final static public Integer BOTTOM_RIGHT = new Integer (PositionConstants.SOUTH_EAST);
  
  /**
   * the bottom left position
   */
  final static public Integer BOTTOM_LEFT = new Integer (PositionConstants.SOUTH_WEST);

  /**
   * the top right position
   */
  final static public Integer TOP_RIGHT = new Integer (PositionConstants.NORTH_EAST);  
  
  /**
   * the top left position
   */
  final static public Integer TOP_LEFT = new Integer (PositionConstants.NORTH_WEST);  
  
  /**
   * the current decorations
   */
  protected Map decorationMap = new WeakHashMap(); // Key = Integer (location), Value = Figure

  /**
   * the tool tip handler
   */
  protected IToolTipHandler toolTipHandler;
  
  public SCDLAbstractFigure ()
  {
  }
  
  /**
   * constructor
   */
  public SCDLAbstractFigure (IToolTipHandler toolTipHandler)
  {
    // Delegates to the no-argument constructor so any setup added there also runs here.
    this();
    
    this.toolTipHandler = toolTipHandler;
  }
  
  /**
   * adds a decoration
   * @param image
   * @param location
   */
  public void addDecoration (Image image, 
                             Integer location)
  {
    // IF (the image of this location is the same image) RETURN
    IFigure currentFigure = (IFigure)decorationMap.get(location);
    // Only an ImageFigure holding an equal image counts as unchanged, so re-adding the same image
    // at a location does not rebuild and re-add the child figure.
    if (currentFigure instanceof ImageFigure && 
        image.equals(((ImageFigure)currentFigure).getImage()))
    {
      return;
    }
    
    // Wraps the image in a new ImageFigure each time, so the figure-based overload's equality
    // check will not match and the old decoration at this location is replaced.
    this.addDecoration (new ImageFigure (image), location);
  }
  
  /**
   * adds a decoration
   * @param figure
   * @param location
   */
  public void addDecoration (IFigure figure, 
                             Integer location)
  {
    // IF (the current figure is the same) RETURN
    if (figure.equals (decorationMap.get(location)))
    {
      // The same figure already at this location is left in place, so it is not removed and added
      // again as a child.
      return;
    }
    
    // IF (there is a decoration at this location) REMOVE IT
    if (decorationMap.get(location) != null)
    {
      // At most one decoration per location: the old one is removed both as a child and from the
      // map before the new one is stored.
      this.removeDecoration(location);
    }
    
    // KEEP THE DECORATION IN THE LIST
    decorationMap.put(
      location,
      figure);  
    
    // ADD THE DECORATION TO THE FIGURE
    this.add (figure);
    
  }

  /**
   * removes a decoration
   * @param location
   */
  public void removeDecoration (Integer location)
  {
    if (decorationMap.get(location) != null)
    {
      // The child is removed before the map entry, since the map lookup is the only way to find
      // which figure to remove.
      this.remove((IFigure)decorationMap.get(location));
      decorationMap.remove(location);
    }
  }
  
  /**
   * @see org.eclipse.draw2d.Figure#getToolTip()
   */
  public IFigure getToolTip ()
  {
    if (toolTipHandler != null)
    {
      // A handler, when set, always supplies the tool tip and any tool tip set directly on the
      // figure is ignored.
      return toolTipHandler.getToolTipFigure();
    }
    else
    {
      return super.getToolTip();
    }
  }
  

  /**
   * @return the left middle point of the figure bounds
   */
  public Point getLeftAnchor(ConnectionEditPart part)
  {
    return getBounds().getLeft();
  }
  

  /**
   * @return the right middle point of the figure bounds
   */
  public Point getRightAnchor(ConnectionEditPart part)
  {
    return getBounds().getRight();
  }
  
  /**
   * @return the top middle point of the figure bounds
   */
  public Point getTopAnchor(ConnectionEditPart part)
  {
    return getBounds().getTop();
  }
    
  /**
   * @return the bottom middle point of the figure bounds
   */
  public Point getBottomAnchor(ConnectionEditPart part)
  {
    return getBounds().getBottom();
  }

  /**
   * @return the tool tip handler
   */
  public IToolTipHandler getToolTipHandler()
  {
    return toolTipHandler;
  }

  /**
   * @see org.eclipse.gef.handles.HandleBounds#getHandleBounds()
   */
  public Rectangle getHandleBounds()
  {
    // Returns a copy so callers can change the handle rectangle without moving this figure's
    // bounds.
    return getBounds().getCopy();
  }

  /**
   * @param figure
   */
  public void setToolTipHandler(IToolTipHandler figure)
  {
    toolTipHandler = figure;
  }
  
  /**
   * Override in sub-classes as needed.  Default functionality is to position the 
   * decorations relative to the root figure's center
   * @see org.eclipse.draw2d.IFigure#layout()
   */
  protected void layout()
  {
    // The normal layout runs first, then decorations are placed on top of the children's
    // positions.
    super.layout();
    
    // Keys are position Integers; each decoration is positioned on every layout pass.
    Iterator itl = decorationMap.keySet().iterator();
    while (itl.hasNext())
    {
      Integer location = (Integer)itl.next();
      IFigure decoFigure = (IFigure)decorationMap.get (location);
      
      this.layoutDecoration (decoFigure,location);
    }
  }

  /**
   * Override as needed
   */
  protected void layoutDecoration (IFigure decoFigure, 
                                   Integer location)
  {
    Rectangle decoBounds = new Rectangle (new Point(0, 0), decoFigure.getPreferredSize());
    Rectangle rootBounds = getRootDecorationBounds();
    Point rootCenter = new Point();
    // Centre is truncated to int; for a root at x=10 with width 25 the centre x is 10 + 12 = 22.
    rootCenter.x = rootBounds.x + (int)(0.5 * rootBounds.width);
    rootCenter.y = rootBounds.y + (int)(0.5 * rootBounds.height);

    // Any location not listed below keeps x and y at 0, relative to the origin, at preferred size.
    switch (location.intValue())
    {
      case PositionConstants.CENTER :
      {
        // Centres the decoration on the root; with rootCenter.x=22 and a 16 wide decoration, x =
        // 22 - 8 = 14.
        decoBounds.x = rootCenter.x - (int)(0.5 * decoBounds.width);
        decoBounds.y = rootCenter.y - (int)(0.5 * decoBounds.height);
        break;
      }
      case PositionConstants.NORTH_WEST :
      {
        decoBounds.x = rootBounds.x;
        decoBounds.y = rootBounds.y;
       
        break;
      }
      case PositionConstants.NORTH_EAST :
      {
        // Right-aligns to the root's right edge; a 16 wide decoration on a root at x=10, width 100
        // gets x=94.
        decoBounds.x = rootBounds.x + rootBounds.width - decoBounds.width;
        decoBounds.y = rootBounds.y;
        
        break;
      }
      case PositionConstants.SOUTH_WEST :
      {
        decoBounds.x = rootBounds.x;
        decoBounds.y = rootBounds.y + rootBounds.height - decoBounds.height;
        
        break;
      }
      case PositionConstants.SOUTH_EAST :
      {
        decoBounds.x = rootBounds.x + rootBounds.width - decoBounds.width;
        decoBounds.y = rootBounds.y + rootBounds.height - decoBounds.height;
         
        break; 
      }
      case PositionConstants.LEFT :
      {
        decoBounds.x = rootBounds.x;
        decoBounds.y = rootCenter.y - (int)(0.5 * decoBounds.height);
         
        break; 
      }
      case PositionConstants.RIGHT :
      {
        decoBounds.x = rootBounds.x + 
                       rootBounds.width - 
                       decoBounds.width;
        decoBounds.y = rootCenter.y - (int)(0.5 * decoBounds.height);
         
        break; 
      }
      case PositionConstants.TOP :
      {
        decoBounds.x = rootCenter.x - (int)(0.5 * decoBounds.width);
        decoBounds.y = rootBounds.y;
         
        break; 
      }
      case PositionConstants.BOTTOM :
      {
        decoBounds.x = rootCenter.x - (int)(0.5 * decoBounds.width);
        decoBounds.y = rootBounds.y + rootBounds.height - decoBounds.height;
         
        break; 
      }
    } // end switch
    
    decoFigure.setBounds(decoBounds);    
  }
  
  /**
   * Determines where the decorations should be positioned.  Override me as needed.
   */
  protected Rectangle getRootDecorationBounds ()
  {
    Rectangle rootBounds = null;
    
    // Figures that implement IDecorationFigure choose their own area; otherwise a copy of the full
    // bounds is used, so layout changes to it cannot move this figure.
    if (this instanceof IDecorationFigure)
    {
      rootBounds = ((IDecorationFigure)this).getDecorationBounds();
    }
    else
    {
      rootBounds = this.getBounds().getCopy();
    }
    
    return rootBounds;
  }

}
