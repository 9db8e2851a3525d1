package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;
import com.ibm.bpe.svg.util.DrawUtils;
import com.ibm.bpe.svg.util.Rectangle;
import com.ibm.bpe.util.Assert;
import com.ibm.wbit.bpel.Switch;

/**
 * Draws a bpel switch element with container.
 * 
 *
 */
public class DrawSwitch extends DrawJobBase implements DrawJob
{
  
  private Switch switchActivity = null;
  private SVGProducerCallback producerCallback = null;
  private DrawSwitchHeader drawSwitchHeader = null;
  private Rectangle switchBox = null;
  private int level = 0;

  /**
   * Creates an instance
   * 
   * @param switchActivity
   * @param id
   * @param area
   * @param producerCallback
   */
  public DrawSwitch(Switch switchActivity, String id, Area area, SVGProducerCallback producerCallback)
  {
    super(area, id);
    this.switchActivity = switchActivity;
    this.producerCallback = producerCallback;
  }
  
  /**
   * Set the nesting level of this object, used when drawing the box.
   * 
   * @param level
   */
  public void setLevel(int level) 
  {
    this.level = level;
  }
  
  /**
   * @param rect
   */
  public void setSwitchBox(Rectangle rect)
  {
    this.switchBox = rect;
    // The switch box gets column spacing on all sides plus extra vertical space on one side to
    // make room for the header.
    this.switchBox = this.switchBox.extend(DrawUtils.COLUMN_HSPACE, DrawUtils.COLUMN_HSPACE, DrawUtils.COLUMN_HSPACE+DrawUtils.VSPACE, DrawUtils.COLUMN_HSPACE);
    this.drawSwitchHeader = new DrawSwitchHeader(this.switchActivity, this.getId(), this.getArea(), this.producerCallback);
        
    // set offset and position of header
    this.drawSwitchHeader.setPosition(switchBox.getViewPort(), switchBox.getCenterX(), switchBox.getY()-12, true);
    // The box is widened to at least the header's width plus column spacing.
    this.switchBox = DrawUtils.enlargeX(this.switchBox, this.drawSwitchHeader.getObjectBoundingBox(), DrawUtils.COLUMN_HSPACE);

  }
  
  /**
   * @return bouning box of the switch name
   */
  public Rectangle getSwitchNameBox()
  {
    // setSwitchBox must be called first; it also creates the header used here.
    Assert.assertion(this.switchBox!=null, "The switchBox must be set");
    return this.drawSwitchHeader.getObjectBoundingBox();
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.bpe.svg.job.DrawJob#getObjectBoundingBox()
   */
  public Rectangle getObjectBoundingBox()
  {
    Assert.assertion(this.switchBox!=null, "The switchBox must be set");
    return this.switchBox.createObjectBoundingBox(this.drawSwitchHeader.getObjectBoundingBox());
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.bpe.svg.job.DrawJob#getAdditionalBoundingBox()
   */
  public Rectangle getAdditionObjectBoundingBox()
  {
    return (this.drawSwitchHeader!=null) ? this.drawSwitchHeader.getAdditionalObjectBoundingBox() : null;
  }

  /**
   * @return bounding box of the switch header
   */
  public Rectangle getSwitchBox()
  {
    Assert.assertion(this.switchBox!=null, "The switchBox must be set");
    // This returns the header's bounding box, the same value as getSwitchNameBox, not the switch
    // box field.
    return this.drawSwitchHeader.getObjectBoundingBox();
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.bpe.svg.job.DrawJob#draw(com.ibm.bpe.svg.job.DrawContext)
   */
  @Override
  public void draw(DrawContext drawContext)
  {
    Assert.assertion(this.switchBox!=null, "The switchBoc must be set");
    // The nesting level is passed to the rectangle drawing so nested switches can be styled by
    // depth.
    DrawSimpleObjectsHelper.drawRectangle(drawContext.getCurrentLayerNode(), this.switchBox, this.level, Style.SWITCH, null);
    
    // The header is drawn after the frame so it lies on top of it.
    this.drawSwitchHeader.draw(drawContext);
  }

}
