// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.feedback): the connection handle (grabby) shown on the selected connectable part; it starts the editor's connection tool.
package com.ibm.wbit.visual.utils.feedback;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.ui.parts.GraphicalEditor;

public class GrabbyManager {

	protected CreationFactory cf;

	protected GraphicalEditor editor;

	protected String editPartName;

	private EditPart grabbyOwner;

	public GrabbyManager(CreationFactory factory, GraphicalEditor editor, String editPartName) {
		this.cf = factory;
		this.editor = editor;
		this.editPartName = editPartName;
	}

	protected LinkResultConnectionTool getConnectionTool() {
		return new LinkResultConnectionTool(cf, editor);
	}

	/** Shows the handle on the part. */
	public void showGrabby(EditPart owner) {
		grabbyOwner = owner;
	}

	public EditPart getGrabbyOwner() {
		return grabbyOwner;
	}

	public void removeGrabby() {
		grabbyOwner = null;
	}

	/** Starts a connection from the part with the editor's connection tool. */
	public void startConnection(EditPart source) {
		LinkResultConnectionTool tool = getConnectionTool();
		GraphicalViewer viewer = (GraphicalViewer) source.getViewer();
		viewer.getEditDomain().setActiveTool(tool);
		tool.setDragged(false);
		tool.setInitialAnchor(source, viewer);
	}
}
