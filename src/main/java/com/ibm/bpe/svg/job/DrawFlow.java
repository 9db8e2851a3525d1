/*
 * Draws a BPEL flow as a structured-activity region marked by lines along the top and bottom of
 * its content box, with the child activities nested in the same SVG group. The constructor picks
 * the group id suffix and, for the single-threaded variant, a different icon. draw then outputs
 * the optional background rectangle, the line group, the children and finally the header.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.flow.FlowDecorator;
import com.ibm.bpe.svg.util.Area;
import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DrawFlow extends DrawStructuredActivity
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2007.\n\n";

  private boolean singleThreadedGraph = false;
   
  public DrawFlow(final FlowDecorator flowDecorator, final Area area, final String id, final int level, final SVGProducerCallback callback, final boolean showSingleThreadedGraph)
  {
    super(flowDecorator.getImplementingActivity(), area, id, level, callback);

    if(showSingleThreadedGraph)
    {
      // Single-threaded graphs get their own icon and the _wpc_flow suffix, so their group id
      // differs from a normal flow's _flow.
      setImageName("sigthrdgrph_pal.gif");
      idSuffix = "_wpc_flow";
    }
    else
    {
      idSuffix = "_flow";
    }
  }
  
  @Override
  public void draw(DrawContext context)
  {
    final Node currentLayer = context.getCurrentLayerNode();

    // The background rectangle at this activity's level is drawn only when containerAvailable is
    // false.
    if(containerAvailable == false)
    {
      DrawSimpleObjectsHelper.drawRectangle(currentLayer, contentBox, level, Style.STRUCTURED_ACTIVITY, null);
    }

    final Element flowLines = DrawSimpleObjectsHelper.drawGroup(currentLayer, getId() + idSuffix);

    DrawSimpleObjectsHelper.drawLine(flowLines, contentBox.getAbsoluteX(), contentBox.getAbsoluteY(), contentBox.getAbsoluteX() + contentBox.getWidth(), contentBox.getAbsoluteY(), Style.FLOW_LINE);
    DrawSimpleObjectsHelper.drawLine(flowLines, contentBox.getAbsoluteX(), contentBox.getAbsoluteY() + contentBox.getHeight(), contentBox.getAbsoluteX() + contentBox.getWidth(), contentBox.getAbsoluteY() + contentBox.getHeight(), Style.FLOW_LINE);

    // Children get a context whose current node is the line group, so their elements nest in it
    // while the layer stays the same.
    super.drawChildren(context.createNewCurrentLayerNode(flowLines));

    // The header is drawn with the original context after the children, so it comes after the
    // group in the layer.
    this.drawHeader.draw(context);
  }
}
