package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.util.Area;
import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;
import com.ibm.bpe.svg.util.Rectangle;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Draw triggers of handler for invoke activities
 */
public class DrawHandlerTriggers implements DrawJob {

	/** The specified bounding box of the trigger handlers */
	private Rectangle box = null;
	
	/** The id of the scope, where the handlers are defined for */
	private String scopeId = null;
	
	/** The parent area of the trigger */
	private Area area = null;
	
	private Area eventHandlerArea = null;
	private Area faultHandlerArea = null;
	private Area compenstationHandlerArea = null;
	
	/** Defines, which kind of a handler is rendered */
	private boolean renderEventHandler = false;
	private boolean renderFaultHandler = false;
	private boolean renderComponsationHandler = false;
	


	/**
	 * Constructor.
	 * 
	 * @param box
	 * @param area
	 * @param scopeId the id of the scope area (non container object !!!)
	 * @param renderEventHandler
	 * @param rendererFaultHandler
	 * @param renderCompensationHandler
	 */
	DrawHandlerTriggers(Rectangle box, 
			            Area area,
			            String scopeId,
			            boolean renderEventHandler,
			            boolean rendererFaultHandler,
			            boolean renderCompensationHandler) {
		
		// The area setters must be called for each enabled kind before draw, otherwise
		// generateJavaScript gets a null triggered area.
		this.box = box;
		this.scopeId = scopeId;

		this.renderEventHandler = renderEventHandler;
		this.renderFaultHandler = rendererFaultHandler;
		this.renderComponsationHandler = renderCompensationHandler;
		
		this.area = area;
	}



	/**
	 * Set the area handling the compensation area
	 * @param compenstationHandlerArea The compenstationHandlerArea to set.
	 */
	public void setCompenstationHandlerArea(Area compenstationHandlerArea) {
		this.compenstationHandlerArea = compenstationHandlerArea;
	}



	/**
	 * Set the area handling the event handler
	 * @param eventHandlerArea The eventHandlerArea to set.
	 */
	public void setEventHandlerArea(Area eventHandlerArea) {
		this.eventHandlerArea = eventHandlerArea;
	}



	/**
	 * Set the area handling the fault handler
	 * @param faultHandlerArea The faultHandlerArea to set.
	 */
	public void setFaultHandlerArea(Area faultHandlerArea) {
		this.faultHandlerArea = faultHandlerArea;
	}



	public Rectangle getObjectBoundingBox() {
		
		/* build the bounding box. The triggers are aligned at the upper right of the bounding box */
		int x = box.getX() + box.getWidth();
		int y = box.getY();
		int width = 0;
		int height = 16;

		/* calculate the number of triggers */		
		int number = 0;
		if (renderComponsationHandler) {
			number++;
		}
		if (renderFaultHandler) {
			number++;
		}
		if (renderEventHandler) {
			number++;
		}
		
		/* if we have any triggers (e.g. event, fault or compensation)
		   the width is the size of the icon plus the spaces between the triggers */
		if (number > 0) {
			// Each icon is 16 wide with 4 pixels between icons; three triggers give 20*2 + 16 =
			// 56.
			width += 20 * (number-1) + 16;
		}

		// With no trigger the result is a zero width box at the right edge.
		return new Rectangle(box.getViewPort(),x-width,y,width,height);
	}



	/**
	 * @see com.ibm.bpe.svg.job.DrawJob#draw(com.ibm.bpe.svg.job.DrawContext)
	 */
	public void draw(DrawContext context) {
		
		/* get the current node */
		Node currentNode = context.getCurrentLayerNode();
		
		// Icons are laid out right to left in the order event, fault, compensation, each shifted
		// 20 pixels further left.
		int offset = 0;
		
		area.getContainedIDs();
		
		if (renderEventHandler) {
			String id = scopeId + "_events"; //$NON-NLS-1$
			DrawSimpleObjectsHelper.addOnClick(DrawSimpleObjectsHelper.drawImage(currentNode, 
                                                                                 (box.getAbsoluteX()+box.getWidth())-16-offset,  
                                                                                 box.getAbsoluteY(), 
                                                                                 16, 
                                                                                 16, 
                                                                                 "eventhandler.gif"), //$NON-NLS-1$
                                                generateJavaScript(area,eventHandlerArea)                                                                   
				                               );
			offset += 16+4;
		}
		if (renderFaultHandler) {
			String id = scopeId + "_faults"; //$NON-NLS-1$
			DrawSimpleObjectsHelper.addOnClick(DrawSimpleObjectsHelper.drawImage(currentNode, 
                                                                                 (box.getAbsoluteX()+box.getWidth())-16-offset,  
                                                                                 box.getAbsoluteY(), 
                                                                                 16, 
                                                                                 16, 
                                                                                 "faulthandler.gif"), //$NON-NLS-1$
                                                generateJavaScript(area,faultHandlerArea)
                      
				                               );
			offset += 16+4;
		}
		if (renderComponsationHandler) {
			String id = scopeId + "_compensation"; //$NON-NLS-1$
			DrawSimpleObjectsHelper.addOnClick(DrawSimpleObjectsHelper.drawImage(currentNode, 
                                                                                 (box.getAbsoluteX()+box.getWidth())-16-offset,  
                                                                                 box.getAbsoluteY(), 
                                                                                 16, 
                                                                                 16, 
                                                                                 "compensationhandler.gif"), //$NON-NLS-1$
                                                generateJavaScript(area,compenstationHandlerArea)                                                                 
				                               );
			offset += 16+4;
		}
	}


	/**
	 * This method returns the script block which toggles the triggered area and
	 * hides all other contained areas
	 * 
	 * @param parent the area where all contained areas must be hidden
	 *               except the triggered 
	 * @param triggeredArea this area belongs to the trigger clicked on
	 *  
	 * @return script block
	 */
	private String generateJavaScript(Area parent, Area triggeredArea) {
		
		StringBuffer rc = new StringBuffer();
		
		// The clicked area is toggled first, then every other contained area is hidden, so at most
		// one handler area is visible.
		triggeredArea.appendToggle(rc);
		
		/* hide all other contained areas, so that only the triggered one is toggled */
		List list = parent.getContainedIDs();
		for (Iterator i=list.iterator();i.hasNext();) {
			Area object = (Area)i.next();
			
			// Compared by reference, so the triggered area must be the same object held in the
			// parent's contained list.
			if (object != triggeredArea) {
			    object.appendHide(rc);
			}
		}

		
		return rc.toString();
	}


 
}
