/*
 * Routes a BPEL link as an SVG arrow path from the bottom center of its source activity rectangle
 * to the top center of its target, and can attach a transition-condition marker with a hover info
 * box. createSmartLink sorts the two rectangles into one of three layout types, builds the
 * instance and then calls setCondition. setCondition normalizes both rectangles into a common
 * viewport, computes the path and the marker point, and builds the info box only when the first
 * source carries a transition condition. draw recomputes arrowPathAttr and the marker point,
 * writes into the layer of the chosen area, and sets initial visibility when the link must be
 * toggled.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;
import com.ibm.bpe.svg.util.DrawUtils;
import com.ibm.bpe.svg.util.Rectangle;
import com.ibm.bpe.svg.util.ViewPort;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Target;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DrawLink implements DrawJob
{
   private SVGProducerCallback callback = null;
   /**
    * Whichever of the two areas has the higher level, chosen in the constructor; its level selects
    * the drawing layer and it receives the link id when the link is toggled.
    */
   private Area area = null;
   
   private Rectangle sourceRectangle = null;
   private Rectangle targetRectangle = null;
   /**
    * One of the three layout constants, fixed by createSmartLink; it selects the branch in
    * calculateManhattanStyle and gates the direct style.
    */
   private int type = 0;
   /**
    * MANHATTAN_STYLE or DIRECT_STYLE; the direct style is honored only for the
    * VERTICALLY_SEPARATED_ORDERED type.
    */
   private int style = 0;
   private String id = null;
   /**
    * Non-null only when the link's first source has a transition condition; it decides whether
    * draw builds a group and what getAdditionalObjectBoundingBox returns.
    */
   private DrawInfoBox textBox = null;
   private ViewPort commonViewPort = null;
   /**
    * SVG path data of the form "M x y L x y ...", written by calculateManhattanStyle or
    * calculateDirectStyle and read by draw.
    */
   private String arrowPathAttr = null;
   
   /**
    * Center of the condition marker, set by the calculate methods; the icon is drawn centered on
    * it and the info box is placed 10 units right and below it.
    */
   private int conditionXValue = 0;
   private int conditionYValue = 0;
   
   /**
    * True when the link crosses two different areas or shows a condition; the link id is then
    * registered with the area and draw sets an initial visibility style.
    */
   private boolean mustBeToggled = false;
   
   // the type specifies, how the link is drawn
   private static int VERTICALLY_SEPARATED_ORDERED = 1;
   private static int HORIZONTALLY_SEPARATED = 2;
   private static int VERTICALLY_SEPARATED_NOT_ORDERED_NOT_HORIZONTALLY_SEPARATED = 3;
   
   public static int MANHATTAN_STYLE = 1;
   public static int DIRECT_STYLE = 2;
   
   /**
    * Style used by the four-argument constructor.
    */
   private static int DEFAULT_STYLE = DrawLink.MANHATTAN_STYLE;
   
   
   /**
    * Picks the area with the higher level; on equal levels sourceArea wins. For example, target
    * level 2 and source level 1 attach the link to the target area.
    */
   private DrawLink (Area sourceArea, Area targetArea, Rectangle sourceRectangle,
                     Rectangle targetRectangle,
                     int type, String id, int style)
   {
      this.sourceRectangle  = sourceRectangle;
      this.targetRectangle  = targetRectangle;

      this.type             = type;
      this.id               = id;

      this.style            = style;

      // add link to the area with the higher level of both activities
      this.area = (targetArea.getLevel() > sourceArea.getLevel()) 
                   ? targetArea 
                   : sourceArea;
      
      // Reference comparison: two distinct Area objects trigger toggling even if their levels are
      // equal.
      if (sourceArea != targetArea)  // combine link visibility with containing area
      {
         this.mustBeToggled = true;
         this.area.addLinkId(this.id);
      }

      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "Link: " + id + " Area (" + sourceArea.getId() + "," + sourceArea.getLevel() + ") --> Area (" + targetArea.getId() + "," + targetArea.getLevel() + ")");

         TraceLog.trace(TraceLogger.TYPE_DEBUG, "Creating link " + id + " related to Area (" + this.area.getId() + "," + this.area.getLevel() + ")");
      }
   }

   /**
    * Uses only the first source and first target of the link, so it expects both lists to be
    * non-empty when link is non-null.
    */
   private void setCondition(SVGProducerCallback callback, Link link)
   {
       if (link != null)
       {
        List sources = link.getSources();
        List targets = link.getTargets();
        
        Source source = (Source) sources.get(0);
        Target target = (Target) targets.get(0);
        
        Condition condition = source.getTransitionCondition();
        
        if (condition != null)
        {
        // resolve display names of both activities
        callback.getActivityDisplayName(source.getActivity());
        callback.getActivityDisplayName(target.getActivity());
        
        // Both rectangles must share one coordinate space so the marker point, and with it the
        // info box position, is consistent for activities in different viewports.
        commonViewPort = sourceRectangle.getViewPort().getCommonViewPort(targetRectangle.getViewPort());
        calculateLinkCoordinates(sourceRectangle.normalize(commonViewPort), targetRectangle.normalize(commonViewPort));
        
       // Builds the condition info box.

        List sections = DrawUtils.appendConditionSections(
              new ArrayList(), Symbol.LABEL_TRANSITION_CONDITION, condition);
              
        DrawInfoBox.Section [] sectionsArray = DrawInfoBox.toArray(sections); 
        
        // The "_info" id matches the view and hide calls wired in drawCondition.
        this.textBox = new DrawInfoBox(commonViewPort, sectionsArray, id+"_info", conditionXValue+10,conditionYValue+10);   
        
        }
       }
       // toggle link if a condition is shown
       if (this.mustBeToggled())
       {
          // mustBeToggled() is true right after a box was built; this check avoids registering the
          // id twice when the constructor already did so for a cross-area link.
          if (this.mustBeToggled == false)
          {
             this.mustBeToggled = true;
             this.area.addLinkId(this.id);   
          }
       }
   }
   
   /**
    * Lets callers reserve room for the condition info box; null when the link has no condition.
    */
   public Rectangle getAdditionalObjectBoundingBox() {
       if(this.textBox != null)
           return this.textBox.getObjectBoundingBox();
       else 
           return null;
   }
   
   
   /**
    * Builds an ordered vertical link with a null id and the default style.
    */
   private DrawLink(Area sourceArea, Area targetArea, Rectangle sourceRectangle, Rectangle targetRectangle)
   {
      this(sourceArea, targetArea, sourceRectangle, targetRectangle, VERTICALLY_SEPARATED_ORDERED, null, DEFAULT_STYLE);


   }
   
   // orientate the calculation of the link coordinates at the type and style
   private void calculateLinkCoordinates(Rectangle sourceRectangle, Rectangle targetRectangle)
   {
      // Any other type falls back to the Manhattan route even if DIRECT_STYLE was requested.
      if ((this.type == DrawLink.VERTICALLY_SEPARATED_ORDERED) && (this.style == DrawLink.DIRECT_STYLE ))
      {
         calculateDirectStyle(sourceRectangle, targetRectangle);
      }
      else
      {
         calculateManhattanStyle(sourceRectangle, targetRectangle);
      }   
   }

   /**
    * Draws a 16x16 icon centered on the marker and a transparent circle of radius 10 over it as
    * the hover target; hovering highlights the arrow named lineId and shows the info box. Needs
    * textBox to be non-null.
    */
   private void drawCondition(Node svgDocument, DrawContext context, String lineId)
   {   
       
      DrawSimpleObjectsHelper.drawImage(svgDocument, this.conditionXValue - 8 , this.conditionYValue -8, 16, 16, "condlnk_dgm16.gif");
      Element circle = DrawSimpleObjectsHelper.drawCircle(svgDocument, this.conditionXValue, this.conditionYValue, 10, Style.TRANSPARENT);

      DrawSimpleObjectsHelper.addOnMouseOver(circle, "highlightLine(document.getElementById(\'" + lineId + "\'));view(\'" + this.id+"_info" + "\')"); 
      DrawSimpleObjectsHelper.addOnMouseOut(circle,"deHighlightLine(document.getElementById(\'" + lineId + "\'));hide(\'" + this.id+"_info" + "\')"); 
      DrawSimpleObjectsHelper.setPointerEventsVisible(circle);
      this.textBox.draw(context);
   }
   
   
   /**
    * Builds an orthogonal path: it starts at the source's bottom center, takes type-specific
    * detours, and always finishes with a segment into the target's top center.
    */
   private void calculateManhattanStyle(Rectangle sourceRectangle, Rectangle targetRectangle)
   {
      StringBuffer buffer = new StringBuffer();

      // coordinates for annotation
      int xAnnotation = 0;
      int yAnnotation = 0;

      int front_x = sourceRectangle.getCenterX();
      int front_y = sourceRectangle.getY() + sourceRectangle.getHeight();

      // end_x and end_y are the top center of the target activity, where the arrow ends
      int end_x = targetRectangle.getCenterX();
      int end_y = targetRectangle.getY();

      buffer.append("M " + front_x + " " + front_y + " ");

      int adjust = 0;

      if (DrawLink.VERTICALLY_SEPARATED_ORDERED == this.type)
      {
       
         // nearly aligned centers are snapped, so the link is drawn straight down
         if (Math.abs(front_x - end_x ) < 2)
         {
            end_x = front_x;
         }

         // calculate the position in y direction continue
         int turning_y = 0;

         // A large gap turns VSPACE/2 above the target; otherwise the turn is at the midpoint,
         // e.g. front_y 100 and end_y 120 give turning_y 110 when 20 does not exceed VSPACE.
         if (Math.abs(front_y - end_y) > DrawUtils.VSPACE)
         {
            turning_y = end_y - (DrawUtils.VSPACE / 2);
         }
         else
         {
            turning_y = (front_y + end_y) / 2;
         }

         buffer.append("L " + front_x + " " + turning_y  + " ");
         buffer.append("L " + end_x + " " + turning_y  + " ");

         // The marker sits in the middle of the horizontal segment.
         xAnnotation = (front_x + end_x)/2;
         yAnnotation = turning_y;

      }
      else if (DrawLink.HORIZONTALLY_SEPARATED == this.type)
      {
         int left = 0;
         int sourceAdjust = DrawUtils.VSPACE / 2;

         
         // Despite their names, both values are horizontal gaps: the first is positive when the
         // target starts right of the source's right edge, the second when it ends left of the
         // source's left edge.
         int difference_lowerSource_lowerTarget = targetRectangle.getX() - (sourceRectangle.getX() + sourceRectangle.getWidth());
         int difference_upperSource_upperTarget = sourceRectangle.getX() - (targetRectangle.getX() + targetRectangle.getWidth());

         // Target to the right: the vertical leg runs left of the target by half the gap, capped
         // at VSPACE/2. For example, a gap of 20 below VSPACE gives targetAdjust 10 and left =
         // target x - 10.
         if (difference_lowerSource_lowerTarget > 0)
         {
            int targetAdjust = 0;

            if (difference_lowerSource_lowerTarget > DrawUtils.VSPACE)
            {
               targetAdjust = DrawUtils.VSPACE / 2;
            }
            else
            {
               targetAdjust = difference_lowerSource_lowerTarget / 2;
            }

            left = targetRectangle.getX() - targetAdjust;
         }
         else
         {
            int targetAdjust = 0;

            if (difference_upperSource_upperTarget > DrawUtils.VSPACE)
            {
               targetAdjust = DrawUtils.VSPACE / 2;
            }
            else
            {
               targetAdjust = difference_upperSource_upperTarget / 2;
            }

            // Otherwise the leg runs just right of the target's right edge by the same capped
            // offset.
            left = targetRectangle.getX() + targetRectangle.getWidth() + targetAdjust;
         }

         // drawing the link, goes down from the source activity, continue in x direction 
         // until the x offset is equal to the offset of the target, than goes into connection point of the target activity
         int y_sourceAdjust = front_y + sourceAdjust;
         int y_targetAdjust = end_y - sourceAdjust;

         buffer.append("L " + front_x + " " + y_sourceAdjust  + " ");
         buffer.append("L " + left + " " + y_sourceAdjust  + " ");
         buffer.append("L " + left + " " + y_targetAdjust  + " ");
         buffer.append("L " + end_x+ " " + y_targetAdjust  + "  ");

         // The marker is placed halfway along the vertical leg.
         xAnnotation = left;
         yAnnotation = (y_sourceAdjust + y_targetAdjust) / 2;
      }
      else if (DrawLink.VERTICALLY_SEPARATED_NOT_ORDERED_NOT_HORIZONTALLY_SEPARATED == this.type)
      {
         int sourceAdjust = DrawUtils.VSPACE / 2;
         int left = 0;


         // The leg runs VSPACE/2 left of whichever rectangle starts further left, so the route
         // goes around the left side of both.
         if ((sourceRectangle.getX()) <= targetRectangle.getX())
         {
            left = sourceRectangle.getX() - sourceAdjust;
         }
         else
         {
            left = targetRectangle.getX() - sourceAdjust;
         }

         // go down from the source activity, continue in right under the target item and put the arrow into the arrow point of the target act.
         int y_sourceAdjust = front_y + sourceAdjust ;
         int y_targetAdjust = end_y - sourceAdjust;

         buffer.append("L " + front_x + " " + y_sourceAdjust + " ");
         buffer.append("L " + left + " " + y_sourceAdjust + " ");
         buffer.append("L " + left + " " + y_targetAdjust + " ");
         buffer.append("L " + end_x + " " + y_targetAdjust + "  ");

         xAnnotation = left;
         yAnnotation = (y_sourceAdjust + y_targetAdjust) / 2;
      }

      buffer.append("L " + end_x + " " + end_y);

      this.arrowPathAttr = buffer.toString();

      conditionXValue = xAnnotation;
      conditionYValue = yAnnotation;
   }

   /**
    * Draws a diagonal from the source's bottom center to a point VSPACE/2 above the target's top
    * center, then straight down into the target.
    */
   private void calculateDirectStyle(Rectangle sourceRectangle, Rectangle targetRectangle)
   {
      StringBuffer buffer = new StringBuffer();

      // coordinates for condition
      int xAnnotation = 0;
      int yAnnotation = 0;

      // source center (x,y) and height
      int front_x = sourceRectangle.getCenterX();
      int front_y = sourceRectangle.getY() + sourceRectangle.getHeight();

      // target activity center (x,y) and start position
      int end_x = targetRectangle.getCenterX();
      int end_y = targetRectangle.getY();

      // position in y direction continue
      int turning_y = end_y - (DrawUtils.VSPACE / 2);

      buffer.append("M " + front_x + " " + front_y + " ");
      buffer.append("L " + end_x + " " + turning_y + " ");
      buffer.append("L " + end_x + " " + end_y);

      // The marker lies a fraction of the way along the diagonal: (2/3 of VSPACE) divided by the
      // vertical distance, capped at 2/3. Example: a distance of 4 times VSPACE gives 1/6.
      double xYRatio = (DrawUtils.VSPACE * 2 / (double)3) / Math.abs(end_y - front_y);
      xYRatio = Math.min(xYRatio, (double)2/(double)3);

      xAnnotation = (int) Math.floor(front_x + ((end_x - front_x+0.0)*xYRatio));
      yAnnotation = (int) Math.floor(front_y + ((turning_y - front_y+0.0)*xYRatio));
      
      this.arrowPathAttr = buffer.toString();

      conditionXValue = xAnnotation;
      conditionYValue = yAnnotation;
   }

   
   /**
    * Hovering highlights the element whose id is linkId.
    */
   private void addEventHandler(Element linkSvgElement, String linkId)
   {
      DrawSimpleObjectsHelper.addOnMouseOver(linkSvgElement, "highlightLine(document.getElementById(\'" + linkId + "\'))");
      DrawSimpleObjectsHelper.addOnMouseOut(linkSvgElement,"deHighlightLine(document.getElementById(\'" + linkId + "\'))");
   }

   /**
    * Unlike the field of the same name, this only reports whether a condition box exists.
    */
   private boolean mustBeToggled()
   {
      return (this.textBox != null);   
   }
   public void draw(DrawContext svgContext)
   {
      // link will be drawn into the layer of the area chosen in the constructor
      
      this.calculateLinkCoordinates(sourceRectangle.normalize(null), targetRectangle.normalize(null));
      
      DrawContext context = svgContext.getLayerDrawContext(this.area.getLevel());
      
      Node parentNode = context.getCurrentLayerNode();
      Element linkElement = null;
      
      // With a condition, the group carries the link id and holds the arrow ("_line") and the
      // marker; the handlers target the arrow id so only the line is highlighted, while visibility
      // styles act on the whole group.
      if (this.textBox != null)
      {
         // group the arrow and the condition
         Element linkGroup = DrawSimpleObjectsHelper.drawGroup(parentNode, this.id);
         linkElement = linkGroup;
         Element arrowElement = DrawSimpleObjectsHelper.drawArrowPath(linkGroup, this.arrowPathAttr, this.id + "_line", Style.LINK);
         addEventHandler(arrowElement, this.id + "_line");
         drawCondition(linkGroup, context, this.id + "_line");
         
      } 
      else
      {

         linkElement = DrawSimpleObjectsHelper.drawArrowPath(parentNode, this.arrowPathAttr, this.id, Style.LINK);
         
         addEventHandler(linkElement, this.id);
      }

      // Links on layer 0 start visible; on any other layer they start hidden.
      if (this.mustBeToggled)
      {
         // if layer 0, then always show, otherwise hide
         if (context.getLayerNumber() == 0)
         {
            DrawSimpleObjectsHelper.addStyle(linkElement, "visibility: visible");
         }
         else
         {
            DrawSimpleObjectsHelper.addStyle(linkElement, "visibility: hidden");
         }
      }
   }
   
   
   /**
    * Classification order: source strictly above target wins first, then a horizontal gap, else
    * the third type. Example: target above source with overlapping x ranges gives type 3.
    */
   public static DrawLink createSmartLink(Area sourceArea, Area targetArea, SVGProducerCallback callback, Rectangle sourceRectangle,
                                          Rectangle targetRectangle, Link link, String id, int style)
   {
      Rectangle upper_rectangle = null;
      Rectangle lower_rectangle = null;
   
      int type = 0;
   
      Rectangle ref_leftRectangle = null;
      Rectangle ref_rightRectangle = null;
   
      // lower and upper limitation on the x value
      if (sourceRectangle.getAbsoluteCenterX() > targetRectangle.getAbsoluteCenterX())
      {
         ref_leftRectangle = targetRectangle;
         ref_rightRectangle = sourceRectangle;
      }
      else
      {
         ref_leftRectangle = sourceRectangle;
         ref_rightRectangle = targetRectangle;
      }
   
      upper_rectangle = null;
      lower_rectangle = null;
   
      // lower and upper limitation on the y value 
      if (sourceRectangle.getAbsoluteCenterY() > targetRectangle.getAbsoluteCenterY())
      {
         lower_rectangle = sourceRectangle;
         upper_rectangle = targetRectangle;
      }
      else
      {
         lower_rectangle = targetRectangle;
         upper_rectangle = sourceRectangle;
      }
   
      // check if the two activities are horizontally separated
      boolean horizontallySeparated = ref_leftRectangle.getAbsoluteX() + ref_leftRectangle.getWidth() < ref_rightRectangle.getAbsoluteX();
   
      // check if the two activities are vertically separated, it's not sufficient that the activities are not horizontally separated.
      // they must be arranged one below the other. 
   
      boolean verticallySeparated = (upper_rectangle.getAbsoluteY() +  upper_rectangle.getHeight()) < lower_rectangle.getAbsoluteY();
   
      
      DrawLink drawJob = null;

      // Identity check: the source must be the upper rectangle for an ordered vertical link.
      if (verticallySeparated && (upper_rectangle == sourceRectangle))
      {
         type = DrawLink.VERTICALLY_SEPARATED_ORDERED;
         drawJob = new DrawLink(sourceArea, targetArea, sourceRectangle, targetRectangle, type, id, style);
      }
      else if (horizontallySeparated)
      {
        type = DrawLink.HORIZONTALLY_SEPARATED; 
        drawJob = new DrawLink(sourceArea, targetArea, sourceRectangle, targetRectangle, type, id, style);
         
      }
      else
      {
        type = DrawLink.VERTICALLY_SEPARATED_NOT_ORDERED_NOT_HORIZONTALLY_SEPARATED; 
        drawJob = new DrawLink(sourceArea, targetArea, sourceRectangle, targetRectangle, type, id, style);  
      }
       
      // Called even when link is null; then no condition box is built.
      drawJob.setCondition(callback, link);
      
      return drawJob;
   }
}
