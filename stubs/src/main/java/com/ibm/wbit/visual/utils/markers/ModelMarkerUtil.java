// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.markers): the image and text of a marker from the content provider registered for its type (the IDE's model markers; none are registered here, so the editors' own providers answer).
package com.ibm.wbit.visual.utils.markers;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.graphics.Image;

public class ModelMarkerUtil {

	private static final Map<String, IModelMarkerContentProvider> PROVIDERS = new HashMap<String, IModelMarkerContentProvider>();

	/** The content provider registered for the marker's type, or null. */
	public static IModelMarkerContentProvider getModelMarkerContentProvider(IMarker marker, boolean create) {
		try {
			return PROVIDERS.get(marker.getType());
		} catch (CoreException e) {
			return null;
		}
	}

	public static Image getImage(IMarker marker) {
		IModelMarkerContentProvider provider = getModelMarkerContentProvider(marker, true);
		return provider == null ? null : provider.getImage(marker);
	}

	public static String getText(IMarker marker) {
		IModelMarkerContentProvider provider = getModelMarkerContentProvider(marker, true);
		return provider == null ? null : provider.getText(marker);
	}
}
