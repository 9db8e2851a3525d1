// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.markers): the image and text an editor shows for a marker.
package com.ibm.wbit.visual.utils.markers;

import org.eclipse.core.resources.IMarker;
import org.eclipse.swt.graphics.Image;

public interface IModelMarkerContentProvider {

	Image getImage(IMarker marker);

	String getText(IMarker marker);
}
