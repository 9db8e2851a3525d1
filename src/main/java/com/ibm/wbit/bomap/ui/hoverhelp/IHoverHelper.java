package com.ibm.wbit.bomap.ui.hoverhelp;

import org.eclipse.core.resources.IMarker;

/**
 * The hover helper interface is used to provide a tooltip for either a marker or a model element.
 * Note that some plugin must implement this interface and register it against the 
 * com.ibm.wbit.bomap.ui.hoverHelpers extension point.
 */
public interface IHoverHelper {
	String copyright = "Licensed Material - Property of Example Corp " + //$NON-NLS-1$
			" 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government " + //$NON-NLS-1$
			"Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" + //$NON-NLS-1$
			" Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$;

	/**
	 * Returns the hover help information associated with a model element.
	 * 
	 * @param element The element
	 * 
	 * @return The hover help information associated with this element.
	 */
	public String getHoverFigure(Object element);
	
	/**
	 * Returns the hover help information associated with a marker object
	 * 
	 * @param marker The IMarker object
	 * 
	 * @return The hover information associated with this marker
	 */
	public String getHoverHelp(IMarker marker);

}
