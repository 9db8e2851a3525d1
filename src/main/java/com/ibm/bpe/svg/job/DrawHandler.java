package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.util.Area;
import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;
import com.ibm.bpe.svg.util.DrawUtils;
import com.ibm.bpe.svg.util.Rectangle;
import com.ibm.bpe.util.Assert;

import org.w3c.dom.Element;

/**
 * Draw container for all handler activities (event,fault,compensation)
 * This element can have children, which are drawn into the handler group.
 */
public class DrawHandler extends DrawAdapter implements DrawJob {
	
	/** The vertical level, where this draw object is stored */
	private int level = 0;
	
	/** The bounding box of the handler */
	private Rectangle box = null;
	
	/** Defines, which kind of a handler is rendered */
	private boolean renderEventHandler = false;
	private boolean renderFaultHandler = false;
	private boolean renderComponsationHandler = false;



	/**
	 * Constructor.
	 * 
	 * Because we know the type of the handler, we are setting the kind of icon to draw based
	 * on the id name
	 * 
	 * @param area
	 * @param scopeId the id of the scope area (non container object !!!)
	 */
	public DrawHandler(Area area, String scopeId) {
		super(area,scopeId);
		
		// The handler kind comes only from the id suffix; an id matching none of the three draws
		// no frame and no icon, only the children.
		if (scopeId.endsWith("_events")) { //$NON-NLS-1$
			renderEventHandler = true;
		}
		if (scopeId.endsWith("_faults")) { //$NON-NLS-1$
			renderFaultHandler = true;
		}
		if (scopeId.endsWith("_compensation")) { //$NON-NLS-1$
			renderComponsationHandler = true;
		}
	}



	/**
	 * Set the level used when drawing the handler rectangle.
	 * 
	 * @param level The level to set.
	 */
	public void setLevel(int level) {
		this.level = level;
	}



	/**
	 * Set the box, which is used to render this element; it is extended by the column spacing
	 * @param box The Rectangle to set.
	 */
	public void setBox(Rectangle box) {
		// Each side grows by COLUMN_HSPACE, so a 100 wide box becomes 100 + 2*COLUMN_HSPACE wide;
		// the passed rectangle is never stored directly.
		this.box = box.extend(DrawUtils.COLUMN_HSPACE, DrawUtils.COLUMN_HSPACE, DrawUtils.COLUMN_HSPACE, DrawUtils.COLUMN_HSPACE);
	}
	
	

	public Rectangle getObjectBoundingBox() {
		// setBox must be called before layout or drawing asks for the bounds.
		Assert.assertion(box != null,"The box must be set");
		return box;
	}



	/**
	 * @see com.ibm.bpe.svg.job.DrawJob#draw(com.ibm.bpe.svg.job.DrawContext)
	 */
	public void draw(DrawContext drawContext) {
		Assert.assertion(box != null,"The box must be set");
		// Handlers draw on the next layer so they lie above the activities of the current one.
		DrawContext context = drawContext.nextLayerDrawContext();
		
		/* create the group which used the JavaScript */
		Element jsGroup = DrawSimpleObjectsHelper.drawGroup(context.getCurrentLayerNode(), getId());
		
		/* the group is hidden initially */
		DrawSimpleObjectsHelper.addStyle(jsGroup, "visibility: hidden");  //$NON-NLS-1$
		
		// All icons share the same onClick script, which hides the whole area again.
		Element icon = null;
		/* Calculation the link needed to hide this group */
		StringBuffer onClick = new StringBuffer();
		
		/* hide the whole area, if the user clicks on the icon */
		this.getArea().appendHide(onClick);
		
		if (renderEventHandler) {
			DrawSimpleObjectsHelper.drawRectangle(jsGroup, box, level, Style.EVENT_HANDLER, null);
			// A 16 by 16 icon is placed flush with the upper right corner of the box.
			icon = DrawSimpleObjectsHelper.drawImage(jsGroup, 
											  (box.getAbsoluteX()+box.getWidth())-16,  
				                              box.getAbsoluteY(), 
				                              16, 
				                              16, 
				                              "eventhandler.gif"); //$NON-NLS-1$
			
			DrawSimpleObjectsHelper.addOnClick(icon,onClick.toString());			
		}
		if (renderFaultHandler) {
			DrawSimpleObjectsHelper.drawRectangle(jsGroup, box, level, Style.FAULT_HANDLER, null);
			icon = DrawSimpleObjectsHelper.drawImage(jsGroup, 
											  (box.getAbsoluteX()+box.getWidth())-16,  
				                              box.getAbsoluteY(), 
				                              16, 
				                              16, 
				                              "faulthandler.gif"); //$NON-NLS-1$
			
			DrawSimpleObjectsHelper.addOnClick(icon,onClick.toString());
		}
		if (renderComponsationHandler) {
			DrawSimpleObjectsHelper.drawRectangle(jsGroup, box, level, Style.COMPENSATION_HANDLER, null);
			icon = DrawSimpleObjectsHelper.drawImage(jsGroup, 
											  (box.getAbsoluteX()+box.getWidth())-16,  
				                              box.getAbsoluteY(), 
				                              16, 
				                              16, 
				                              "compensationhandler.gif"); //$NON-NLS-1$
			
			DrawSimpleObjectsHelper.addOnClick(icon,onClick.toString());
		}
		
		
		/* now draw the subtree below */
		super.drawChildren(context.createNewCurrentLayerNode(jsGroup));
	}




}
