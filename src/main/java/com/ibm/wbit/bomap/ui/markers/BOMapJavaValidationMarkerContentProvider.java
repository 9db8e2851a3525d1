/*
 * Gives a marker its text and icon. The text is always the marker's toString. The icon is the
 * error or warning image chosen by the marker's severity attribute.
 */
package com.ibm.wbit.bomap.ui.markers;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.visual.utils.markers.IModelMarkerContentProvider;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.graphics.Image;

public class BOMapJavaValidationMarkerContentProvider implements IModelMarkerContentProvider {

	public static final String copyright = "Licensed Material - Property of Example Vendor  " +
		"5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. " +
		"Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
		"ADP Schedule Contract with Example Vendor.";

	public String getText(IMarker marker) {

		return marker.toString();
	}

	public Image getImage(IMarker marker) {
		try {
			// If the marker no longer exists, no attribute is read and null is returned.
			if (marker.exists()) {
				// The severity attribute is read as an Integer; info severity matches neither
				// branch and returns null.
				int severity = ((Integer) marker.getAttribute(IMarker.SEVERITY)).intValue();
				if (severity == IMarker.SEVERITY_ERROR) {
					return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.errormarker");
				} else if (severity == IMarker.SEVERITY_WARNING) {
					return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.warningmarker");
				}
			}
		} catch(CoreException ce) {
			// A failed attribute read is logged, and the method falls through to return null.
			BOMapUIPlugin.log(ce);
		}
		return null;
	
	}
}
