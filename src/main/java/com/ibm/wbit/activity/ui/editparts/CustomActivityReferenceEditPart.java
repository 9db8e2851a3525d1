/*
 * Gives a custom activity reference its own icon path and localized type label and marks it as not
 * collapsible; all other behaviour is inherited from ActivityEditPart.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.Messages;

/**
 * Represents a custom activity (reference).
 */
public class CustomActivityReferenceEditPart extends ActivityEditPart {

	/**
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#isCollapsable()
	 */
	public boolean isCollapsable() {
		// Returning false means this element can never be collapsed.
		return false;
	}
	
	/**
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#getImageString()
	 */
	protected String getImageString() {
		return "obj16/custom_activity_obj.gif"; //$NON-NLS-1$
	}

	/**
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#getTypeLabel()
	 */
	public String getTypeLabel() {
		return Messages.getString("CustomActivityReferenceEditPart.typelabel"); //$NON-NLS-1$
	}

}
