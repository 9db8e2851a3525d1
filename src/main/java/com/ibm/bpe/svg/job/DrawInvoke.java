package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;
import com.ibm.bpe.svg.util.EMFUtils;
import com.ibm.bpe.svg.util.Rectangle;
import com.ibm.bpe.svg.util.ViewPort;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpelpp.ActivityAdminTask;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import com.ibm.wbit.bpelpp.Task;

import javax.xml.namespace.QName;

import org.eclipse.wst.wsdl.UnknownExtensibilityElement;
import org.w3c.dom.Element;

/**
 * Draws the invoke BPEL activity
 * 	
 */
public class DrawInvoke extends DrawActivityBox {




	/* The fault trigger */
	private DrawHandlerTriggers trigger = null;

	/* true, if fault handler may exists */
	private boolean hasFaultHandler = false;

	/* true, if compensation handler may exists */
	private boolean hasCompensationHandler = false;
	
	/* the enlarged Box	*/
	private Rectangle enlargeOBB = null;

	/* DMA namespace and local part */
	private static final String DMA_URI = "http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma";
	private static final String DMA_TYPE = "dataManagementActivity";


	/**
	 * Constructor.
	 * 
	 * Selects the image based on the kind of task or data management activity.
	 */
	public DrawInvoke(Activity activity, String id, Area parent, SVGProducerCallback callback) {
		super(activity,id,parent,callback);
		
		/* overwrite the default image based on the type of task specified */
		Task task = (Task)EMFUtils.getExtensibilityElement(activity, Task.class);
		// A Java snippet takes precedence over any task when choosing the image.
		JavaScriptActivity javaScript = (JavaScriptActivity)EMFUtils.getExtensibilityElement(activity, JavaScriptActivity.class);
		if (javaScript!=null) {
			imageName =  "javasnippet.gif";
		} else {
		    if (task!=null) {
		    	// Admin tasks keep the default image; every other task uses the staff image.
		    	if ((task instanceof ActivityAdminTask) ||
		    		 (task instanceof AdminTask)) {
		    		// use the default GIF
		    	} else {
		    		imageName = "staff.gif";
		    	}
		    } else {
	    		UnknownExtensibilityElement[] unknown =  EMFUtils.getUnkownExtensibilityElement(activity);
	    		for (int i=0;i<unknown.length;i++) {
	    			QName qName = unknown[i].getElementType();
	    			if (DMA_URI.equals(qName.getNamespaceURI()) && DMA_TYPE.equals(qName.getLocalPart())) {
	    				//Look for the type attribute to determine which icon to provide
	    				String type = unknown[i].getElement().getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "type");
	    				type = type.substring(type.indexOf(':')+1);
	    				
	    				if (type.equals("tSqlSnippet")) {
	    					imageName = "sql_pal.gif";
	    					// The first recognised data management type wins.
	    					break;
	    				} else if (type.equals("tRetrieveSet")) {
	    					imageName = "materialize_pal.gif";
	    					break;
	    				} else if (type.equals("tAtomicSQLSnippetSequence")) {
	    					imageName = "sequence_pal.gif";
	    					break;
	    				} else if (type.equals("tInvokeInformationService")) {
	    					imageName = "infsrvi_pal.gif";
	    					break;
	    				}
	    				
	    			}
	    		}

		    }
		}
		
		
	}

	/**
	 * Set the trigger information
	 */
	public void setTriggers(boolean hasFaultHandler, boolean hasCompensationHandler) {
		this.hasFaultHandler = hasFaultHandler;
		this.hasCompensationHandler = hasCompensationHandler;
	}

	/**
	 * Set the area handling the compensation area
	 * @param compenstationHandlerArea The compenstationHandlerArea to set.
	 */
	public void setCompenstationHandlerArea(Area compenstationHandlerArea) {
		// trigger only exists after setPosition with a fault or compensation handler; calling this
		// earlier fails.
		this.trigger.setCompenstationHandlerArea(compenstationHandlerArea);
	}



	/**
	 * Set the area handling the fault handler
	 * @param faultHandlerArea The faultHandlerArea to set.
	 */
	public void setFaultHandlerArea(Area faultHandlerArea) {
		this.trigger.setFaultHandlerArea(faultHandlerArea);
	}
	
	@Override
	public void setPosition(ViewPort viewport, int x, int y, boolean space) {
		super.setPosition(viewport, x, y, space);
		
		/* in case, we are rendering the trigger as well, we must enlarge the bounding box */
		if (this.hasFaultHandler || this.hasCompensationHandler) {
			// The box grows 20 pixels on every side to make room for the trigger icons.
			this.enlargeOBB = super.getObjectBoundingBox().extend(20,20,20,20);
			
			/* create the trigger handler */
			this.trigger = new DrawHandlerTriggers(this.enlargeOBB,
                                                   this.getArea(),
                                                   this.getId(),
                                                   false, 
                                                   hasFaultHandler,
                                                   hasCompensationHandler);
			
			
		}
	}

	@Override
	public Rectangle getObjectBoundingBox() {
		
		// Callers see the enlarged box only when triggers are rendered.
		if (trigger!=null) {
			return this.enlargeOBB;
		} else {
			return super.getObjectBoundingBox();
		}
	}

	@Override
	public void draw(DrawContext context) {
		
		
		/* Draw the enlarged box behind the default activity box */ 
		
		if (trigger!=null) {
			/* an empty rectangle */
			Element eRect = DrawSimpleObjectsHelper.drawRectangle(context.getCurrentLayerNode(),
					                              this.enlargeOBB,
					                              Style.FILL_INVOKE_HANDLER,
					                              null);
			/* add the id to identify this box */
			DrawSimpleObjectsHelper.addId(eRect, this.getId() + "_invokeHandlerBox");
						                             

			// The enlarged box and the triggers are drawn before the activity box, so they lie
			// behind it.
			trigger.draw(context);
		}
		
		super.draw(context);
	}

}
