package com.ibm.wbit.bomap.ui.internal.editor;

import com.ibm.wbit.visual.utils.tray.MultiViewerSelectionProvider;

import org.eclipse.jface.viewers.ISelection;

/**
 * 
 * This class is a MultiViewerSelectionProvider that is "weak" in regards to the setting of a selection.
 * This provider does not set selection on its internal selection providers.
 * 
 *
 */
public class WeakMultiViewerSelectionProvider extends MultiViewerSelectionProvider {

	public static final String copyright =
	    "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " + //$NON-NLS-1$
	    "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";   //$NON-NLS-1$

	/**
	 * Do not set the selection on the providers.  
	 */
	public void setSelection(ISelection selection) {
		//do nothing
	}
}
