/*
 * Runs a LayoutContentsCommand with the editor's graphical viewer and the model manager's visible
 * contents. The action is disabled while the editor has no model manager or nothing is visible.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.LayoutContentsCommand;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Lays out all the nodes of the diagram.
 */
public class LayoutContentsAction extends SCDLAbstractAction {

	public LayoutContentsAction(IWorkbenchPart part) {
		super(part);
		setId("layout_contents"); //$NON-NLS-1$
		setText(Messages.getString("LayoutContentsAction.TITLE")); //$NON-NLS-1$
	}

	protected boolean calculateEnabled() {
		// The null test on the editor's manager comes first, and the short-circuit keeps
		// getVisibleContents from being called without one.
		return getSCDLGraphicalEditor().getSCDLModelManager() != null && !getSCDLModelManager().getVisibleContents().isEmpty();
	}

	public void run() {
		GraphicalViewer viewer = (GraphicalViewer) getSCDLGraphicalEditor().getAdapter(GraphicalViewer.class);
		execute(new LayoutContentsCommand(viewer, getSCDLModelManager().getVisibleContents()));
	}
}
