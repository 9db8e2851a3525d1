/*
 * Draws the process-level frame of the diagram. It sizes the SVG root, places a start node image
 * above the document box and an end node image below it with arrows to and from the box,
 * optionally draws handler triggers, then draws all child jobs. Calls must follow an order:
 * setTriggers before setDocumentBox, because the trigger object is created there and only when a
 * handler flag is true. setEventHandlerArea and setFaultHandlerArea need that trigger. draw and
 * getObjectBoundingBox need the document box.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.util.Area;
import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;
import com.ibm.bpe.svg.util.Rectangle;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DrawDocument extends DrawAdapter implements DrawJob
{
  private int width = 0;
  private int height = 0;
  private Rectangle documentBox = null;
  private DrawHandlerTriggers trigger = null;
  private boolean hasFaultHandler = false;
  private boolean hasEventHandler = false;
  
  public DrawDocument(final Area area, final String id)
  {
    super(area, id);
  }

  public void setTriggers(final boolean hasEventHandler, final boolean hasFaultHandler)
  {
    this.hasEventHandler = hasEventHandler;
    this.hasFaultHandler = hasFaultHandler;
  }

  public void setEventHandlerArea(final Area eventHandlerArea)
  {
    trigger.setEventHandlerArea(eventHandlerArea);
  }

  public void setFaultHandlerArea(final Area faultHandlerArea)
  {
    trigger.setFaultHandlerArea(faultHandlerArea);
  }  
  
  public void setHeight(int height)
  {
    this.height = height;
  }

  public void setWidth(int width)
  {
    this.width = width;
  }

  public void setDocumentBox(final Rectangle rectangle)
  {
    this.documentBox = rectangle;
    
    // The trigger rectangle is 20 square, centered on the box and 40 above its top, the same spot
    // as the start node image in draw. With neither handler, trigger stays null and the area
    // setters cannot be used.
    if(hasEventHandler || hasFaultHandler)
    {    
      final int xEventHandler = documentBox.getCenterX() - 10;
      final int yEventHandler = documentBox.getY() - 40;
      
      final Rectangle eventHandlerRectangle = new Rectangle(documentBox.getViewPort(), xEventHandler, yEventHandler, 20, 20);
      
      trigger = new DrawHandlerTriggers(eventHandlerRectangle, getArea(), getId(), hasEventHandler, hasFaultHandler, false);
    }
  }
  
  public Rectangle getObjectBoundingBox()
  {
    return documentBox.extendYXXYBy(10, 45);
  }

  @Override
  public void draw(final DrawContext context)
  {
    final Element rootNode = context.getRootElement();
    final Node currentNode = context.getCurrentLayerNode();

    // Width and height come from setWidth and setHeight and are 0 if never set.
    rootNode.setAttributeNS(null, "width", Integer.toString(width));
    // Take a box with absolute top 100 and height 300. The start node spans y 60 to 80, then an
    // arrow runs 80 to 100 and another from the bottom at 400 to 420. The end node spans 420 to
    // 440, all centered on the box's x.
    rootNode.setAttributeNS(null, "height", Integer.toString(height));

    // start node
    DrawSimpleObjectsHelper.drawImage(currentNode, documentBox.getAbsoluteCenterX() - 10, documentBox.getAbsoluteY() - 40, 20, 20, "startnode.gif");

    // end node
    DrawSimpleObjectsHelper.drawImage(currentNode, documentBox.getAbsoluteCenterX() - 10, documentBox.getAbsoluteY() + documentBox.getHeight() + 20, 20, 20, "endnode.gif");

    // flow from start node to the document box
    DrawSimpleObjectsHelper.drawSimpleArrowLink(currentNode, documentBox.getAbsoluteCenterX(), documentBox.getAbsoluteY() - 20, documentBox.getAbsoluteCenterX(), documentBox.getAbsoluteY(), Style.DOCUMENT_LINE);

    // flow from the document box to the end node
    DrawSimpleObjectsHelper.drawSimpleArrowLink(currentNode, documentBox.getAbsoluteCenterX(), documentBox.getAbsoluteY() + documentBox.getHeight(), documentBox.getAbsoluteCenterX(), documentBox.getAbsoluteY() + documentBox.getHeight() + 20, Style.DOCUMENT_LINE);
    
    if(trigger != null)
    {
      trigger.draw(context);  
    }

    // Children are drawn last, so their elements come after the frame and trigger.
    super.drawChildren(context);
  }
}
