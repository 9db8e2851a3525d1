package com.ibm.bpe.jsf.handler;

import java.util.List;

/**
 * Defines a provider to get the selected element of a list.
 */
public interface ItemProvider {
    public final static String COPYRIGHT ="\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

	/**
	 * The delegate managed by the {@link BPCListHandler} should implement this method in order to access 
	 * the delegates list of selected items.
	 * @return List of selected items.
	 */
	public List getSelectedItems();
}
