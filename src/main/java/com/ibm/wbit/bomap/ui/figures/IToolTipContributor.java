package com.ibm.wbit.bomap.ui.figures;

/**
 * Simple interface used for contributing tooltips to Map Navigator Editor.
 */
public interface IToolTipContributor {
	
	/**
	 * Returns the tooltip text for the given object.  Null may be returned
	 * if the contributor does not provide a tooltip for the object.
	 * 
	 * @param element The element
	 * 
	 * @return A tooltip string or null if none
	 */
	public String getToolTipText(Object element);
}
