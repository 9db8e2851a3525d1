package com.ibm.wbit.wiring.ui.figures;

import com.ibm.wbit.wiring.ui.handlers.IToolTipHandler;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * draws a Component thats uses the default node figure, but draws it in a special gradient with
 * a light outer bound
 */
public class SCDLComponentNodeFigure extends SCDLDefaultNodeFigure 
{
  /**
   * a constructor
   */
  public SCDLComponentNodeFigure(EditPart editPart,
                                 Image image)
  {
    super (editPart, image);
  }
  
  public SCDLComponentNodeFigure (EditPart editPart, 
                                  Image image,
                                  IToolTipHandler toolTipHandler)
  {
    super (editPart, image, toolTipHandler);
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

    // FILL RECTANGLE - NEW FORMAT
    Rectangle lightGradientBounds = nodeBounds.getCropped (new Insets (2));

    // DRAW THE GRADIENT AREA
    graphics.setBackgroundColor(getBackgroundColor()); 
    // fillGradient runs from foreground to background colour, so the fill fades from the
    // background constant into the figure's own background colour.
    graphics.setForegroundColor(ISCDLFigureConstants.COLOR_BACKGROUND);

    graphics.fillGradient(lightGradientBounds, false);
    graphics.setForegroundColor(ISCDLFigureConstants.COLOR_GREY);
    graphics.setLineStyle(lineStyle);
    // Outer outline uses radius 8 and the inner one radius 6, so the curves stay about 2 pixels
    // apart to match the 2 pixel inset.
    graphics.drawRoundRectangle(nodeBounds, 8, 8);

    graphics.drawRoundRectangle(lightGradientBounds, 6, 6);

            
    // RESTORE THE COLORS
    graphics.setBackgroundColor(backgroundColor);
    // Colours are restored so later painting with the same Graphics is not affected.
    graphics.setForegroundColor(foregroundColor);
  }

  /**
   * @see SCDLNodeFigure#getInterfaceTerminalCenter()
   */
  protected Point getInterfaceTerminalCenter()
  {
    // Moves the interface terminal 1 pixel right, and the reference terminal below 1 pixel left,
    // to sit on the outlines drawn inside the body.
    return super.getInterfaceTerminalCenter().getTranslated (1,0);
  }

  /**
   * @see SCDLNodeFigure#getReferenceTerminalContainerCenter()
   */
  protected Point getReferenceTerminalContainerCenter()
  {
    return super.getReferenceTerminalContainerCenter().getTranslated (-1,0);
  }
}
