// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tray): arrow keys move the selection up and down the tray's entries, in the order of a flat list of its parts.
package com.ibm.wbit.visual.utils.tray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

public class TrayKeyHandler extends KeyHandler {

	protected final EditPartViewer viewer;

	public TrayKeyHandler(EditPartViewer viewer) {
		this.viewer = viewer;
	}

	/** The part and all its descendants, depth first. */
	protected void buildFlatList(List list, EditPart edit) {
		list.add(edit);
		for (Iterator i = edit.getChildren().iterator(); i.hasNext();) {
			buildFlatList(list, (EditPart) i.next());
		}
	}

	public boolean keyPressed(KeyEvent event) {
		if (event.keyCode != SWT.ARROW_DOWN && event.keyCode != SWT.ARROW_UP || viewer.getContents() == null) {
			return super.keyPressed(event);
		}
		List list = new ArrayList();
		buildFlatList(list, viewer.getContents());
		int index = list.indexOf(viewer.getFocusEditPart()) + (event.keyCode == SWT.ARROW_DOWN ? 1 : -1);
		if (index >= 0 && index < list.size()) {
			viewer.select((EditPart) list.get(index));
			viewer.reveal((EditPart) list.get(index));
		}
		return true;
	}
}
