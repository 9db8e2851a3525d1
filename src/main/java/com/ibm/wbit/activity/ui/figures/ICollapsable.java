package com.ibm.wbit.activity.ui.figures;

/**
 * Allows us to keep track of elements that are keeping track of collapse state
 * 
 * 
 */
public interface ICollapsable {
	/**
	 * When false, the collapse state is not meant to be changed.
	 */
	public boolean isCollapsable();

	public boolean isCollapsed();

	public void setCollapsed(boolean bool);

}
