package com.ibm.wbit.activity.ui.utils;

/**
 * Interface for EditParts that are contexts (aunt / uncle / grandfather) relative
 * to the part that is located above it in the containment hierarchy. A context part
 * uses recursion over its subpart tree to tie together the editparts in the subtree
 * with contextual data held in the context part's model.
 * <p>
 * This interface will typically be implemented in composite editparts such as:
 * <li> Scope
 * <li> Loops
 */
public interface IContextPart {

	/**
	 * Prepare the context for this part. This will generally be done by performing
	 * a recursive descent walk of all part's under this part in the containment tree.
	 */
	public void prepareContext();

}
