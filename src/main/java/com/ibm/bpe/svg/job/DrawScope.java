/*
 * Draws a BPEL scope as a rectangle around its children, topped by a thin header strip and, when
 * any handler exists, handler trigger symbols. setTriggers must run before setContent, because
 * setContent reads the handler flags to size the box and build the header symbol and the trigger.
 * The set...Area methods forward to the trigger, which exists only after setContent ran with at
 * least one flag set. draw then renders the group, header, triggers and children in that order, so
 * later items lie on top.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;
import com.ibm.bpe.svg.util.DrawUtils;
import com.ibm.bpe.svg.util.Rectangle;
import com.ibm.wbit.bpel.Scope;

import org.w3c.dom.Element;

public class DrawScope extends DrawAdapter implements DrawJob
{
   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

   private Scope scope = null;
   private SVGProducerCallback callback = null;
   private Rectangle box = null;
   private int level = 0;
   /**
    * Stays null unless setContent ran with at least one handler flag set.
    */
   private DrawHandlerTriggers trigger = null;
   
   private boolean hasFaultHandler = false;
   private boolean hasCompensationHandler = false;
   private boolean hasEventHandler = false;
   
   private DrawScopeHeader scopeSymbol = null;
   private Rectangle scopeHeaderRectangle = null;

   public DrawScope(Scope scope, Area area, String id, int level, SVGProducerCallback cb)
   {
      super(area, id);
      
      this.scope    = scope;
      this.level    = level;
      this.callback = cb;
   }
   
   /**
    * Must precede setContent, which reads these flags.
    */
   public void setTriggers(boolean hasEventHandler, boolean hasFaultHandler, boolean hasCompensationHandler)
   {
      this.hasEventHandler = hasEventHandler;
      this.hasFaultHandler = hasFaultHandler;
      this.hasCompensationHandler = hasCompensationHandler;   
   }
   
   /**
    * Forwards to the trigger, so setContent must already have created it.
    */
   public void setCompenstationHandlerArea(Area compensationArea)
   {
      this.trigger.setCompenstationHandlerArea(compensationArea);
   }

   public void setEventHandlerArea(Area eventHandlerArea)
   {
      trigger.setEventHandlerArea(eventHandlerArea);
   }

   public void setFaultHandlerArea(Area faultHandlerArea)
   {
      trigger.setFaultHandlerArea(faultHandlerArea);
   }
    
   public void setContent(Rectangle elements)
   {
      // Margins of HSPACE on two sides and VSPACE on the other two around the children.
      this.box = elements.extend(DrawUtils.HSPACE, DrawUtils.HSPACE, DrawUtils.VSPACE, DrawUtils.VSPACE);
      
      if ((this.hasEventHandler == false) && (this.hasFaultHandler == false) 
          && (this.hasCompensationHandler == false))
      {
         // Header strip 4 units high across the full box width.
         this.scopeHeaderRectangle = new Rectangle(box.getViewPort(), box.getX(), box.getY(), box.getWidth(), 4);
         this.scopeSymbol = new DrawScopeHeader(scope, getId(), getArea(), this.callback);
         this.scopeSymbol.setSize(this.scopeHeaderRectangle);
      }
      else
      {
         // Adds one more VSPACE to the box to make room for the handler triggers.
         this.box = this.box.extend(0,0, DrawUtils.VSPACE, 0);
         // The drawn strip spans the full width, while the header symbol below stops where the
         // triggers begin.
         this.scopeHeaderRectangle = new Rectangle(box.getViewPort(), box.getX(), box.getY(), box.getWidth(), 4);

         this.trigger = new DrawHandlerTriggers(this.box,this.getArea(), getId(), this.hasEventHandler, this.hasFaultHandler, this.hasCompensationHandler);
         Rectangle triggerBoundingBox = this.trigger.getObjectBoundingBox();
         
         // the header ends where the handler triggers begin
         Rectangle scopeHeaderRect = new Rectangle(this.box.getViewPort(), this.box.getX(), this.box.getY(), triggerBoundingBox.getX() - this.box.getX(), 4);
         
         this.scopeSymbol = new DrawScopeHeader(scope, getId(), this.getArea(), this.callback);
         this.scopeSymbol.setSize(scopeHeaderRect);
   
      }
   }
    
  
   public Rectangle getObjectBoundingBox()
   {
      return this.box;
   }
   
   /**
    * Groups all scope content under the id plus "_scope" so it can be addressed as one element.
    */
   public void draw(DrawContext svgContext)
   {
      // The group id is built from getId(), the id passed to the superclass.
      Element group = DrawSimpleObjectsHelper.drawGroup(svgContext.getCurrentLayerNode(), getId() + "_scope");

      DrawSimpleObjectsHelper.drawRectangle(group, this.box, this.level, Style.SCOPE, null);
      // Nested context so the header, triggers and children are written inside the group.
      DrawContext context = svgContext.createNewCurrentLayerNode(group);
      
      // draw the scope header rectangle to have the header rectangle on the scope rectangle (nested activity are written over)
      DrawSimpleObjectsHelper.drawRectangle(group, this.scopeHeaderRectangle, Style.SCOPE_HEADER, null);
      this.scopeSymbol.draw(context);
       
      // Present only when at least one handler flag was set.
      if (this.trigger != null)
      {
         this.trigger.draw(context);
      }
      
      super.drawChildren(context);
   }
}
