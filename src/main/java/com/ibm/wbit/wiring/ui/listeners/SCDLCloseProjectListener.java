package com.ibm.wbit.wiring.ui.listeners;

import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Closes or reloads the editor when its file is deleted, moved or replaced.
 * 
 */
public class SCDLCloseProjectListener implements IResourceChangeListener {

	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to " + "U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

	/**
	 * Visits resource deltas to detect changes to the editor's file.
	 */
	protected class ResourceDeltaVisitor implements IResourceDeltaVisitor {

		protected boolean moduleDeleted = false;

		public boolean visit(IResourceDelta delta) throws CoreException {
			if (delta == null) {
				// Delta is null
				return false;
			}
			// Returns true for folders and projects so the visitor keeps descending to the files
			// below them.
			if (delta.getResource().getType() != IResource.FILE) {
				return true;
			}

			// Assumes the editor input is a FileEditorInput; any other input type makes this cast
			// throw.
			IFile fileToCheck = ((FileEditorInput) editor.getEditorInput()).getFile();

			switch (delta.getKind()) {
				// Only a plain removal marks the file as deleted. A removal with MOVED_TO is a
				// rename, and the ADDED delta for the new path reloads the editor instead of
				// closing it.
				case IResourceDelta.REMOVED:
					// the resource was deleted
					if ((delta.getFlags() & IResourceDelta.MOVED_TO) == 0) {
						// the resource was not moved
						if ((fileToCheck != null) && (fileToCheck.equals(delta.getResource()))) {
							// The resource had been deleted from the workspace
							moduleDeleted = true;
						}
					}
					break;
				case IResourceDelta.ADDED:
				case IResourceDelta.CHANGED:

					if ((delta.getFlags() & IResourceDelta.MOVED_FROM) != 0) {
						// The old path of a moved file is compared with the editor's file to spot
						// a rename of the open file.
						IFile movedFile = ResourcesPlugin.getWorkspace().getRoot().getFile(delta.getMovedFromPath());
						if (fileToCheck != null && fileToCheck.equals(movedFile)) {
							// The editor resource has been renamed, we need to update editor title
							editor.reload(new FileEditorInput((IFile) delta.getResource()));
						}
					}
					// Reload the editor if the file has been replaced or its content changed
					if ((((delta.getFlags() & IResourceDelta.REPLACED) != 0) || ((delta.getFlags() & IResourceDelta.CONTENT) != 0))){
						// Reloads for a replacement or a content change, but only when the changed
						// resource is the editor's own file.
						if (fileToCheck != null && fileToCheck.equals(delta.getResource())) {
							editor.reload(new FileEditorInput((IFile) delta.getResource()));
						}
					}
						
					// Description changes need no handling
					if ((delta.getFlags() & IResourceDelta.DESCRIPTION) != 0) {
					}
					break;
			}
			return true;
		}

		public boolean isModuleDeleted() {
			return moduleDeleted;
		}
	}

	/**
	 * Editor this listener is for
	 */
	protected SCDLGraphicalEditor editor;

	/**
	 * SCDLCloseProjectListener constructor.
	 */
	public SCDLCloseProjectListener(SCDLGraphicalEditor editor) {
		super();
		this.editor = editor;
	}

	/**
	 * Closes the editor if its file was deleted.
	 * @see org.eclipse.core.resources.IResourceChangeListener#resourceChanged(org.eclipse.core.resources.IResourceChangeEvent)
	 * 
	 */
	public void resourceChanged(IResourceChangeEvent event) {
		// Only POST_CHANGE events are inspected. If the visitor throws, the error is logged and
		// the editor stays open.
		boolean moduleDeleted = false;
		switch (event.getType()) {
			case IResourceChangeEvent.POST_CHANGE:
				try {
					ResourceDeltaVisitor resVisitor = new ResourceDeltaVisitor();
					event.getDelta().accept(resVisitor);
					moduleDeleted = resVisitor.isModuleDeleted();
				} catch (CoreException e) {
					SCDLLogger.logError(this, "resourceChanged", e); //$NON-NLS-1$
				}
				break;
		}
		if (moduleDeleted) {
			// Closing must run on the UI thread, and resource events can arrive on other threads.
			// syncExec blocks until the editor has closed.
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					editor.getEditorSite().getPage().closeEditor(editor, false);
				}
			});
		}
	}
}
