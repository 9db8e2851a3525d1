/*
 * Marker manager for the activity editor that filters markers down to those belonging to the
 * editor context's client object.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.visual.utils.markers.UIEMFMarkerManager;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

final class ActivityEditorClosure4 extends UIEMFMarkerManager {

	final ActivityEditor activityEditor;

	/**
	 * Constructor.
	 * @param editor
	 * @param file
	 * @param resource
	 */
	ActivityEditorClosure4(ActivityEditor editor, IFile file, Resource resource, String datParent, String registerUIParent){
		super(file, resource, datParent, registerUIParent);
		activityEditor = editor;
	}

	 /**
	  * With no client object, every marker is relevant. Otherwise the marker's EMF URI fragment
	  * must equal the client object's fragment within its resource. When a client use type is also
	  * set, the marker's feature name must equal it. A CoreException is logged and makes the
	  * marker irrelevant.
	  */
	 protected boolean isMarkerRelevent(IMarker marker) {

		if (activityEditor.editorContext.getClientObject()==null) return true;
		try {
			Object source = activityEditor.editorContext.getClientObject();
			if ((((EObject)source).eResource()==null) || (source instanceof EObject==false)) return false;
			
			/*
			 * Use of EMFMarkerManager for emf based markers
			 */
			if (!((EObject)source).eResource().getURIFragment(((EObject)source))
						.equals(EMFMarkerManager.getEMFURIFragment(marker))) return false;

		    String type = activityEditor.editorContext.getClientUseType();
		    if (type ==null) return true;

		    return type.equals(EMFMarkerManager.getFeatureName(marker));
		} catch (CoreException e) {
            ActivityUIPlugin.getPlugin().logError("", e);  //$NON-NLS-1$
		}
		return false;
	}

}
