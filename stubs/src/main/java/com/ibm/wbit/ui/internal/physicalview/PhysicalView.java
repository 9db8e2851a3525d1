// Stand-in for the IDE base's UI (com.ibm.wbit.ui.internal.physicalview): the view of a module's files.
package com.ibm.wbit.ui.internal.physicalview;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.core.resources.ResourcesPlugin;

public class PhysicalView extends ViewPart {

	private TreeViewer viewer;

	public void createPartControl(Composite parent) {
		viewer = new TreeViewer(parent, SWT.SINGLE);
		viewer.setContentProvider(new WorkbenchContentProvider());
		viewer.setLabelProvider(new WorkbenchLabelProvider());
		viewer.setInput(ResourcesPlugin.getWorkspace().getRoot());
	}

	/** Expands the elements to show and selects the others. */
	public void setResourceSelection(ArtifactSelectionData data, boolean reveal) {
		if (viewer == null) {
			return;
		}
		if (data.expansionElements != null) {
			viewer.setExpandedElements(data.expansionElements.toArray());
		}
		if (data.selectedElements != null) {
			viewer.setSelection(new StructuredSelection(data.selectedElements), reveal);
		}
	}

	public void setFocus() {
		if (viewer != null) {
			viewer.getControl().setFocus();
		}
	}
}
