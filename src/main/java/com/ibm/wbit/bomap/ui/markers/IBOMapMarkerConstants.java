/*
 * Marker type id for UI expression problem markers.
 */
package com.ibm.wbit.bomap.ui.markers;

public interface IBOMapMarkerConstants {
	public static final String MARKER_TYPE_EXPRESSION = "com.ibm.wbit.bomap.ui.uiExpressionProblemMarker"; //$NON-NLS-1$
}
