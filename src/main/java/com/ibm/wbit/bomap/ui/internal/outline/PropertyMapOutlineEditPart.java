/*
 * Shows one property map in the outline as its execution order followed by the transformation's
 * display name, with the mapping icon. The model adapter forwards every change of the property
 * map. Any notification whose new value is not null refreshes the node. Notifications whose new
 * value is null, such as an unset or a removal, do not.
 */
package com.ibm.wbit.bomap.ui.internal.outline;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.swt.graphics.Image;

public class PropertyMapOutlineEditPart extends OutlineTreeEditPart {
	public static final String copyright = new StringBuffer("Licensed Material - Property of Acme Vendor  5724-I66 (C) Copyright Acme Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
		.append("restricted by GSA ADP Schedule Contract with Acme Vendor.".intern()).toString();
	
	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#getSmallImg()
	 */
	protected Image getSmallImg() {
		return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.new_mapping_outline");
	}

	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#getLabel()
	 */
	protected String getLabel() {
		PropertyMap map = (PropertyMap)getModel();	
        // The execution order is dereferenced without a check, so a null order throws
        // NullPointerException. For example, order 3 and a display name Move give the label "3
        // Move".
        return map.getExecutionOrder().toString() + " " + MappingConnectionUtils.getTransformationDisplayName(map);
	}

	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#modelChanged(Notification)
	 */
	public void modelChanged(Notification notification) {
		//Refresh when the notification carries a new value
		if(notification.getNewValue() != null) {
			// refresh rereads the label and icon and reconciles any children.
			refresh();
		} 
	}
}
