// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): a direct-edit viewer over one model object, for use inside other controls (e.g. a cell editor).
package com.ibm.wbit.visual.editor.directedit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class DirectEditBuilder {

	private final EObject model;

	private DirectEditViewer viewer;

	public DirectEditBuilder(EObject model) {
		this.model = model;
	}

	public EObject getModel() {
		return model;
	}

	public Control createControl(Composite parent) {
		viewer = new DirectEditViewer();
		Control control = viewer.createControl(parent);
		DefaultEditDomain domain = new DefaultEditDomain(null);
		domain.setDefaultTool(new DirectEditSelectionTool());
		domain.addViewer(viewer);
		viewer.setContents(model);
		return control;
	}

	public DirectEditViewer getViewer() {
		return viewer;
	}

	/** The text of the focused direct-edit part. */
	public String getSelectionText() {
		EditPart focus = viewer == null ? null : viewer.getFocusEditPart();
		return focus instanceof DirectEditPart ? ((DirectEditPart) focus).getDirectEditText().getText() : ""; //$NON-NLS-1$
	}
}
