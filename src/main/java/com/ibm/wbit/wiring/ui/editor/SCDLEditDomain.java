package com.ibm.wbit.wiring.ui.editor;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.ui.IEditorPart;

/**
 * The edit domain of the assembly editor, which knows the viewer (diagram or outline) the user
 * worked in last.
 */
public class SCDLEditDomain extends DefaultEditDomain {

	protected EditPartViewer activeViewer;

	/**
	 * This keeps the viewers in the order they were added, for the fallback in getActiveViewer.
	 */
	protected final java.util.List viewers = new java.util.ArrayList();

	public SCDLEditDomain(IEditorPart editorPart) {
		super(editorPart);
	}

	/** The viewer the user worked in last, or the first viewer of the domain. */
	public EditPartViewer getActiveViewer() {
		// This is null only when the domain has no viewer at all.
		if (activeViewer == null && !viewers.isEmpty())
			return (EditPartViewer) viewers.get(0);
		return activeViewer;
	}

	public void focusGained(FocusEvent event, EditPartViewer viewer) {
		// The active viewer is recorded before delegating to the base class.
		activeViewer = viewer;
		super.focusGained(event, viewer);
	}

	public void mouseDown(MouseEvent mouseEvent, EditPartViewer viewer) {
		activeViewer = viewer;
		super.mouseDown(mouseEvent, viewer);
	}

	public void addViewer(EditPartViewer viewer) {
		viewers.add(viewer);
		super.addViewer(viewer);
	}

	public void removeViewer(EditPartViewer viewer) {
		viewers.remove(viewer);
		// This stops getActiveViewer from returning a removed viewer; it falls back to the first
		// viewer left.
		if (viewer == activeViewer)
			activeViewer = null;
		super.removeViewer(viewer);
	}
}
