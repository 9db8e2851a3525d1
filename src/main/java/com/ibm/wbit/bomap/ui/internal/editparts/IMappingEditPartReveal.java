package com.ibm.wbit.bomap.ui.internal.editparts;

import org.eclipse.swt.graphics.Color;

/**
 * IMappingEditParts  can be of various types, but they all share a common method that is used to selectively
 * format them to highlight their contents, or perform some other 'reveal' action. The format of the
 * bgFormat parameter will determine the formatting that is performed.
 * 
 */
public interface IMappingEditPartReveal {
	/**
	 * bgFormat selects which formatting is applied; unreveal takes the same format to undo it.
	 */
	public void reveal(String bgFormat, Color backgroundColor);
	public void unreveal(String BGFormat);
	public void revealProperty(String propId, Object obj);
	/**
	 * Listeners are notified through revealProperty using one of the IRevealPropertyListener
	 * property IDs.
	 */
	public void addRevealPropertyListener(IRevealPropertyListener listener);
	public boolean removeRevealPropertyListener(IRevealPropertyListener listener);
}
