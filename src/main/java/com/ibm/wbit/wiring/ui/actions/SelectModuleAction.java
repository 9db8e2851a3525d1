/*
 * Sets the graphical viewer's selection to the viewer's contents edit part. The action is always
 * enabled, but run does nothing when there is no viewer or no contents.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Selects the module (the diagram itself), which shows its properties.
 */
public class SelectModuleAction extends SCDLAbstractAction {

	public SelectModuleAction(IWorkbenchPart part) {
		super(part);
		setId("select.module"); //$NON-NLS-1$
		setText(Messages.getString("SelectModuleAction.TITLE")); //$NON-NLS-1$
	}

	protected boolean calculateEnabled() {
		return true;
	}

	public void run() {
		GraphicalViewer viewer = (GraphicalViewer) getSCDLGraphicalEditor().getAdapter(GraphicalViewer.class);
		// Guards against an editor that gives no viewer, or a viewer that has no contents yet.
		if (viewer != null && viewer.getContents() != null)
			viewer.setSelection(new StructuredSelection(viewer.getContents()));
	}
}
