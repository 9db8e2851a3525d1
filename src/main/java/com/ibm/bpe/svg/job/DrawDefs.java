/*
 * Fills the SVG defs section with resources the draw jobs share: a style block, two arrowhead
 * markers, fourteen horizontal gradients and the info-box label symbols. Each listed Style
 * constant writes its rule into an in-memory writer, and the collected text becomes one CDATA
 * block in the styles element. Everything is appended to the defs node taken from the context.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DrawDefs implements DrawJob
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2007.\n\n";
  
  public void draw(DrawContext context)
  {
    final Node defsNode = context.getDefsNode();
    
    // The styles are written first, so the style element precedes the markers and gradients in
    // defs.
    drawStyleSheet(defsNode);

    // The open chevron path M 0 0 L 4 4 L 0 8 has its tip at (4,4), matching refX and refY, so a
    // line ends on the tip. Orient auto turns the marker with the line.
    Element arrow = defsNode.getOwnerDocument().createElementNS("http://www.w3.org/2000/svg", "marker");

    arrow.setAttributeNS(null, "id", "arrow");
    arrow.setAttributeNS(null, "markerWidth", "6");
    arrow.setAttributeNS(null, "markerHeight", "10");
    arrow.setAttributeNS(null, "refX", "4");
    arrow.setAttributeNS(null, "refY", "4");
    arrow.setAttributeNS(null, "orient", "auto");

    Element path = defsNode.getOwnerDocument().createElementNS("http://www.w3.org/2000/svg", "path");
    path.setAttributeNS(null, "d", "M 0 0 L 4 4 L 0 8");
    path.setAttributeNS(null, "style", "fill: none; stroke: black");

    arrow.appendChild(path);
    defsNode.appendChild(arrow);

    // -------------

    Element smallArrow = defsNode.getOwnerDocument().createElementNS("http://www.w3.org/2000/svg", "marker");

    // Half-size variant: the tip sits at (2,2) in a 3 by 5 marker, with refX and refY on that tip.
    smallArrow.setAttributeNS(null, "id", "small_arrow");
    smallArrow.setAttributeNS(null, "markerWidth", "3");
    smallArrow.setAttributeNS(null, "markerHeight", "5");
    smallArrow.setAttributeNS(null, "refX", "2");
    smallArrow.setAttributeNS(null, "refY", "2");
    smallArrow.setAttributeNS(null, "orient", "auto");

    Element smallArrowPath = defsNode.getOwnerDocument().createElementNS("http://www.w3.org/2000/svg", "path");
    smallArrowPath.setAttributeNS(null, "d", "M 0 0 L 2 2 L 0 4");
    smallArrowPath.setAttributeNS(null, "style", "fill: none; stroke: black");

    smallArrow.appendChild(smallArrowPath);
    defsNode.appendChild(smallArrow);

    // -------------

    for(int i = 0; i < 14; ++i)
    {
      // Creates grad0 to grad13: even indexes are plain white and odd ones fade from white to
      // #eeeeee, so neighbouring indexes alternate.
      if(i % 2 == 0)
      {
        DrawSimpleObjectsHelper.drawHorizontalGradient(defsNode, "#ffffff", "#ffffff", "grad" + i);
      }
      else
      {
        DrawSimpleObjectsHelper.drawHorizontalGradient(defsNode, "#ffffff", "#eeeeee", "grad" + i);
      }
    }
    
    // -----------
    
    Symbol.LABEL_ACTIVITY_DESCRIPTION.draw(context);
    // Each label used by info-box rows is drawn here through the same context, including the name,
    // description, join-condition and fault-name rows added by DrawActivityBox and DrawActivity.
    Symbol.LABEL_ACTIVITY_NAME.draw(context);
    Symbol.LABEL_CONDITION.draw(context);
    Symbol.LABEL_JOIN_CONDITION.draw(context);
    Symbol.LABEL_TRANSITION_CONDITION.draw(context);
    Symbol.LABEL_FAULT_NAME.draw(context);
    Symbol.LABEL_LINK_SOURCE.draw(context);
    Symbol.LABEL_LINK_TARGET.draw(context);    
    Symbol.LABEL_STATE.draw(context);
    Symbol.LABEL_STATES.draw(context);

    Symbol.LABEL_CONDITION_ALL.draw(context);
    Symbol.LABEL_CONDITION_ANY.draw(context);
    Symbol.LABEL_CONDITION_FALSE.draw(context);
    Symbol.LABEL_CONDITION_TRUE.draw(context);
    Symbol.LABEL_CONDITION_OTHERWISE.draw(context);
  }

  public void drawStyleSheet(final Node defsNode)
  {
    // Rules are collected as text first because the stylesheet is stored as one CDATA block. A
    // Style constant not listed below writes no rule into it.
    final Element styles = DrawSimpleObjectsHelper.drawStylesBlock(defsNode);

    final StringWriter baos = new StringWriter();
    final PrintWriter ps = new PrintWriter(baos);

    // The leading empty line starts the first rule on its own line inside the CDATA text.
    ps.println("");
    
    Style.ACTIVITY_HEADER.drawStyle(ps);
    Style.ACTIVITY_HEADER_TEXT.drawStyle(ps);
    Style.FILL_ACTIVITY.drawStyle(ps);
    Style.FILL_ACTIVITY_BUSINESSRELEVANT.drawStyle(ps);
    Style.TEXT_ACTIVITY.drawStyle(ps);
    Style.TEXT_BUSINESSRELEVANT.drawStyle(ps);
    Style.FILL_INVOKE_HANDLER.drawStyle(ps);
    Style.FILL_INFO.drawStyle(ps);
    Style.TEXT_INFO.drawStyle(ps);
    Style.TEXT_INFO_LABEL.drawStyle(ps);
    Style.FILL_COLUMN.drawStyle(ps);
    Style.TEXT_COLUMN.drawStyle(ps);
    Style.LINK.drawStyle(ps);
    Style.LINK_EMPHASISED.drawStyle(ps);
    Style.DOCUMENT_LINE.drawStyle(ps);
    Style.COMPENSATION_HANDLER.drawStyle(ps);
    Style.FAULT_HANDLER.drawStyle(ps);
    Style.EVENT_HANDLER.drawStyle(ps);
    Style.FLOW_LINE.drawStyle(ps);
    Style.PICK.drawStyle(ps);
    Style.PICK_HEADER.drawStyle(ps);
    Style.PICK_HEADER_TEXT.drawStyle(ps);
    Style.SCOPE.drawStyle(ps);
    Style.SCOPE_HEADER.drawStyle(ps);
    Style.STRUCTURED_ACTIVITY.drawStyle(ps);
    Style.SWITCH.drawStyle(ps);
    Style.SWITCH_HEADER.drawStyle(ps);
    Style.SWITCH_HEADER_TEXT.drawStyle(ps);
    Style.TRANSPARENT.drawStyle(ps);

    // The default fill and thirteen level fills follow the element styles.
    Style.FILL_DEFAULT.drawStyle(ps);
    Style.FILL_LEVEL_1.drawStyle(ps);
    Style.FILL_LEVEL_2.drawStyle(ps);
    Style.FILL_LEVEL_3.drawStyle(ps);
    Style.FILL_LEVEL_4.drawStyle(ps);
    Style.FILL_LEVEL_5.drawStyle(ps);
    Style.FILL_LEVEL_6.drawStyle(ps);
    Style.FILL_LEVEL_7.drawStyle(ps);
    Style.FILL_LEVEL_8.drawStyle(ps);
    Style.FILL_LEVEL_9.drawStyle(ps);
    Style.FILL_LEVEL_10.drawStyle(ps);
    Style.FILL_LEVEL_11.drawStyle(ps);
    Style.FILL_LEVEL_12.drawStyle(ps);
    Style.FILL_LEVEL_13.drawStyle(ps);

    // Closing the PrintWriter flushes it, so toString on the StringWriter sees every rule.
    ps.close();
    
    DrawSimpleObjectsHelper.createCDATABlock(styles, baos.toString());
  }
}
