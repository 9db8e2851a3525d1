/*
 * Shows one input or output business object reference in the outline, labelled with its name.
 * isBOInput chooses the icon by checking whether the reference sits in the input list of its
 * containing map. Any reference not found there gets the output icon. modelChanged ignores all
 * notifications, so the label and icon change only when some other call refreshes the part, such
 * as reorderChild in OutlineTreeEditPart.
 */
package com.ibm.wbit.bomap.ui.internal.outline;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.swt.graphics.Image;

public class BOOutlineEditPart extends OutlineTreeEditPart {
	public static final String copyright = new StringBuffer("Licensed Material - Property of Acme Vendor  5724-I66 (C) Copyright Acme Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
		.append("restricted by GSA ADP Schedule Contract with Acme Vendor.".intern()).toString();
	
	/**
	 * Gets wether or not the bo represented by this edit part
	 * is an input bo.
	 * @return true if the bo represented by this edit part
	 * is an input.
	 */
	protected boolean isBOInput () {
		
		ExternalBusinessObjectReference xboRef = (ExternalBusinessObjectReference)getModel();
		// This requires that a BusinessObjectMap contains the reference directly. Any other
		// container makes this cast throw ClassCastException.
		BusinessObjectMap map = (BusinessObjectMap)xboRef.eContainer();
		List inputXBOs = map.getInputBusinessObjectVariable();
		// Only the input list is checked. A reference in both lists therefore counts as input, and
		// one in neither counts as output.
		if ( inputXBOs.contains(xboRef) ) {
			return true;
		}
		
		return false;
	}
	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#getSmallImg()
	 */
	protected Image getSmallImg() {
		
		if ( isBOInput() ) {
			return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.input_bo_obj_outline");
		} else {
			return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.output_bo_obj_outline");
		}
	}

	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#getLabel()
	 */
	protected String getLabel() {
		return ((ExternalBusinessObjectReference)getModel()).getName();
	}

	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#modelChanged(Notification)
	 */
	public void modelChanged(Notification notification) {
	}
}
