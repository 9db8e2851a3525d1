/*
 * Supplies hover text for a marker, which is the marker's message attribute. It never provides a
 * hover figure.
 */
package com.ibm.wbit.bomap.ui.markers;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.hoverhelp.IHoverHelper;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;

public class BOMapMarkerHoverHelper implements IHoverHelper {

	public static final String copyright = "Licensed Material - Property of Example Vendor  " +
		"5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. " +
		"Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
		"ADP Schedule Contract with Example Vendor.";

	public String getHoverFigure(Object part) {
		return null;
	}

	public String getHoverHelp(IMarker marker) {
		try {
			// Returns null when the message attribute is unset, or when reading fails; failures
			// are logged.
			return (String) marker.getAttribute(IMarker.MESSAGE);
		}
		catch (CoreException ex) {
			BOMapUIPlugin.log(ex);
		}
		return null;
	}
}
