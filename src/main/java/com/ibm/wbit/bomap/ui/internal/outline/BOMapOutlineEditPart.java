/*
 * Supplies the root node of the outline for a business object map. It shows the map's name with a
 * fixed mapping icon. The adapter that OutlineTreeEditPart registers on activation forwards each
 * change of the map to modelChanged. Only changes to the property maps or to the input or output
 * business object variables lead to a refresh, which updates this node and its category children
 * from OutlineTreePartFactory.
 */
package com.ibm.wbit.bomap.ui.internal.outline;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.graphics.Image;

public class BOMapOutlineEditPart extends OutlineTreeEditPart {
	public static final String copyright = new StringBuffer("Licensed Material - Property of Acme Vendor  5724-I66 (C) Copyright Acme Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
		.append("restricted by GSA ADP Schedule Contract with Acme Vendor.".intern()).toString();
	
	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#getSmallImg()
	 */
	protected Image getSmallImg() {
		return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.newmapping");
	}

	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#getLabel()
	 */
	protected String getLabel() {
		return ((BusinessObjectMap)getModel()).getName();
	}

	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#modelChanged(Notification)
	 */
	public void modelChanged(Notification notification) {
		String feature = null;
		if(notification.getFeature() != null){
			// The feature is cast to EStructuralFeature so that its name can be matched against
			// the three refresh triggers below.
			feature = ((EStructuralFeature)notification.getFeature()).getName();
		}
		
		// Notifications without a feature are dropped. So are features with any other name, which
		// fall through both branches without a refresh.
		if(feature == null){
			return;
		} else if(feature.equals("propertyMap") || feature.equals("inputBusinessObjectVariable") || feature.equals("outputBusinessObjectVariable")) {
			refresh();
		}
	}
}
