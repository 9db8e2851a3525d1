package com.ibm.wbit.activity.ui.utils;

/**
 * Interface to be implemented by EditParts that can display their contents
 * at different levels of detail.
 */
public interface IProgressiveDetailDisplay {

	/**
	 * The meaning and range of a level are decided by each implementer.
	 */
	public void setDetailLevel(int level);
	
}
