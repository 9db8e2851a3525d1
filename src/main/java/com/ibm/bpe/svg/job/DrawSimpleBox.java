/*
 * Builds a box of fixed height whose width is estimated from the name length, with an optional
 * info box, and writes them as SVG. The constructor works out all the geometry once, and the two
 * bounding-box getters report it to layout. draw puts a filled rectangle and a use reference on
 * the current layer, while the symbol it points to (a hidden rectangle plus centred text) goes
 * under defs with the same id. When message lines exist, a transparent overlay calls view/hide
 * with the info box id.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;
import com.ibm.bpe.svg.util.DrawUtils;
import com.ibm.bpe.svg.util.Rectangle;
import com.ibm.bpe.svg.util.ViewPort;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A simple box is a box object without ellipse around.
 * 
 * This object uses the text style.
 * 
 *
 */
public class DrawSimpleBox implements DrawJob
{
  
  private String name = null;
  private String id = null;
  private Rectangle box = null;
  private DrawInfoBox infoBox = null;

  /**
   * Creates an instance.
   * 
   * @param viewPort
   * @param name
   * @param id
   * @param centerX
   * @param y
   * @param messageLines
   * @param shiftCoordinates
   */
  public DrawSimpleBox(ViewPort viewPort, String name, String id, int centerX, int y, 
      DrawInfoBox.Section[] messageLines, boolean shiftCoordinates)
  {
    // The width comes only from the character count of name, so a null name fails here.
    int width = DrawUtils.guessWidth(name.length());
    this.name = name;
    this.id = id;
    // With shiftCoordinates set, centerX is taken as the centre and moved to the left edge, e.g.
    // width 100 and centerX 300 give a left edge of 250.
    if (shiftCoordinates)
      centerX -= width/2;
    // The height is fixed at 25, and draw places the text baseline at 16 inside it.
    this.box = new Rectangle(viewPort, centerX, y, width, 25);
    // The info box is anchored 5 units inside the lower-right corner, at left+width-5 and y+20.
    // Its id ends in "_info", the same string the mouse handlers in draw use.
    if (messageLines!=null && messageLines.length!=0)
      this.infoBox = new DrawInfoBox(viewPort, messageLines, this.id+"_info", centerX+width-5, y+25-5);
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.bpe.svg.job.DrawJob#getObjectBoundingBox()
   */
  public Rectangle getObjectBoundingBox()
  {
    return box;
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.bpe.svg.job.DrawJob#getAdditionalBoundingBox()
   */
  public Rectangle getAdditionalBoundingBox()
  {
    return (this.infoBox!=null) ? this.infoBox.getObjectBoundingBox() : null;
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.bpe.svg.job.DrawJob#draw(com.ibm.bpe.svg.job.DrawContext)
   */
  public void draw(DrawContext drawContext)
  {
    Node currentLayerNode = drawContext.getCurrentLayerNode();
    Node defsNode = drawContext.getDefsNode();

    DrawSimpleObjectsHelper.drawRectangle(currentLayerNode, this.box, Style.FILL_COLUMN, null);
    // layer element
    DrawSimpleObjectsHelper.drawUse(currentLayerNode, this.box.getAbsoluteX(), this.box.getAbsoluteY(), this.box.getWidth(), this.box.getHeight(),
        this.id);
    
    // defs
    Element symbol = DrawSimpleObjectsHelper.drawSymbol(defsNode, this.id, this.box.getWidth(), this.box.getHeight());
    // The hidden rectangle gives the symbol its full size without painting anything.
    DrawSimpleObjectsHelper.drawRectangle(symbol, 0, 0, this.box.getWidth(), this.box.getHeight(), null, "visibility: hidden");
    DrawSimpleObjectsHelper.drawText(symbol, this.box.getWidth()/2, 16, this.name, Style.TEXT_COLUMN, "text-anchor: middle");
    
    // draw the info box
    if (this.infoBox!=null) {
      // The transparent overlay covers the whole box, so hovering anywhere on it can show or hide
      // the info box.
      Element rect = DrawSimpleObjectsHelper.drawRectangle(currentLayerNode, this.box, Style.TRANSPARENT, null);
      DrawSimpleObjectsHelper.setPointerEventsVisible(rect);
      DrawSimpleObjectsHelper.addOnMouseOver(rect, "view('"+this.id+"_info"+"')");
      DrawSimpleObjectsHelper.addOnMouseOut(rect, "hide('"+this.id+"_info"+"')");
      this.infoBox.draw(drawContext);
    }
  }
}
