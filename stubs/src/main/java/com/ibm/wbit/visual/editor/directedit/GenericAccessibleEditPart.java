// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): what assistive technology reads of an edit part: its children, its figure's bounds on the screen, its state (focusable, focused, selected) and, for a direct-edit part, its text as value and name.
package com.ibm.wbit.visual.editor.directedit;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;

public class GenericAccessibleEditPart extends AccessibleEditPart {

	protected final EditPart editPart;

	public GenericAccessibleEditPart(EditPart editPart) {
		this.editPart = editPart;
	}

	public EditPart getEditPart() {
		return editPart;
	}

	public void getChildCount(AccessibleControlEvent e) {
		e.detail = editPart.getChildren().size();
	}

	public void getChildren(AccessibleControlEvent e) {
		List<?> children = editPart.getChildren();
		Object[] ids = new Object[children.size()];
		for (int i = 0; i < ids.length; i++) {
			AccessibleEditPart child = ((EditPart) children.get(i)).getAdapter(AccessibleEditPart.class);
			ids[i] = child == null ? null : Integer.valueOf(child.getAccessibleID());
		}
		e.children = ids;
	}

	public void getName(AccessibleEvent e) {
		if (editPart instanceof DirectEditPart) {
			e.result = ((DirectEditPart) editPart).getDirectEditText().getText();
		}
	}

	public void getValue(AccessibleControlEvent e) {
		if (editPart instanceof DirectEditPart) {
			e.result = ((DirectEditPart) editPart).getDirectEditText().getText();
		}
	}

	public void getLocation(AccessibleControlEvent e) {
		if (!(editPart instanceof GraphicalEditPart) || editPart.getViewer() == null
				|| editPart.getViewer().getControl() == null) {
			return;
		}
		Rectangle bounds = ((GraphicalEditPart) editPart).getFigure().getBounds().getCopy();
		((GraphicalEditPart) editPart).getFigure().translateToAbsolute(bounds);
		org.eclipse.swt.graphics.Point p = editPart.getViewer().getControl().toDisplay(bounds.x, bounds.y);
		e.x = p.x;
		e.y = p.y;
		e.width = bounds.width;
		e.height = bounds.height;
	}

	public void getRole(AccessibleControlEvent e) {
		e.detail = editPart instanceof DirectEditPart ? ACC.ROLE_TEXT : ACC.ROLE_LABEL;
	}

	public void getState(AccessibleControlEvent e) {
		int state = ACC.STATE_FOCUSABLE | ACC.STATE_SELECTABLE;
		if (editPart.getSelected() != EditPart.SELECTED_NONE) {
			state |= ACC.STATE_SELECTED;
		}
		if (editPart.getViewer() != null && editPart.getViewer().getFocusEditPart() == editPart) {
			state |= ACC.STATE_FOCUSED;
		}
		e.detail = state;
	}
}
