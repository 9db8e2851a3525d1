package com.ibm.wbit.activity.ui.figures;

import com.ibm.wbit.activity.ui.editparts.BaseLinkEditPart;

import org.eclipse.draw2d.PolylineConnection;

/**
 * Allows us to find the associated edit part
 * 
 * 
 */
public class PartPolylineConnection extends PolylineConnection {
	/**
	 * Lets hit-tested connections lead back to their link edit part.
	 */
	BaseLinkEditPart part;

	/**
	 * Constructor
	 * 
	 * @param part
	 */
	public PartPolylineConnection(BaseLinkEditPart part) {
		this.part = part;
	}

	public BaseLinkEditPart getEditPart() {
		return part;
	}

}
