// Stand-in for the IDE base's EMF marker manager (com.ibm.wbit.model.utils.markers): the problem markers of a file that point at model objects, by the object's URI fragment kept in a marker attribute.
package com.ibm.wbit.model.utils.markers;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

public class EMFMarkerManager {

	/** The marker attributes that name the object and its feature. */
	public static final String EMF_URI_FRAGMENT = "emfURIFragment", EMF_FEATURE = "emfFeature"; //$NON-NLS-1$ //$NON-NLS-2$

	protected final IFile file;

	protected final Resource resource;

	protected final String markerType;

	protected final String objectIdAttribute;

	protected final List<IMarker> markers = new ArrayList<IMarker>();

	public EMFMarkerManager(IFile file, Resource resource) {
		this(file, resource, IMarker.PROBLEM, EMF_URI_FRAGMENT);
	}

	public EMFMarkerManager(IFile file, Resource resource, String markerType, String objectIdAttribute) {
		this.file = file;
		this.resource = resource;
		this.markerType = markerType;
		this.objectIdAttribute = objectIdAttribute;
	}

	public static void setEMFAttribute(IMarker marker, EObject object, String featureName) throws CoreException {
		if (object.eResource() != null) {
			marker.setAttribute(EMF_URI_FRAGMENT, object.eResource().getURIFragment(object));
		}
		if (featureName != null) {
			marker.setAttribute(EMF_FEATURE, featureName);
		}
	}

	public static void setEMFAttribute(IMarker marker, EObject object) throws CoreException {
		setEMFAttribute(marker, object, (String) null);
	}

	public static void setEMFAttribute(IMarker marker, EObject object, EStructuralFeature feature) throws CoreException {
		setEMFAttribute(marker, object, feature == null ? null : feature.getName());
	}

	public static String getEMFURIFragment(IMarker marker) throws CoreException {
		return (String) marker.getAttribute(EMF_URI_FRAGMENT);
	}

	public static String getFeatureName(IMarker marker) throws CoreException {
		return (String) marker.getAttribute(EMF_FEATURE);
	}

	/** Reads the file's relevant markers. */
	public void initialize() throws CoreException {
		markers.clear();
		if (file != null && file.exists()) {
			IMarker[] found = file.findMarkers(markerType, true, IResource.DEPTH_ZERO);
			for (int i = 0; i < found.length; i++) {
				if (isMarkerRelevent(found[i])) {
					markers.add(found[i]);
				}
			}
		}
	}

	protected boolean isMarkerRelevent(IMarker marker) {
		return true;
	}

	public IMarker[] getMarkers() {
		return markers.toArray(new IMarker[markers.size()]);
	}

	/** The object a marker points at, or null. */
	public EObject getEMFObject(IMarker marker) {
		String fragment = marker.getAttribute(objectIdAttribute, (String) null);
		return fragment == null || resource == null ? null : resource.getEObject(fragment);
	}

	/** The object of the resource a marker points at, or null. */
	public static EObject getEMFObject(IMarker marker, Resource resource) throws CoreException {
		String fragment = marker.getAttribute(EMF_URI_FRAGMENT, (String) null);
		return fragment == null || resource == null ? null : resource.getEObject(fragment);
	}

	/** The problem markers of the object's file that point at it. */
	public static List getMarkers(EObject object) {
		return getMarkers(object, false);
	}

	/** The problem markers of the object's file that point at it, and (with contents) at the objects it holds. */
	public static List getMarkers(EObject object, boolean contents) {
		List<IMarker> result = new ArrayList<IMarker>();
		Resource r = object.eResource();
		org.eclipse.emf.common.util.URI uri = r == null ? null : r.getURI();
		IFile file = null;
		if (uri != null && uri.isPlatformResource()) {
			file = org.eclipse.core.resources.ResourcesPlugin.getWorkspace().getRoot()
					.getFile(new org.eclipse.core.runtime.Path(uri.toPlatformString(true)));
		} else if (uri != null && uri.isFile()) {
			file = org.eclipse.core.resources.ResourcesPlugin.getWorkspace().getRoot()
					.getFileForLocation(new org.eclipse.core.runtime.Path(uri.toFileString()));
		}
		if (file == null || !file.exists()) {
			return result;
		}
		String fragment = r.getURIFragment(object);
		try {
			IMarker[] found = file.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_ZERO);
			for (int i = 0; i < found.length; i++) {
				String at = found[i].getAttribute(EMF_URI_FRAGMENT, (String) null);
				if (at != null && (at.equals(fragment) || contents && at.startsWith(fragment + "/"))) { //$NON-NLS-1$
					result.add(found[i]);
				}
			}
		} catch (CoreException e) {
			// a file being deleted has no markers
		}
		return result;
	}

	/** Markers are written when they are created; this reads them again. */
	public void saveChanges() throws CoreException {
		initialize();
	}

	public void dispose() throws CoreException {
		markers.clear();
	}
}
