// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.details.palette): the palette viewer of a details editor.
package com.ibm.wbit.visual.utils.details.palette;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.palette.PaletteViewer;

public class DetailsPaletteViewer extends PaletteViewer {

	private GraphicalViewer graphicalViewer;

	/** The diagram the palette's tools work on (null when the editor closes). */
	public void setGraphicalViewer(GraphicalViewer viewer) {
		graphicalViewer = viewer;
	}

	public GraphicalViewer getGraphicalViewer() {
		return graphicalViewer;
	}
}
