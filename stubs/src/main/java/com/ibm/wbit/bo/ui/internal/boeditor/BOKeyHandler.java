// Stand-in for the IDE's business object editor (com.ibm.wbit.bo.ui.internal.boeditor): the editors' key handler: the viewer's arrow-key navigation and the key bindings put in it.
package com.ibm.wbit.bo.ui.internal.boeditor;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;

public class BOKeyHandler extends GraphicalViewerKeyHandler {

	public BOKeyHandler(GraphicalViewer viewer) {
		super(viewer);
	}
}
