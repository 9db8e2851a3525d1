// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tray): a GEF editor with a palette, a diagram and a tray viewer beside the diagram.
package com.ibm.wbit.visual.utils.tray;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.parts.GraphicalEditorWithPalette;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public abstract class GraphicalEditorWithPaletteAndTray extends GraphicalEditorWithPalette {

	protected TrayComposite trayComposite;

	private GraphicalViewer trayViewer;

	private PaletteRoot paletteRoot;

	public void createPartControl(Composite parent) {
		trayComposite = new TrayComposite(parent, SWT.NONE);
		Composite editorHolder = new Composite(trayComposite, SWT.NONE);
		editorHolder.setLayout(new FillLayout());
		super.createPartControl(editorHolder);
		trayComposite.setEditorControl(editorHolder);
		Composite trayHolder = new Composite(trayComposite, SWT.NONE);
		trayHolder.setLayout(new FillLayout());
		createTrayViewer(trayHolder);
		trayComposite.setTrayControl(trayHolder);
	}

	/** Creates the tray viewer in the holder and lets the editor set it up. */
	protected void createTrayViewer(Composite parent) {
		trayViewer = new ScrollingGraphicalViewer();
		trayViewer.createControl(parent);
		initializeTrayViewer();
	}

	protected void initializeTrayViewer() {
	}

	public GraphicalViewer getTrayViewer() {
		return trayViewer;
	}

	public TrayComposite getTrayComposite() {
		return trayComposite;
	}

	protected PaletteRoot getPaletteRoot() {
		if (paletteRoot == null) {
			paletteRoot = createPaletteRoot();
		}
		return paletteRoot;
	}

	protected abstract PaletteRoot createPaletteRoot();
}
