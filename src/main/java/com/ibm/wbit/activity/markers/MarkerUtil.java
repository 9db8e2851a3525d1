package com.ibm.wbit.activity.markers;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;

/**
 *Utilty class for ActivityMarkers
 * 
 */
public class MarkerUtil {
	/**
	 * Returns null, after logging, when the attribute cannot be read.
	 */
	public static String getActivityMarkerAttribute(IMarker marker) {
		try {
			return (String) marker
					.getAttribute(IActivityMarkerConstants.ATTR_ACTIVITY_OBJECT_ID);
		} catch (CoreException e) {
			ActivityUIPlugin.getPlugin().logError(
					"Could not retrieve marker attribute " //$NON-NLS-1$
							+ IActivityMarkerConstants.ATTR_ACTIVITY_OBJECT_ID
							+ " on " + marker.getResource().getName(), e); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Stores in the marker attribute the uri fragment that identifies the
	 * location of the object within its containing resource.
	 * 
	 * @param marker
	 * @param activityObject
	 */
	public static void setActivityMarkerAttribute(IMarker marker,
			EObject activityObject) {
		try {
			marker.setAttribute(
					IActivityMarkerConstants.ATTR_ACTIVITY_OBJECT_ID,
					activityObject.eResource().getURIFragment(activityObject));
		} catch (CoreException e) {
			ActivityUIPlugin.getPlugin().logError(
					"Failed to set marker attribute " //$NON-NLS-1$
							+ IActivityMarkerConstants.ATTR_ACTIVITY_OBJECT_ID
							+ " on " + marker.getResource().getName(), e); //$NON-NLS-1$
		}
	}

}
