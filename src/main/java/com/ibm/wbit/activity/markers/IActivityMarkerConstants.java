/*
 * Holds marker type ids derived from the plugin id, plus the attribute name under which MarkerUtil
 * stores an object's URI fragment.
 */
package com.ibm.wbit.activity.markers;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;

public interface IActivityMarkerConstants {

	public final static String MARKER_ACTIVITY = ActivityUIPlugin.PLUGIN_ID
			+ ".activityMarker"; //$NON-NLS-1$

	public final static String MARKER_ACTIVITY_PROBLEM = ActivityUIPlugin.PLUGIN_ID
			+ ".activityProblemMarker"; //$NON-NLS-1$

	public final static String ATTR_ACTIVITY_OBJECT_ID = "activityObjectId"; //$NON-NLS-1$

}
