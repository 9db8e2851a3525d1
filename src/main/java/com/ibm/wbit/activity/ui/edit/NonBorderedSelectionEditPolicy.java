package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.visual.utils.figures.WIDResizeHandle;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.PositionConstants;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Handle;
import org.eclipse.gef.SharedCursors;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.tools.DragEditPartsTracker;

/**
 * Selection policy that puts selection handles on elements directly in the diagram,
 * as opposed to selection feedback that is put on the core figure (border etc...)
 * The host of this edit policy is the element editPart
 */
public class NonBorderedSelectionEditPolicy extends NonResizableEditPolicy {

	/**
	 * Dragging is always allowed regardless of the inherited setting.
	 */
	public boolean isDragAllowed() {
		return true;
	}
	
	/**
	 * Will NOT show the focus if the EditPart was selected (this prevents too much visual activity
	 * on the palette)
	 */
	@Override
	protected void showFocus() {
		// will NOT show the focus if the EditPart was selected (this prevents too much visual activity
		// on the palette)
		if(getHost().getSelected()==EditPart.SELECTED_NONE)
			super.showFocus();
	}
	
	/**
	 * Returns the north edge inset of the handles
	 */
	protected int getNorthInset() {
		// Uses the same inset rules as the connectable policy, so both kinds of selection place
		// their handles alike.
		return NonBorderedConnectableSelectionEditPolicy.getElementFigureInsets((GraphicalEditPart) getHost()).top;
	}
	/**
	 * Returns the south edge inset of the handles
	 */
	protected int getSouthInset() {
		return NonBorderedConnectableSelectionEditPolicy.getElementFigureInsets((GraphicalEditPart) getHost()).bottom;
	}
	protected int getEastInset() {
		return NonBorderedConnectableSelectionEditPolicy.getElementFigureInsets((GraphicalEditPart) getHost()).right;
	}
	/**
	 * Returns the west edge inset of the handles
	 */
	protected int getWestInset() {
		return NonBorderedConnectableSelectionEditPolicy.getElementFigureInsets((GraphicalEditPart) getHost()).left;
	}
	
	
	/**
	 * Creates corner handles
	 */
	protected List createSelectionHandles() {
		ArrayList list = new ArrayList();
		addCornerHandles((GraphicalEditPart) getHost(), list);
		return list;
	}

	/**
	 * Adds corner resize handles to list for the host.
	 */
	void addCornerHandles(GraphicalEditPart editPart, List list) {
		list.add(createHandle(editPart, PositionConstants.SOUTH_EAST,
			getSouthInset(), getEastInset()));
		list.add(createHandle(editPart, PositionConstants.SOUTH_WEST,
			getSouthInset(), getWestInset()));
		list.add(createHandle(editPart, PositionConstants.NORTH_WEST,
			getNorthInset(), getWestInset()));
		list.add(createHandle(editPart, PositionConstants.NORTH_EAST,
			getNorthInset(), getEastInset()));
	}

	/*
	 * Creates a single handle and returns
	 * @SelectionHandle
	 */
	Handle createHandle(
		GraphicalEditPart owner,
		int direction,
		int northInset,
		int eastInset) {

		WIDResizeHandle handle =
			new WIDResizeHandle(owner, direction, northInset, eastInset);
		handle.setCursor(SharedCursors.SIZEALL);
		// Unlike the connectable policy, a plain DragEditPartsTracker is used here with no grabby
		// manager.
		handle.setDragTracker(new DragEditPartsTracker(owner));
		return handle;
	}

}
