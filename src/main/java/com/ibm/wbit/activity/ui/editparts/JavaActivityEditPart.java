package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.ui.Messages;

/**
 * <p>
 * Edit Part for Java Activity (including GEF-specific methods)
 */
public class JavaActivityEditPart extends ActivityEditPart {

	/**
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#isCollapsable()
	 */
	public boolean isCollapsable() {
		// Java activities cannot be collapsed.
		return false;
	}

	/**
	 * Returns the image path for a Java activity
	 */
	protected String getImageString() {
		return "obj16/java_activity_16.gif";//$NON-NLS-1$
	}
	
	/**
	 * Returns string used for type SDO property view label
	 */
	public String getTypeLabel(){
		return Messages.getString("JavaActivityEditPart.typelabel");//$NON-NLS-1$
	}

	/**
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#getText()
	 */
	protected String getText() {
		JavaActivity javaActivity = (JavaActivity)getModel();
		// Only a class name exactly equal to "local" gets the local prefix in front of the
		// activity name.
		if(("local".equals(javaActivity.getClassName()))) { //$NON-NLS-1$
			return new StringBuffer(Messages.getString("JavaActivityEditPart.localPrefix")).append(javaActivity.getName()).toString();//$NON-NLS-1$
		} else {
			return super.getText();
		}
	}

}
