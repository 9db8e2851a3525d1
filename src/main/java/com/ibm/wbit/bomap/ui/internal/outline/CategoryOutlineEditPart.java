/*
 * Draws the category nodes that group a map's outline children: temporary variables, input
 * business objects, output business objects and property maps. getSmallImg and getLabel both
 * branch on the CategoryModelObject's category type. For business object references they also
 * branch on its input flag, because one type backs two categories.
 * OutlineTreePartFactory.getModelChildren supplies the children under each category by reading the
 * matching list from the map.
 */
package com.ibm.wbit.bomap.ui.internal.outline;

import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.swt.graphics.Image;

public class CategoryOutlineEditPart extends OutlineTreeEditPart {
	public static final String copyright = new StringBuffer("Licensed Material - Property of Acme Vendor  5724-I66 (C) Copyright Acme Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
		.append("restricted by GSA ADP Schedule Contract with Acme Vendor.".intern()).toString();
	
	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#getSmallImg()
	 */
	protected Image getSmallImg() {
		
		// The branches below compare this Class by identity against the class literals of the
		// three model types.
		Class categoryType = ((CategoryModelObject)getModel()).getCategoryType();

		// Image for Variables.  TODO: Make this image render with the proper context
		if ( categoryType == TempVariableReference.class ) {
			
			// Variables and single variable nodes share the same icon key.
			return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.variable");
			
			// Image for Maps
		} else if ( categoryType == PropertyMap.class ) {
			
			return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.new_mapping_outline");
			
			// Image for Business Objects (Input or Output)
		} else if ( categoryType == ExternalBusinessObjectReference.class ) {
			
			// ExternalBusinessObjectReference backs both the input and output categories. The
			// factory sets the flag to true for the input category and false for the output one,
			// so true gives the input icon.
			if ( ((CategoryModelObject)getModel()).getIsInput() ) {
				
				return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.input_bo_obj_outline");

			} else {
				
				return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.output_bo_obj_outline");

			}
		}

		// An unknown category type yields no image. refreshVisuals then skips setWidgetImage and
		// keeps whatever image the item already had.
		return null;
	}

	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#getLabel()
	 */
	protected String getLabel() {

		Class categoryType = ((CategoryModelObject)getModel()).getCategoryType();

		// Label for Variables
		if ( categoryType == TempVariableReference.class ) {
			
			// Category labels are looked up by key in the plugin's resource strings, not
			// hard-coded.
			return BOMapUIPlugin.getResourceString("OUTLINE_VARIABLES");
			
			// Label for Maps
		} else if ( categoryType == PropertyMap.class ) {
			
			return BOMapUIPlugin.getResourceString("OUTLINE_MAPS");
			
			// Label for Business Objects (Input or Output)
		} else if ( categoryType == ExternalBusinessObjectReference.class ) {
			
			if ( ((CategoryModelObject)getModel()).getIsInput() ) {
				
				return BOMapUIPlugin.getResourceString("OUTLINE_INPUT_BOS");

			} else {
				
				return BOMapUIPlugin.getResourceString("OUTLINE_OUTPUT_BOS");

			}
		}

		// An unknown type gets an empty label rather than null, and refreshVisuals passes it
		// straight to setWidgetText.
		return "";
	}

	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#modelChanged(Notification)
	 */
	public void modelChanged(Notification notification) {
		//TODO - does this need to be listening for certain specific notifications?
		refresh();
	}
}
