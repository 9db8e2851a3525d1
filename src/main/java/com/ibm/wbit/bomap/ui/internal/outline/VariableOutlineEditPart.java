/*
 * Shows one temporary variable of a map as an outline node with the variable icon. Its label is
 * the name that MappingUtils derives from the TempVariableReference. modelChanged does nothing, so
 * the node does not update on its own when the variable changes. Its text changes only when
 * another call refreshes the part, such as reorderChild in OutlineTreeEditPart.
 */
package com.ibm.wbit.bomap.ui.internal.outline;

import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.swt.graphics.Image;

public class VariableOutlineEditPart extends OutlineTreeEditPart {
	public static final String copyright = new StringBuffer("Licensed Material - Property of Acme Vendor  5724-I66 (C) Copyright Acme Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
		.append("restricted by GSA ADP Schedule Contract with Acme Vendor.".intern()).toString();

	
	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#getSmallImg()
	 */
	protected Image getSmallImg() {
		// A non-null image here lets refreshVisuals set the image background to the tree's
		// background color before showing it.
		return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.variable");
	}

	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#getLabel()
	 */
	protected String getLabel() {
		// The cast assumes the factory made this part only for TempVariableReference models.
		return MappingUtils.getTempVariableName( (TempVariableReference)getModel() );
	}

	/**
	 * @see com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart#modelChanged(Notification)
	 */
	public void modelChanged(Notification notification) {
	}
}
