package com.ibm.wbit.activity.ui.utils;

import org.eclipse.gef.EditPart;

/**
 * Interface must be implemented for use with the visit() method in
 * Utilities GEFUtils
 */
public interface IEditPartVisitor {
	/**
	 * This method can be called recursively in order to traverse the
	 * set of edit parts in the tree. Each edit part in the tree will be presented to
	 * this method.
	 * <p>
	 * If this method returns true, then the visitor is indicating that this part
	 * is the object of interest for the visitor, and the visit() call will immediately
	 * return the part to the visitation seed, which is the outermost caller of visit().
	 * <p>
	 * If this method returns false, the visitor is indicating that the part is not the
	 * object of interest for the visitor and the visitation will continue.
	 */
	boolean visit(EditPart childPart);
}
