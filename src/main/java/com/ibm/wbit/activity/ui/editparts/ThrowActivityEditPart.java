/*
 * Activity edit part for throw activities: it can never be collapsed, and it shows a fixed icon
 * and a localized type label.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.Messages;

public class ThrowActivityEditPart extends ActivityEditPart {
	
	public boolean isCollapsable() {
		return false;
	}
	
	protected String getImageString() {
		return "obj16/throw_obj.gif"; //$NON-NLS-1$
	}

	public String getTypeLabel() {
		return Messages.getString("ThrowActivityEditPart.typelabel"); //$NON-NLS-1$
	}
	
}
