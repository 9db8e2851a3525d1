package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.activity.ui.editparts.ElementEditPart;
import com.ibm.wbit.activity.ui.utils.BaseDragEditPartsTracker;
import com.ibm.wbit.visual.utils.feedback.ConnectableSelectionEditPolicy;
import com.ibm.wbit.visual.utils.feedback.GrabbyManager;
import com.ibm.wbit.visual.utils.figures.WIDResizeHandle;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Handle;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.SharedCursors;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;

/**
 * Selection policy for root level elements. Allows the user to move the elements
 * around in the diagram (tray); resizing is off unless enabled in the constructor.
 * The host of this edit policy is the EditPart of the root element.
 */
public class NonBorderedConnectableSelectionEditPolicy extends ConnectableSelectionEditPolicy {
	/**
	 * Resizing stays off unless the three-argument constructor enables it; moving stays on by
	 * default.
	 */
	protected boolean resizable = false;
	protected boolean moveable = true;

	protected List listTargettableControlParts;

	//constructor
	public NonBorderedConnectableSelectionEditPolicy(GrabbyManager manager) {
		super(manager);
	}

	public NonBorderedConnectableSelectionEditPolicy(GrabbyManager manager,boolean resizable,boolean moveable) {
		// The resizable flag is passed to the superclass as well as stored here, so both layers
		// agree on whether resizing is allowed.
		super(resizable, manager);
		this.resizable = resizable;
		this.moveable = moveable;
	}

	/**
	 * Erase feedback on the host figure.
	 */
	public void eraseSourceFeedback(Request request) {
		// Only resize feedback is handled here, and only when resizing is enabled; every other
		// request uses the inherited handling.
		if (resizable && RequestConstants.REQ_RESIZE.equals(request.getType())) {
			eraseChangeBoundsFeedback((ChangeBoundsRequest) request);
		} else {
			super.eraseSourceFeedback(request);
		}
	}

	/**
	 * Return the command contribution
	 * @Request 
	 * Command
	 */
	public Command getCommand(Request request) {
		if (resizable && RequestConstants.REQ_RESIZE.equals(request.getType())) {
			return getResizeCommand((ChangeBoundsRequest) request);
		} else {
			return super.getCommand(request);
		}
	}

	/**
	 * Gets the command to resize this edit part by requesting a resize children
	 * command from the parent of this element's EditPart.
	 */
	protected Command getResizeCommand(ChangeBoundsRequest request) {
		// The resize is turned into a REQ_RESIZE_CHILDREN request to the parent, so the parent's
		// layout policy builds the command. All deltas, location and direction are copied
		// unchanged.
		ChangeBoundsRequest req = new ChangeBoundsRequest(RequestConstants.REQ_RESIZE_CHILDREN);
		req.setEditParts(getHost());
		req.setMoveDelta(request.getMoveDelta());
		req.setSizeDelta(request.getSizeDelta());
		req.setLocation(request.getLocation());
		req.setResizeDirection(request.getResizeDirection());
		// Assumes the host has a parent; a null result from the parent means the resize is not
		// allowed.
		return getHost().getParent().getCommand(req);
	}

	/**
	 * Resize and move requests are answered by the flags alone; the superclass never sees them.
	 */
	public boolean understandsRequest(Request request) {
		if(RequestConstants.REQ_RESIZE.equals(request.getType())) {
			return resizable;
		}
		if(RequestConstants.REQ_MOVE.equals(request.getType())) {
			return moveable;
		}
		return super.understandsRequest(request);
	}

	protected void eraseChangeBoundsFeedback(final ChangeBoundsRequest request) {
		// When moving is disabled no move feedback was ever shown, so there is nothing to erase.
		if(RequestConstants.REQ_MOVE.equals(request.getType()) && !moveable) {
			return;
		}
		super.eraseChangeBoundsFeedback(request);
	}

	protected void showChangeBoundsFeedback(ChangeBoundsRequest request) {
		if(RequestConstants.REQ_MOVE.equals(request.getType()) && !moveable) {
			return;
		}
		IFigure feedback = getDragSourceFeedbackFigure();

		// Works on a copy so the host's own bounds are not changed. The rectangle is made absolute
		// before the absolute move delta is applied. Example: bounds (10,10,50,20), move (5,0),
		// size delta (10,4) gives (15,10,60,24) before conversion back to feedback coordinates.
		Rectangle rect = getHostFigure().getBounds().getCopy();
		getHostFigure().translateToAbsolute(rect);
		rect.translate(request.getMoveDelta());
		Dimension delta = request.getSizeDelta();
		rect.width += delta.width;
		rect.height += delta.height;

		feedback.translateToRelative(rect);
		feedback.setBounds(rect);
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
		// Corner handles show the move cursor and drag the element rather than resize it, using a
		// tracker that shares this policy's grabby manager.
		handle.setCursor(SharedCursors.SIZEALL);
		handle.setDragTracker(new BaseDragEditPartsTracker(owner,manager));
		return handle;
	}
	
	/* 
	 * Retrieve the size of the left side drawer area.
	 */
	protected int getDrawerInset (){
		// No drawer area by default; subclasses may override.
		return 0;
	}

	/**
	 * Returns the north edge inset of the handles
	 */
	protected int getNorthInset() {
		return getElementFigureInsets((GraphicalEditPart) getHost()).top;
	}
	/**
	 * Returns the south edge inset of the handles
	 */
	protected int getSouthInset() {
		return getElementFigureInsets((GraphicalEditPart) getHost()).bottom;
	}
	protected int getEastInset() {
		return getElementFigureInsets((GraphicalEditPart) getHost()).right;
	}
	/**
	 * Returns the west edge inset of the handles
	 */
	protected int getWestInset() {
		return getElementFigureInsets((GraphicalEditPart) getHost()).left;
	}

	/**
	 * Returns the insets for the figure which represents host figure in selection feedback.
	 */
	public static Insets getElementFigureInsets(GraphicalEditPart part) {
		// Only ElementEditPart exposes an inner element figure; any other part gets zero insets,
		// so its handles sit on the outer bounds.
		if (part instanceof ElementEditPart) {
			ElementEditPart ep = (ElementEditPart) part;
			com.ibm.wbit.activity.ui.figures.ElementFigure fig = ep.getElementFigure();
			// Handles are inset by the element figure's border, so they sit on the visible element
			// and not on the outer border.
			return fig.getBorderInsets();
		}

		return new Insets();
	}
}
