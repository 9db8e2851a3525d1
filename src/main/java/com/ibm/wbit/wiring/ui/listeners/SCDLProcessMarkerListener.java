package com.ibm.wbit.wiring.ui.listeners;

import com.ibm.wbit.wiring.ui.SCDLLogger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

/**
 * Process the resource changed event to set SCDL editor on module marker.
 * 
 */
public class SCDLProcessMarkerListener implements IResourceChangeListener {

	/**
	 * Singleton instance
	 */
	public static SCDLProcessMarkerListener _instance = null;

	public SCDLProcessMarkerListener() {		
	}

	/**
	 * Process problem markers that were not removed
	 */
	public void resourceChanged(IResourceChangeEvent event) {
		// Find all problem marker changes
		IMarkerDelta[] markerDelta = event.findMarkerDeltas(IMarker.PROBLEM, true);
		// The true argument includes marker changes on all child resources of the event.
		for (int x = 0; x < markerDelta.length; x++) {
			// Skip removed markers
			if ((markerDelta[x].getKind() & IResourceDelta.REMOVED) != 0){
				continue;
			}
			
			// Only worry about markers on SCDL file types
			IResource resource = markerDelta[x].getResource();
			if (resource instanceof IFile) {
				String extension = ((IFile) resource).getFileExtension();
				// Only markers on files with these extensions get the editor id. Matching is
				// case-sensitive, and a file with no extension never matches.
				if ("module".equals(extension) || "modulex".equals(extension) //$NON-NLS-1$ //$NON-NLS-2$
						|| "component".equals(extension) || "export".equals(extension) //$NON-NLS-1$ //$NON-NLS-2$
						|| "import".equals(extension) || "references".equals(extension)) { //$NON-NLS-1$ //$NON-NLS-2$
					// Process the marker
					processMarker(markerDelta[x]);
				}
			}
		}
	}

	/**
	 * Set editor id on marker
	 * @param delta
	 */
	public void processMarker(IMarkerDelta delta) {
		try {
			final IMarker marker = delta.getMarker();
			// This attribute makes opening the marker launch the SCDL graphical editor.
			marker.setAttribute("org.eclipse.ui.editorID", "com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor"); //$NON-NLS-2$
		} catch (CoreException e) {
			// A failure on one marker is only logged; the other markers are still processed.
			SCDLLogger.logError(this, "processMarker", e); //$NON-NLS-1$
		}
		
	}
	
	/**
	 * Register the singleton instance of this class on
	 * resource changed events.
	 */
	public static void enableSCDLProcessMarkerListener() {
		// Register if singleton instance is null.
		if (_instance == null) {
			SCDLProcessMarkerListener processMarkers = new SCDLProcessMarkerListener(); 
			try {
				// The listener is registered for POST_BUILD events only, because build markers are
				// reported there.
				ResourcesPlugin.getWorkspace().addResourceChangeListener(processMarkers, IResourceChangeEvent.POST_BUILD);
				// The singleton is assigned only after registration succeeds, so if registration
				// fails a later call tries again. The failure itself is swallowed without logging.
				_instance = processMarkers;
			} catch (Exception e) {
			}
		}
	}
}
