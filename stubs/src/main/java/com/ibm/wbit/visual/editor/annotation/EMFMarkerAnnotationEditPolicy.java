// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.annotation): the problem markers (of the workspace file) of its source's model objects, those the policy does not skip.
package com.ibm.wbit.visual.editor.annotation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;

import com.ibm.wbit.model.utils.markers.EMFMarkerManager;

public class EMFMarkerAnnotationEditPolicy extends AbstractEditPolicy {

	protected final AnnotationSource annotationSource;

	public EMFMarkerAnnotationEditPolicy(AnnotationSource annotationSource) {
		this.annotationSource = annotationSource;
	}

	public AnnotationSource getAnnotationSource() {
		return annotationSource;
	}

	/** Whether the marker is not shown. */
	protected boolean skipMarker(IMarker marker) {
		return !marker.exists();
	}

	/** The markers shown: the problem markers that point at one of the source's objects. */
	public List getMarkers() {
		List result = new ArrayList();
		for (Object o : annotationSource.getSourceObjects()) {
			for (Object m : EMFMarkerManager.getMarkers((EObject) o)) {
				if (!skipMarker((IMarker) m))
					result.add(m);
			}
		}
		return result;
	}
}
