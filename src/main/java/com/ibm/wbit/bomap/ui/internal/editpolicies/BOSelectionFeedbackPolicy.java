/*
 * Draws selection feedback for the map editor's parts: when the host is selected, the policy
 * refreshes it and adds one BOSelectionHandle, which outlines the host's figure. The handle
 * follows the figure's bounds through a MoveHandleLocator. It only reacts to the mouse on its
 * outer edge and never starts a drag.
 */
package com.ibm.wbit.bomap.ui.internal.editpolicies;

import com.ibm.wbit.bo.ui.BOUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingBGEditPart;
import com.ibm.wbit.visual.utils.feedback.ConnectableSelectionEditPolicy;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.handles.AbstractHandle;
import org.eclipse.gef.handles.MoveHandleLocator;
import org.eclipse.swt.graphics.Image;

public class BOSelectionFeedbackPolicy extends ConnectableSelectionEditPolicy {
	
	private static final String copyright = "Licensed Material - Property of Northwind Systems  5724-I66 (C) Copyright Northwind Systems 2005, 2007 - All Rights Reserved. "
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Northwind Systems.".intern();

	protected IFigure feedback = null;
	protected static final Image boIconImage = 
		BOUIPlugin.getImageDescriptor("obj16/bo_obj.gif", true).createImage();

	/**
	 * Any state other than SELECTED_NONE, primary or secondary, makes the host refresh, so its
	 * figure can show that it is selected.
	 */
	protected void setSelectedState(int state) {
		super.setSelectedState(state);
		if (state != EditPart.SELECTED_NONE) {
			getHost().refresh();
		}
	}
	
	public BOSelectionFeedbackPolicy(BOMapEditor editor) {
		// Dragging is turned off, so this policy only shows selection and never moves the host.
		super(editor.getGrabbyManager());
		setDragAllowed(false);
	}

	/**
	 * Always returns a one-element list. The handle takes its size and position from the host's
	 * figure.
	 */
	protected List createSelectionHandles() {
	 	List handleList = new ArrayList();	 	
	 	BOSelectionHandle handle = new BOSelectionHandle(this,
	            (GraphicalEditPart) getHost());
		handleList.add(handle);
	 	return handleList;
	 }	 
	 
	
	 /**
	  * Removes and clears only the figure held in the feedback field. With that field null, this
	  * does nothing.
	  */
	 public void eraseTargetFeedback(Request request) {
		 if (feedback != null) {
			 removeFeedback(feedback);
			 feedback = null;
		 }
	}

	 
	
	/**
	 * A special selection handle used to display selectability on Source Editparts in draw connection mode.
	 */
	public static class BOSelectionHandle extends AbstractHandle {
		final BOSelectionFeedbackPolicy policy;

		public BOSelectionHandle(BOSelectionFeedbackPolicy policy, GraphicalEditPart editPart) {
			super(editPart, new MoveHandleLocator(editPart.getFigure()));
			this.policy = policy;
			// Only MappingBGEditPart hosts get the plain arrow cursor. Other hosts keep the
			// handle's default cursor.
			if (editPart instanceof MappingBGEditPart)
			   setCursor(Cursors.ARROW);
			setOpaque(false);
		}

		/* (non-Javadoc)
		 * @see org.eclipse.draw2d.Figure#containsPoint(int, int)
		 */
		public boolean containsPoint(int x, int y) {
			// Hits count only on a 2-pixel border ring. For bounds (0,0,100,20) shrunk to
			// (2,2,96,16), point (1,10) returns true and point (50,10) returns false, so clicks
			// inside reach the host's figure.
			if (super.containsPoint(x, y) == false)
				return false;
			// The shared static rectangle is overwritten on every call, so its value must not be
			// kept after this method returns.
			Rectangle bounds = Rectangle.SINGLETON;
			bounds.setBounds(getBounds());
			return !bounds.shrink(2, 2).contains(x, y);			
		}
		
		protected DragTracker createDragTracker() {
			return null; 
		}
		
		/* (non-Javadoc)
		 * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
		 */
		protected void paintFigure(Graphics g) {
			super.paintFigure(g);
			g.pushState();
			// Width and height drop by one so the 1-pixel outline, drawn inclusively at x+width
			// and y+height, stays inside the handle's bounds.
			Rectangle r = getBounds().getCopy();
			r.width--;
			r.height--;

			g.setForegroundColor(ColorConstants.darkBlue);
			g.setBackgroundColor(ColorConstants.gray);
			g.setLineWidth(1);
			g.drawRectangle(r);
			g.popState();
		}	
	}

}
