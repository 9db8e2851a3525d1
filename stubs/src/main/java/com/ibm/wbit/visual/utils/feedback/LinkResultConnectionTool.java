// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.feedback): the connection tool started from a handle, which may begin at a given source.
package com.ibm.wbit.visual.utils.feedback;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.ConnectionCreationTool;
import org.eclipse.ui.part.EditorPart;

public class LinkResultConnectionTool extends ConnectionCreationTool {

	protected EditorPart editor;

	protected boolean dragged = true;

	public LinkResultConnectionTool(CreationFactory factory, EditorPart editor) {
		super(factory);
		this.editor = editor;
		setUnloadWhenFinished(true);
	}

	public void setDragged(boolean dragged) {
		this.dragged = dragged;
	}

	/** Starts the connection at the edit part, in the viewer. */
	public void setInitialAnchor(EditPart source, GraphicalViewer viewer) {
		setViewer(viewer);
		setConnectionSource(source);
		lockTargetEditPart(source);
		handleButtonDown(1);
		unlockTargetEditPart();
	}
}
