package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;
import com.ibm.bpe.svg.util.DrawUtils;
import com.ibm.bpe.svg.util.Rectangle;
import com.ibm.wbit.bpel.Activity;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A drawing job that draws a structured activity.
 * 
 *
 */
public class DrawStructuredActivity extends DrawAdapter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

  protected Activity activity = null;
  protected boolean containerAvailable = false;
  protected SVGProducerCallback callback = null;
  protected DrawStructuredActivityHeader drawHeader = null;
  protected Rectangle contentBox = null;
  protected String idSuffix = null;
  protected int level = 0;
  protected String imageName = null;
  
  /**
   * Creates an instance.
   * 
   * @param activity
   * @param area
   * @param id
   * @param containerAvailable
   * @param level
   * @param callback
   */
  private DrawStructuredActivity(Activity activity, Area area, String id, boolean containerAvailable, int level, SVGProducerCallback callback)
  {
    super(area, id);
    this.activity = activity;
    this.containerAvailable = containerAvailable;
    this.level = level;
    this.callback = callback;
    this.idSuffix = "";
  }

  /**
   * @param activity
   * @param area
   * @param id
   * @param level
   * @param callback
   */
  public DrawStructuredActivity(Activity activity, Area area, String id, int level, SVGProducerCallback callback)
  {
    this(activity, area, id, false, level, callback);
  }

  /**
   * Get the icon name.
   * 
   * @return icon name
   */
  public String getImageName()
  {
    return this.imageName;
  }
  
  /**
   * Set the icon name.
   * 
   * @param imageName
   */
  public void setImageName(String imageName)
  {
    this.imageName = imageName;
  }

  /**
   * @param contentBox
   */
  public void setContentBox(Rectangle contentBox)
  {
    this.contentBox = contentBox;

    // Only without a container is the content box padded; with a container the given rectangle is
    // used as is.
    if (!this.containerAvailable)
      this.contentBox = this.contentBox.extendYXXYBy(DrawUtils.HSPACE, DrawUtils.VSPACE);

    // the header of a structured activity 
    this.drawHeader = new DrawStructuredActivityHeader(this.activity, this.getId(), this.getArea(), this.callback);
    // The image name must be set before setContentBox is called, because the header is created
    // here and picks it up only once.
    if (this.imageName!=null)
      this.drawHeader.imageName=this.imageName;
    
    // The header is centered on the content box and sits 10 units above its top edge.
    this.drawHeader.setPosition(contentBox.getViewPort(), this.contentBox.getCenterX(), this.contentBox.getY()-10, true);
    // The content box is widened if the header is wider than it, so the frame encloses the header.
    this.contentBox = DrawUtils.enlargeX(this.contentBox, this.drawHeader.getObjectBoundingBox(), DrawUtils.COLUMN_HSPACE);
  }
  
  /*
   * @see com.ibm.bpe.svg.job.DrawAdapter#getObjectBoundingBox()
   */
  public Rectangle getObjectBoundingBox() 
  {
    // Valid only after setContentBox; before that contentBox and drawHeader are null.
    return this.contentBox.createObjectBoundingBox(this.drawHeader.getObjectBoundingBox());
  }

  public Rectangle getAdditionObjectBoundingBox() 
  {
    return (this.drawHeader!=null) ? this.drawHeader
        .getAdditionalObjectBoundingBox() : null;
  }
  
  /**
   * @see com.ibm.bpe.svg.job.DrawAdapter#draw(com.ibm.bpe.svg.job.DrawContext)
   */
  @Override
  public void draw(DrawContext drawContext)
  {
    Node structuredActivitiesNode = drawContext.getCurrentLayerNode();

    // style of the box of a structured activity
    if (!this.containerAvailable)
      DrawSimpleObjectsHelper.drawRectangle(structuredActivitiesNode, this.contentBox, this.level, Style.STRUCTURED_ACTIVITY, null);

    // new group - represents the container
    Element group = DrawSimpleObjectsHelper.drawGroup(structuredActivitiesNode, getId()+this.idSuffix);
    // Children go into a group whose id is the job id plus idSuffix, for example "_while" for a
    // while loop.
    DrawContext newDrawContext = drawContext.createNewCurrentLayerNode(group);
    // children of the structured activity must be drawn within the group element
    super.drawChildren(newDrawContext);
    
    // The header is drawn in the outer context after the children, so it is added later and
    // painted on top of them.
    this.drawHeader.draw(drawContext);

  }

}
