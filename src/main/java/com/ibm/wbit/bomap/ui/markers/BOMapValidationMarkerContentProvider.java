/*
 * Gives text and an icon for map problem markers, matched by VALIDATION_MARKER_ID. For those
 * markers the text is the message attribute, and the icon follows severity: error or warning. Any
 * other marker type gets its toString as text and no icon.
 */
package com.ibm.wbit.bomap.ui.markers;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.visual.utils.markers.IModelMarkerContentProvider;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.graphics.Image;

public class BOMapValidationMarkerContentProvider implements IModelMarkerContentProvider {

	public static final String copyright = "Licensed Material - Property of Example Vendor  " +
		"5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. " +
		"Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
		"ADP Schedule Contract with Example Vendor.";

	/**
	 * Marker type id compared against IMarker.getType to decide whether a marker gets message text
	 * and a severity icon.
	 */
	public static final String VALIDATION_MARKER_ID = "com.ibm.wbiserver.map.plugin.MapProblemMarker";

	public String getText(IMarker marker) {
		try {
			// getType throws CoreException for a marker that no longer exists; that is logged and
			// the toString fallback is used.
			if (marker.getType().equals(VALIDATION_MARKER_ID)) {
				return (String)marker.getAttribute(IMarker.MESSAGE);
			}
		}
		catch (CoreException ex) {
			BOMapUIPlugin.log(ex);
		}
		return marker.toString();
	}

	public Image getImage(IMarker marker) {
		try {
			if (marker.getType().equals(VALIDATION_MARKER_ID)) {
				// Only error and warning severities map to an image, so info markers of this type
				// return null.
				int severity = ((Integer) marker.getAttribute(IMarker.SEVERITY)).intValue();
				if (severity == IMarker.SEVERITY_ERROR) {
					return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.errormarker");
				}
				else if (severity == IMarker.SEVERITY_WARNING) {
					return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.warningmarker");
				}
			}
		}
		catch (CoreException ex) {
			BOMapUIPlugin.log(ex);
		}
		return null;
	}
}
