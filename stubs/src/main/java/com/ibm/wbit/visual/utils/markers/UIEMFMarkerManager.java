// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.markers): the marker manager of an open editor.
package com.ibm.wbit.visual.utils.markers;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.resource.Resource;

import com.ibm.wbit.model.utils.markers.EMFMarkerManager;

public class UIEMFMarkerManager extends EMFMarkerManager {

	public UIEMFMarkerManager(IFile file, Resource resource) {
		super(file, resource);
	}

	public UIEMFMarkerManager(IFile file, Resource resource, String markerType, String objectIdAttribute) {
		super(file, resource, markerType, objectIdAttribute);
	}
}
