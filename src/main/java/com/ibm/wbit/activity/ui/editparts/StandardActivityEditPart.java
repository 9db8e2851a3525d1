/*
 * Activity edit part for standard activities: never collapsible, shown with the common activity
 * icon, with its own localized type label.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.Messages;

public class StandardActivityEditPart extends ActivityEditPart {
		

	public boolean isCollapsable(){
		return false;
	}	
	
	
	protected String getImageString(){		
		return "obj16/common_activity_obj.gif"; //$NON-NLS-1$
	}

	public String getTypeLabel() {
		return Messages.getString("StandardActivityEditPart.typelabel");
	}

}
