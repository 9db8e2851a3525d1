package com.ibm.wbit.activity.ui.utils;

import org.eclipse.draw2d.geometry.Point;

/**
 * Implemented by activities that have an expression
 * associted with the outgoing control-link or data-link.
 */
public interface IConditionalActivityPart {

	/**
	 * These set and get the condition expression text attached to the outgoing link.
	 */
	public void setConditionValue(String value);
	public String getConditionValue();

	/**
	 * Returns the condition member 
	 */
	public Object getCondition();
	
	/**
	 * Returns the Point indicating where on the activity part the conditional edit part anchor will be.
	 * @return Point indicating where on the activity part the conditional edit part anchor will be.
	 */
	public Point getConditionPlacement();
}
