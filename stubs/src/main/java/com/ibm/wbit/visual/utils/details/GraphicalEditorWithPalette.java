// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.details): a GEF editor with a palette (a details palette viewer) whose root the editor creates once; its actions and viewers open to the editor's helpers.
package com.ibm.wbit.visual.utils.details;

import java.util.List;

import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.swt.widgets.Composite;

import com.ibm.wbit.visual.utils.details.palette.DetailsPaletteViewer;

public abstract class GraphicalEditorWithPalette extends org.eclipse.gef.ui.parts.GraphicalEditorWithPalette {

	private PaletteRoot paletteRoot;

	protected abstract PaletteRoot createPaletteRoot();

	public PaletteRoot getPaletteRoot() {
		if (paletteRoot == null) {
			paletteRoot = createPaletteRoot();
		}
		return paletteRoot;
	}

	protected void createPaletteViewer(Composite parent) {
		DetailsPaletteViewer viewer = new DetailsPaletteViewer();
		viewer.createControl(parent);
		setPaletteViewer(viewer);
		configurePaletteViewer();
		hookPaletteViewer();
		initializePaletteViewer();
		viewer.setGraphicalViewer(getGraphicalViewer());
	}

	public DetailsPaletteViewer getPaletteViewer() {
		return (DetailsPaletteViewer) super.getPaletteViewer();
	}

	public ActionRegistry getActionRegistry() {
		return super.getActionRegistry();
	}

	public List getSelectionActions() {
		return super.getSelectionActions();
	}

	public List getPropertyActions() {
		return super.getPropertyActions();
	}

	public List getStackActions() {
		return super.getStackActions();
	}

	public Object getAdapter(Class type) {
		if (type == DetailsPaletteViewer.class) {
			return getPaletteViewer();
		}
		return super.getAdapter(type);
	}
}
