/*
 * Tray key handler that builds its flat list of edit parts in depth-first pre-order. It leaves out
 * EmptyTrayEditPart parts but still descends into their children.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.ui.editparts.EmptyTrayEditPart;
import com.ibm.wbit.visual.utils.tray.TrayKeyHandler;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;

final class ActivityEditorClosure5 extends TrayKeyHandler {

	final ActivityEditor activityEditor;

	/**
	 * Constructor.
	 * @param viewer
	 */
	ActivityEditorClosure5(ActivityEditor editor, EditPartViewer viewer) {
		super(viewer);
		activityEditor = editor;
	}

	/**
	 * @see com.ibm.wbit.visual.utils.tray.TrayKeyHandler#buildFlatList(java.util.List, org.eclipse.gef.EditPart)
	 */
	protected void buildFlatList(List list, EditPart edit) {
		// A parent is added before its children. For example, root R with children A (an
		// EmptyTrayEditPart) and B gives R, then A's children, then B.
		if (!(edit instanceof EmptyTrayEditPart))
			list.add(edit);
		Iterator iter = edit.getChildren().iterator();
		while(iter.hasNext())
			buildFlatList(list, (EditPart) iter.next());
	}

}
