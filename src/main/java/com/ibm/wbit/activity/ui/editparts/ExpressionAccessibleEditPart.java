/*
 * Answers SWT accessibility queries for an expression edit part. Child IDs come from each child's
 * AccessibleEditPart adapter, and the bounds are turned into display coordinates. The state
 * reflects selection and focus, and the value is the text of the Expression held as the model of
 * the parent edit part.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.ui.Messages;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.Point;

public class ExpressionAccessibleEditPart extends AccessibleEditPart {

	protected AbstractGraphicalEditPart editPart;

	public ExpressionAccessibleEditPart(AbstractGraphicalEditPart editPart) {
		this.editPart = editPart;
	}

	public void getChildCount(AccessibleControlEvent e) {
		e.detail = editPart.getChildren().size();
	}

	/**
	 * IDs are boxed into the array in child order; e.children is assigned only after every child
	 * has given an adapter.
	 */
	public void getChildren(AccessibleControlEvent e) {
		List children = editPart.getChildren();
		Object[] array = new Object[children.size()];
		for (int i = 0; i < children.size(); i++) {
			EditPart child = (EditPart)children.get(i);
			AccessibleEditPart child_accessible =
				child.getAdapter(AccessibleEditPart.class);
			if (child_accessible == null)
				return;
			array[i] = new Integer(child_accessible.getAccessibleID());
		}
		e.children = array;
	}
	
	public void getDefaultAction(AccessibleControlEvent e) {
	}
	
	public void getDescription(AccessibleEvent e) {
	}
	
	public void getHelp(AccessibleEvent e) {
	}
	
	public void getKeyboardShortcut(AccessibleEvent e) {
	}
	
	public void getLocation(AccessibleControlEvent e) {
		// The bounds are copied before translateToAbsolute, so the figure's own bounds stay as
		// they are.
		Rectangle r = editPart.getFigure().getBounds().getCopy();
		editPart.getFigure().translateToAbsolute(r);
		org.eclipse.swt.graphics.Point pt =
			new org.eclipse.swt.graphics.Point(0, 0);
		// Adding the display position of the control's origin turns canvas coordinates into screen
		// coordinates: bounds at (10,20) in a control whose origin sits at display (300,400) are
		// reported at (310,420).
		pt = editPart.getViewer().getControl().toDisplay(pt);
		e.x = r.x + pt.x;
		e.y = r.y + pt.y;
		e.width = r.width;
		e.height = r.height;
	}
	
	public void getState(AccessibleControlEvent e) {
		e.detail = ACC.STATE_SELECTABLE | ACC.STATE_FOCUSABLE;
		if (editPart.getSelected() != EditPart.SELECTED_NONE) {
			e.detail |= ACC.STATE_SELECTED;
		}
		if (editPart.getViewer().getFocusEditPart() == editPart) {
			e.detail = ACC.STATE_FOCUSED;
		}
	}
	
	public void getName(AccessibleEvent e) {
		e.result = Messages.getString("ExpressionEditPart.typelabel");
	}
	
	public void getValue(AccessibleControlEvent e) {
		// The parent edit part's model must be an Expression, or this cast fails.
		e.result = ((Expression)editPart.getParent().getModel()).getValue();
	}
	
	public void getRole(AccessibleControlEvent e) {
		e.detail = ACC.ROLE_TEXT;
	}
	
}
