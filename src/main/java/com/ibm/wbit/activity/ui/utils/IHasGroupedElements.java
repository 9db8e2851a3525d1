package com.ibm.wbit.activity.ui.utils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;

/**
 * Interface implemented by all activities that group their elements.
 *
 */
public interface IHasGroupedElements {

	/**
	 * Get the index of the group in which the child part is found,
	 * returning -1 if it's not found in any group.
	 * 
	 * @param childPart The child part to look for.
	 * @return The index of the group containing the part, or -1 if not found.
	 */
	public int getGroupIndex(EditPart childPart);
	
	/**
	 * Gets the index range for elements in a group.
	 * @param index Group index
	 * @return ElementRange object containing information about elements of the group
	 */
	public ElementRange getElementRangeForGroup(int index);
	
	static public class ElementRange {
		/**
		 * The defaults low=99999 and high=-1 mean that no element has been recorded yet. The first
		 * element found lowers low and raises high.
		 */
		public int low = 99999;
		public int high = -1;
		public List list = new ArrayList();
		public List listPositions = new ArrayList();
	}
	
}
