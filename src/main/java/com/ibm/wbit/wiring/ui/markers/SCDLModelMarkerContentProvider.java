package com.ibm.wbit.wiring.ui.markers;

import com.ibm.wbit.wiring.ui.SCDLImageConstants;

import org.eclipse.core.resources.IMarker;
import org.eclipse.swt.graphics.Image;

/**
 * The images and text of the SCA markers (problem and warning markers of the module's files): the
 * error or warning overlay by the marker's severity, its message.
 */
public class SCDLModelMarkerContentProvider implements ISCDLModelMarkerContentProvider {

	/**
	 * A single shared instance, holding no state.
	 */
	private static final SCDLModelMarkerContentProvider INSTANCE = new SCDLModelMarkerContentProvider();

	public static SCDLModelMarkerContentProvider getInstance() {
		return INSTANCE;
	}

	protected String getImageKey(IMarker marker) {
		// A marker without a severity counts as info.
		int severity = marker.getAttribute(IMarker.SEVERITY, IMarker.SEVERITY_INFO);
		if (severity == IMarker.SEVERITY_ERROR)
			return SCDLImageConstants.ICON_OVERLAY_ERROR;
		if (severity == IMarker.SEVERITY_WARNING)
			return SCDLImageConstants.ICON_OVERLAY_WARNING;
		// Info markers get no overlay, so getImage returns null for them.
		return null;
	}

	public Image getImage(IMarker marker) {
		String key = getImageKey(marker);
		return key == null ? null : SCDLImageConstants.getImage(key, SCDLImageConstants.SIZE_16);
	}

	/**
	 * The outline shows the same image as the diagram.
	 */
	public Image getOutlineImage(IMarker marker) {
		return getImage(marker);
	}

	public String getText(IMarker marker) {
		// A marker without a message gives an empty string rather than null.
		return marker.getAttribute(IMarker.MESSAGE, ""); //$NON-NLS-1$
	}
}
