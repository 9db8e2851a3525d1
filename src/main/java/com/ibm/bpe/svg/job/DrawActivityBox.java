/*
 * Turns one BPEL activity into SVG: a header box with centered name text and a type icon, a hover
 * info box listing the activity's sections, and, when there is a join condition, a marker on the
 * top edge with its own hover box. The constructor gathers name, description, emphasis and
 * join-condition rows from the callback and the model. setPosition or setSize must then run to
 * build the rectangle and the info boxes, and only after that can draw be called. Drawing puts the
 * box into the current layer and its content into a symbol under defs, referenced by a use
 * element, then adds the hover targets and info boxes.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;
import com.ibm.bpe.svg.util.DrawUtils;
import com.ibm.bpe.svg.util.Rectangle;
import com.ibm.bpe.svg.util.ViewPort;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.Targets;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DrawActivityBox extends DrawJobBase
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2007.\n\n";

  protected String activityName = null;
  protected String activityDescription = null;
  protected boolean emphasis = false;
  protected String imageName = null;
  protected boolean drawText = true;
  protected boolean drawIcon = true;
  
  /**
   * Ordered info-box rows, read only when setupInfoBoxes builds the info box.
   */
  private List sections = null;
  private List sections4JoinCondition = null; /* this list exists if the activity has a join condition. */
  private Style headerTextStyle = null;
  private Style headerFillStyle = null;
  /**
   * Stays null until setPosition or setSize runs, and draw depends on it.
   */
  private Rectangle activityRectangle = null;
  private DrawInfoBox infoBox = null;
  private DrawInfoBox joinConditionBox = null;
  private Rectangle objectBoundingBox = null;
  private Rectangle additionalObjectBoundingBox = null;

  protected DrawActivityBox(final Activity activity, final String id, final Area area, final SVGProducerCallback callback)
  {
    super(area, id);

    activityName = callback.getActivityDisplayName(activity);
    activityDescription = callback.getActivityDescription(activity);
    
    // A null or empty display name becomes "-" so the header and name row have text and
    // setPosition has a length to measure.
    if((activityName == null) || activityName.equals(""))
    {
      activityName = "-";
    }

    emphasis = callback.isBusinessRelevant(activity);

    // The icon file comes from the model class name; an eClass named Invoke gives "invoke.gif".
    imageName = activity.eClass().getName().toLowerCase() + ".gif";

    sections = new ArrayList();
    sections.add(new DrawInfoBox.Section(Symbol.LABEL_ACTIVITY_NAME, activityName));

    // The description row is added only for a non-empty description, so the name stays the first
    // row.
    if((activityDescription != null) && (activityDescription.length() != 0))
    {
      sections.add(new DrawInfoBox.Section(Symbol.LABEL_ACTIVITY_DESCRIPTION, activityDescription));
    }

    final Targets targets = activity.getTargets();
    // No targets, or targets without a join condition, leaves sections4JoinCondition null, which
    // later suppresses the join-condition box and marker.
    final Condition joinCondition = (targets != null) ? targets.getJoinCondition() : null;

    if(joinCondition != null)
    {
      sections4JoinCondition = DrawUtils.appendConditionSections(null, Symbol.LABEL_JOIN_CONDITION, joinCondition);
    }
  }

  public void setDrawText(final boolean drawText)
  {
    this.drawText = drawText;
  }

  public void setDrawIcon(final boolean drawIcon)
  {
    this.drawIcon = drawIcon;
  }
  
  public List getSections()
  {
    return sections;
  }

  public void setSections(final List sections)
  {
    this.sections = sections;
  }

  public Style getHeaderTextStyle()
  {
    return headerTextStyle;
  }

  public void setHeaderTextStyle(final Style headerTextStyle)
  {
    this.headerTextStyle = headerTextStyle;
  }

  public Style getHeaderFillStyle()
  {
    return headerFillStyle;
  }

  public void setHeaderFillStyle(final Style headerFillStyle)
  {
    this.headerFillStyle = headerFillStyle;
  }

  public void setPosition(final ViewPort viewPort, int x, final int y, final boolean calcStartPointInMiddle)
  {
    // Width is 24 plus the text width DrawUtils guesses from the name length, raised to at least
    // 60. A guessed 50 gives 74; a guessed 30 gives 54, which becomes 60. setPosition uses height
    // 25.
    int width = (activityName != null) ? (24 + DrawUtils.guessWidth(activityName.length())) : 24;
    width = (width < 60) ? 60 : width;
    
    // With centering, x is the desired middle: x 200 and width 80 give a left edge of 160.
    if(calcStartPointInMiddle == true)
    {
      // x middle of activity box
      x -= (width / 2);
    }
    
    activityRectangle = new Rectangle(viewPort, x, y, width, 25);

    objectBoundingBox = activityRectangle;
    
    setupInfoBoxes();    
  }

  /**
   * Lets subclasses supply their own rectangle instead of the computed one, rebuilding the info
   * boxes for it.
   */
  protected void setSize(final Rectangle activityRectangle)
  {
    this.activityRectangle = activityRectangle;
    this.objectBoundingBox = activityRectangle;

    setupInfoBoxes();    
  }

  private void setupInfoBoxes()
  {
    final ViewPort infoBoxViewPort = objectBoundingBox.getViewPort();

    // info box for activity
    final int infoBoxX = activityRectangle.getX() + activityRectangle.getWidth() - 5;
    // The info box sits 5 pixels inside the right edge and 5 above y+25, the bottom of a 25-high
    // box. The 25 is fixed, so a taller rectangle from setSize still gets the box at that height.
    final int infoBoxY = activityRectangle.getY() + 25 - 5;

    // The join-condition box sits 10 right of the box center and 10 above its top, next to the
    // marker drawn by renderJoinCondition.
    final int xJoinConditionInfoBox = activityRectangle.getAbsoluteCenterX() + 10;
    final int yJoinConditionInfoBox = activityRectangle.getY() - 10;

    // The ids ending in _info and _joinCondition are the same strings used in the view and hide
    // handlers of renderInfoBox and renderJoinCondition, so they must change together.
    infoBox = new DrawInfoBox(infoBoxViewPort, DrawInfoBox.toArray(sections), getId() + "_info", infoBoxX, infoBoxY, true);
    
    // info box for join condition
    if(sections4JoinCondition != null)
    {
      joinConditionBox = new DrawInfoBox(infoBoxViewPort, DrawInfoBox.toArray(sections4JoinCondition), getId() + "_joinCondition", xJoinConditionInfoBox, yJoinConditionInfoBox, false);
    }

    final Rectangle infoBoxBB = (infoBox != null) ? infoBox.getObjectBoundingBox() : null;
    final Rectangle joinConditionInfoBoxBB = (joinConditionBox != null) ? joinConditionBox.getObjectBoundingBox() : null;

    // createObjectBoundingBox receives the join-condition bounds, which are null when the activity
    // has no join condition.
    if(infoBoxBB != null)
    {
      additionalObjectBoundingBox = infoBoxBB.createObjectBoundingBox(joinConditionInfoBoxBB);
    }
    else
    {
      additionalObjectBoundingBox = joinConditionInfoBoxBB;
    }
  }

  public Rectangle getAdditionalObjectBoundingBox()
  {
    return additionalObjectBoundingBox;
  }

  public Rectangle getObjectBoundingBox()
  {
    return objectBoundingBox;
  }

  @Override
  public void draw(final DrawContext context)
  {
    final Node currentLayer = context.getCurrentLayerNode();
    final Node defsNode = context.getDefsNode();

    // Order matters: renderSymbol writes text and icon into the symbol that renderActivityBox
    // returns. The hover rectangle and info boxes are appended after the box, so they lie above
    // it.
    final Node symbol = renderActivityBox(context, defsNode, currentLayer);

    renderSymbol(context, symbol);

    renderInfoBox(context, currentLayer);

    renderJoinCondition(context, currentLayer);
  }

  protected Node renderActivityBox(final DrawContext context, final Node defsNode, final Node currentLayer)
  {
    final Style fillStyle = (emphasis ? Style.FILL_ACTIVITY_BUSINESSRELEVANT : Style.FILL_ACTIVITY);
    // A fill set through setHeaderFillStyle replaces the emphasis-based fill; otherwise
    // business-relevant activities get their own fill.
    final Style fillHeaderStyle = ((headerFillStyle != null) ? headerFillStyle : fillStyle);

    DrawSimpleObjectsHelper.drawRectangle(currentLayer, activityRectangle, fillHeaderStyle, null);

    // The box content lives in a symbol under defs with this job's id, and this use element places
    // it at the box's absolute position and size.
    DrawSimpleObjectsHelper.drawUse(currentLayer, activityRectangle.getAbsoluteX(), activityRectangle.getAbsoluteY(), activityRectangle.getWidth(), activityRectangle.getHeight(), getId());

    return DrawSimpleObjectsHelper.drawSymbol(defsNode, getId(), activityRectangle.getWidth(), activityRectangle.getHeight());
  }

  /**
   * The important part of this method is, that it creates a text element in the svg output
   */
  protected void renderSymbol(final DrawContext context, final Node symbol)
  {
    final Style textStyle = (emphasis ? Style.TEXT_BUSINESSRELEVANT : Style.TEXT_ACTIVITY);
    final Style textHeaderStyle = ((headerTextStyle != null) ? headerTextStyle : textStyle);

    // A hidden rectangle covering the symbol's full width and height is drawn first, so the symbol
    // has content of that size even when drawText and drawIcon are both false.
    DrawSimpleObjectsHelper.drawRectangle(symbol, 0, 0, activityRectangle.getWidth(), activityRectangle.getHeight(), null, "visibility: hidden");    
    
    final int width = activityRectangle.getWidth();
    // Text is centered in the area right of a 20-pixel icon strip: width 60 gives 20 + 40/2 = 40.
    // A yText of 16 is the baseline inside the 25-high box.
    final int xText = 20 + ((width - 20) / 2);
    final int yText = 16;

    if(drawText)
    {
      DrawSimpleObjectsHelper.drawText(symbol, xText, yText, activityName, textHeaderStyle, "text-anchor: middle");
    }
    
    if(drawIcon)
    {
      drawIcon(context, symbol);
    }
  }
  
  private void drawIcon(final DrawContext context, final Node symbol)
  {
    final int iconSize = 16;
    // Centers the 16-pixel icon vertically: height 25 gives (25 - 16) / 2 = 4 by integer division,
    // and the same value is used for x.
    final int startPoint = (activityRectangle.getHeight() - iconSize) / 2;
    
    if(imageName != null)
    {
      DrawSimpleObjectsHelper.drawImage(symbol, startPoint, startPoint, iconSize, iconSize, imageName);
    }    
  }

  protected void renderInfoBox(final DrawContext context, final Node currentLayer)
  {
    // draw a invisible rectangle 
    final Element invisibleRectangle = DrawSimpleObjectsHelper.drawRectangle(currentLayer, activityRectangle, Style.TRANSPARENT, null);
    
    // The transparent rectangle still receives mouse events. Hovering over the box calls view with
    // the info box id, and leaving it calls hide.
    DrawSimpleObjectsHelper.setPointerEventsVisible(invisibleRectangle);

    DrawSimpleObjectsHelper.addOnMouseOver(invisibleRectangle, "view('" + getId() + "_info" + "')");
    DrawSimpleObjectsHelper.addOnMouseOut(invisibleRectangle, "hide('" + getId() + "_info" + "')");
    
    DrawSimpleObjectsHelper.addId(invisibleRectangle, getId() + "_action");

    // draw the infobox for activity
    infoBox.draw(context);
  }
  
  protected void renderJoinCondition(final DrawContext context, final Node currentLayer)
  {
    if(joinConditionBox != null)
    {
      // The marker icon is 16 pixels square, centered on the middle of the top edge by offsetting
      // 8 in each direction.
      DrawSimpleObjectsHelper.drawImage(currentLayer, activityRectangle.getAbsoluteCenterX() - 8, activityRectangle.getAbsoluteY() - 8, 16, 16, "condlnk_dgm16.gif");

      // A transparent circle of radius 10 at the same point is the hover target for the
      // join-condition box.
      final Element joinCondition = DrawSimpleObjectsHelper.drawCircle(currentLayer, activityRectangle.getAbsoluteCenterX(), activityRectangle.getAbsoluteY(), 10, Style.TRANSPARENT);

      DrawSimpleObjectsHelper.addOnMouseOver(joinCondition, "view('" + getId() + "_joinCondition" + "')");
      DrawSimpleObjectsHelper.addOnMouseOut(joinCondition, "hide('" + getId() + "_joinCondition" + "')");
      DrawSimpleObjectsHelper.setPointerEventsVisible(joinCondition);

      // draw the info box for join condition
      joinConditionBox.draw(context);
    }
  }
}
