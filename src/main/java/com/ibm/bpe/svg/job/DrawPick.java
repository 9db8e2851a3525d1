package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;
import com.ibm.bpe.svg.util.DrawUtils;
import com.ibm.bpe.svg.util.Rectangle;
import com.ibm.wbit.bpel.Pick;

/**
 * Draws a pick as a rectangle around its children, with a pick header symbol centered on the top
 * edge.
 */
public class DrawPick extends DrawAdapter implements Jobs
{
   private Pick pick = null;
   private SVGProducerCallback callback = null;
   private Rectangle box = null;
   private DrawPickHeader pickHeaderJob = null;
   private int level = 0;

   public DrawPick(Pick pick, String id, Area area, int level, SVGProducerCallback cb)
   {
      super(area, id);
      this.pick = pick;
      this.level = level;
      this.callback = cb;
   }
   
   /**
    * Must be called before draw, getObjectBoundingBox or getPickNameBox, since all of them
    * dereference the header or box created here. The extra VSPACE at the top leaves room for the
    * header.
    */
   public void setBox(Rectangle elements)
   {
     box = elements.extend(DrawUtils.COLUMN_HSPACE, 
                           DrawUtils.COLUMN_HSPACE, 
                           DrawUtils.VSPACE + DrawUtils.COLUMN_HSPACE, 
                           DrawUtils.COLUMN_HSPACE);

     pickHeaderJob = new DrawPickHeader(pick, getId(), getArea(), callback);

     // set the position of the symbol related to the containing rectangle, not including the text
     pickHeaderJob.setPosition(elements.getViewPort(), box.getCenterX(), box.getY()-10, true);

     // Widens the box when the header is wider than the content.
     box = DrawUtils.enlargeX(box, pickHeaderJob.getObjectBoundingBox(), DrawUtils.COLUMN_HSPACE);
   }
 
   /**
    * {@inheritDoc} 
    */
   public Rectangle getObjectBoundingBox()
   {
      // now create the bounding box including the name, which must be drawn completely
      return box.createObjectBoundingBox(this.pickHeaderJob.getObjectBoundingBox());
   }

    /**
     * A rectangle that totally encloses all additionally drawn objects of the pick header.
     * @return rectangle or null
     */
   public Rectangle getAdditionObjectBoundingBox()
   {
      // Null until setBox has been called.
      return (this.pickHeaderJob != null) ? this.pickHeaderJob.getAdditionalObjectBoundingBox() : null; 
   }

   // return the pick name box, contained in the pick symbol, 
   // to get the position to draw the annotations below
   public Rectangle getPickNameBox()
   {
      return this.pickHeaderJob.getObjectBoundingBox();
   }

   
   public void draw(DrawContext svgContext)
   {  
      DrawContext context = svgContext;
      DrawSimpleObjectsHelper.drawRectangle(context.getCurrentLayerNode(), box, level, Style.PICK, null);

      this.pickHeaderJob.draw(context);

      super.drawChildren(context);   
   }   
}
