package com.ibm.websphere.bo.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;

/**
 * Helps with markers.
 * 
 */
public class MarkerHelper implements ValidatorConstants {

    /**
     * Clears BO-related markers for an IResource.
     * 
     * @param resource
     *            the resource from which markers will be cleared
     * @param msgID
     *            message ID
     * @param tns
     *            target namespace
     * @throws CoreException
     */
    public static void clearMarkers(IResource resource, String msgID, String tns)
            throws CoreException {
        // A missing resource is skipped, because findMarkers would throw on it.
        if (!resource.exists()) {
            return;
        }
        IMarker[] markers = resource.findMarkers("com.ibm.websphere.bo.validation.problemmarker", //$NON-NLS-1$
                true,
                IResource.DEPTH_ONE);
        for (int i = 0; i < markers.length; i++) {
            IMarker marker = markers[i];
            // A marker lacking "id" or "tns" reads as "". It is deleted only if both its id and
            // its namespace match.
            if (msgID.equals(marker.getAttribute("id", "")) //$NON-NLS-1$ //$NON-NLS-2$
                    && sameNsURI(tns,
                            marker.getAttribute("tns", ""))) //$NON-NLS-1$ //$NON-NLS-2$
                marker.delete();
        }
    }

    /**
     * Null and "" both mean no namespace. For example, (null, "") is true, ("", "urn:a") is false,
     * and ("urn:a", "urn:a") is true.
     */
    private static boolean sameNsURI(String nsURI1, String nsURI2) {
        if (nsURI1 != null && nsURI1.length() != 0) {
            return nsURI1.equals(nsURI2);
        } else if (nsURI2 == null || nsURI2.length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Retrieve all BO-related markers contained in an IResource.
     * 
     * @param resource
     *            the resource from which markers will be extracted
     * @return a List containing zero or more instances of IMarker
     */
    public static List getMarkers(IResource resource, String msgID)
            throws CoreException {
        // A missing resource gives null here, not an empty list.
        if (!resource.exists()) {
            return null;
        }
        IMarker[] markers = resource.findMarkers("com.ibm.websphere.bo.validation.problemmarker", //$NON-NLS-1$
                true,
                IResource.DEPTH_ONE);
        List result = new ArrayList(markers.length);
        for (int i = 0; i < markers.length; i++) {
            IMarker marker = markers[i];
            if (msgID.equals(marker.getAttribute("id", ""))) { //$NON-NLS-1$ //$NON-NLS-2$
                result.add(marker);
            }
        }
        return result;
    }

    /**
     * Creates a BO-related marker for an IResource.
     * 
     * @param resource
     * @param msgID
     *            message ID
     * @param tns
     *            target namespace
     * @return a new instance of IMarker
     * @throws CoreException
     */
    public static IMarker createMarker(IResource resource, String msgID,
            String tns) throws CoreException {
        // Null is returned for a missing resource, so callers must check the result.
        if (!resource.exists()) {
            return null;
        }
        IMarker result = resource.createMarker("com.ibm.websphere.bo.validation.problemmarker"); //$NON-NLS-1$
        result.setAttribute("id", msgID); //$NON-NLS-1$
        // A null tns leaves the marker without that attribute. clearMarkers then reads it as "",
        // which sameNsURI treats as no namespace.
        result.setAttribute("tns", tns); //$NON-NLS-1$
        return result;
    }

    public static IMarker createMarker(URI uri, String msgID, String tns)
            throws CoreException {
        IFile file = getFile(uri);
        if (file == null)
            return null;
        return createMarker(file, msgID, tns);
    }

    /**
     * A URI like platform:/resource/P/a.xsd becomes the workspace path /P/a.xsd. Other file URIs
     * are resolved by file system location. The result is null if no existing workspace file matches.
     */
    static IFile getFile(URI uri) {
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        String scheme = uri.scheme();
        IFile file = null;
        if ("platform".equals(scheme) && uri.segmentCount() > 1 //$NON-NLS-1$
                && "resource".equals(uri.segment(0))) { //$NON-NLS-1$
            StringBuffer platformResourcePath = new StringBuffer();
            for (int j = 1, size = uri.segmentCount(); j < size; ++j) {
                platformResourcePath.append('/');
                platformResourcePath.append(uri.segment(j));
            }
            file = root.getFile(new Path(platformResourcePath.toString()));

        } else if (uri.isFile()) {
            file = root.getFileForLocation(new Path(uri.toFileString()));
        }
        if (file == null || !file.exists()) {
            if (ValidationPlugin.getDefault().isDebugging()) {
                ValidationPlugin.debug("Cannot get corresponding IFile for URI " //$NON-NLS-1$
                        + uri);
            }
            return null;
        }
        return file;
    }
}
