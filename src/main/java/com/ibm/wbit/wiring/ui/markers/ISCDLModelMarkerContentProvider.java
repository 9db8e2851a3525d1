package com.ibm.wbit.wiring.ui.markers;

import com.ibm.wbit.visual.utils.markers.IModelMarkerContentProvider;

import org.eclipse.core.resources.IMarker;
import org.eclipse.swt.graphics.Image;

/**
 * A marker content provider that also gives the image a marker shows in the outline.
 */
public interface ISCDLModelMarkerContentProvider extends IModelMarkerContentProvider {

	/**
	 * The image a marker shows in the outline.
	 */
	Image getOutlineImage(IMarker marker);
}
