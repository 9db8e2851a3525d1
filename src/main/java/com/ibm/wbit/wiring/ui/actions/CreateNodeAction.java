package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.tools.SCDLCreationToolEntry;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Adds the node a palette tool creates (from the context menu): the module's layout creates it
 * where the mouse was last over the diagram, else at the diagram's first place.
 */
public class CreateNodeAction extends SCDLAbstractAction {

	protected SCDLCreationToolEntry toolEntry;

	public CreateNodeAction(IWorkbenchPart part, SCDLCreationToolEntry toolEntry) {
		super(part);
		this.toolEntry = toolEntry;
		setId(createActionId(toolEntry));
		setText(toolEntry.getLabel());
		setImageDescriptor(toolEntry.getSmallIcon());
	}

	/**
	 * The id of the action of a palette tool.
	 */
	public static String createActionId(SCDLCreationToolEntry toolEntry) {
		// Falls back to the label when the tool has no id. A tool labelled Component without an id
		// gives create_node.Component.
		return "create_node." + (toolEntry.getId() != null ? toolEntry.getId() : toolEntry.getLabel()); //$NON-NLS-1$
	}

	protected boolean calculateEnabled() {
		// Disabled when no command is built or the module refuses the creation.
		return getCommand() != null && getCommand().canExecute();
	}

	/** The module's command that creates the tool's node. */
	protected Command getCommand() {
		SCDLGraphicalEditor editor = getSCDLGraphicalEditor();
		GraphicalViewer viewer = (GraphicalViewer) editor.getAdapter(GraphicalViewer.class);
		// With no viewer or no diagram contents there is no command, so the action stays disabled.
		if (viewer == null || viewer.getContents() == null)
			return null;
		Point location = editor.getMouseLocation();
		CreateRequest request = new CreateRequest();
		request.setFactory(toolEntry.getFactory());
		// With no known mouse position, the node goes to the diagram's first place (MIN_X, MIN_Y).
		request.setLocation(location != null ? location : new Point(SCDLModelManager.MIN_X, SCDLModelManager.MIN_Y));
		EditPart module = viewer.getContents();
		// The module's edit part decides the command. It may return null.
		return module.getCommand(request);
	}

	public void run() {
		// A new request is built at run time, so the node goes where the mouse is now.
		execute(getCommand());
	}
}
