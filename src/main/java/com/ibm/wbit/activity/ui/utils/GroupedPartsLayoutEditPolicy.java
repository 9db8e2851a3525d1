package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.ExecutableGroup;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.editparts.BaseEditPart;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.geometry.Transposer;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editpolicies.OrderedLayoutEditPolicy;
import org.eclipse.gef.requests.DropRequest;
import org.eclipse.swt.graphics.Color;

/**
 * EditPolicy for a composite activity that allows for manual arrangement of the different
 * parts contained in the composite.
 * <p>
 * This edit policy has all of the drag and drop logic. It is up to derived classes to map
 * grouped parts into regions within the composite container.
 * 
 */
public abstract class GroupedPartsLayoutEditPolicy extends OrderedLayoutEditPolicy {

	/**
	 * The insertion line feedback to show where a part of a group will be inserted.
	 */
	private Polyline insertionLine;

	/**
	 * The color to revert back to after using custom feedback.
	 */
	private Color revertColor;
	
	
	/**
	 * @see org.eclipse.gef.editpolicies.OrderedLayoutEditPolicy#eraseLayoutTargetFeedback(org.eclipse.gef.Request)
	 */
	protected void eraseLayoutTargetFeedback(Request request) {
		// Both pieces of feedback are dropped and the fields reset to null, so the next drag
		// builds a new line and records the background colour again.
		if (insertionLine != null) {
			removeFeedback(insertionLine);
			insertionLine = null;
		}
		// The original background is restored only when showHighlight replaced it, which is
		// exactly when revertColor is non-null.
		if (revertColor != null) {
			setContainerBackground(revertColor);
			revertColor = null;
		}
	}
	
	/**
	 * Utility method to compute the absolute bounding box for a group. Used while
	 * determining where a moved part will be inserted.
	 * 
	 * @param group The group to find the absolute rectangle for.
	 */
	private Rectangle getAbsoluteBounds(ExecutableGroup group) {
		// Groups are laid out from their element edit parts, so the registry maps each model
		// element back to its figure.
		Map map = ((GraphicalViewer) getHost().getViewer()).getEditPartRegistry();
		Rectangle rect = null;
		for (int i=0; i<group.getExecutableElements().size(); i++) {
			GraphicalEditPart part = (GraphicalEditPart) map.get((EObject)group.getExecutableElements().get(i));
			if (part != null) {
				Rectangle r = part.getFigure().getBounds().getCopy();
				part.getFigure().translateToAbsolute(r);
				// Elements with no edit part are skipped, so the first bounds actually found seed
				// the union even when that element is not at index 0.
				if (i==0 || rect == null) 
					rect = new Rectangle(r);
				else
					rect.union(r);
			}
		}
		// A group whose elements have no figures yields an empty rectangle at the origin instead
		// of null, so callers can still read x and width.
		if (rect == null) 
			return new Rectangle(0, 0, 0, 0);
		return rect;
	}
	
	/**
	 * Utility method to compute the absolute bounding box for a grapical parts.
	 * @param part The part to find the absolute rectangle for.
	 */
	private Rectangle getAbsoluteBounds(GraphicalEditPart part) {
		Rectangle r = part.getFigure().getBounds().getCopy();
		part.getFigure().translateToAbsolute(r);
		return r;
	}
	
	/**
	 * @see org.eclipse.gef.editpolicies.OrderedLayoutEditPolicy#getFeedbackIndexFor(org.eclipse.gef.Request)
	 */
	protected int getFeedbackIndexFor(Request request) {
		// The group list is copied so the loop reads one fixed snapshot while it runs.
		List groups = new ArrayList(getGroups());
		if (groups.isEmpty())
			return -1;
		Transposer t = new Transposer();
		// The transposer is enabled for vertical flow, so the rest of the code can treat x as the
		// flow axis and y as the cross axis in both orientations.
		t.setEnabled(!isHorizontal());
		Point where = t.t(getLocationFromRequest(request));
		int bottom = Integer.MIN_VALUE;
		int newIndex = -1;
		for (int i = 0; i < groups.size(); i++) {
			Rectangle bounds = t.t(getAbsoluteBounds((ExecutableGroup)groups.get(i)));
			// bottom keeps the largest cross-axis edge seen so far, so a wrapped row is not ended
			// early by a short group.
			bottom = Math.max(bottom, bounds.bottom());
			// The first group whose midpoint is at or past the pointer becomes the candidate. For
			// example, with a group at x=100 and width=40, any pointer x up to 120 picks it.
			if (newIndex == -1)
				if (where.x <= bounds.x + bounds.width / 2)
					newIndex = i;
			// The search stops only once the pointer also lies within the rows seen so far.
			// Otherwise later groups can replace nothing but keep extending bottom, and -1 means
			// insertion after the last group.
			if (newIndex != -1 && where.y <= bottom)
				break;
		}
		return newIndex;
	}
	
	/**
	 * Gets the Activity EditPart for the specified group.
	 * @param index The group index.
	 */
	private EditPart getEditPartForGroup(int index) {
		Map map = ((GraphicalViewer) getHost().getViewer()).getEditPartRegistry();
		// Indexes outside the group list, including -1, return null, which the ordered layout
		// reads as appending at the end.
		if (index >= getGroups().size() || index < 0)
			return null;
		List elements = ((ExecutableGroup)getGroups().get(index)).getExecutableElements();
		// A group is represented by the edit part of its first element. An empty group has no
		// reference part.
		if (elements.size() > 0)
			return (EditPart)map.get((ExecutableElement)elements.get(0));
		return null;
	}
	
	/**
	 * @see org.eclipse.gef.editpolicies.OrderedLayoutEditPolicy#getInsertionReference(org.eclipse.gef.Request)
	 */
	protected EditPart getInsertionReference(Request request) {
		List editparts = getHost().getChildren();
		// A newly created child has no selection to skip, so the group under the pointer is used
		// directly.
		if (request.getType().equals(com.ibm.wbit.activity.ui.ActivityRequestConstants.REQ_CREATE_CHILD)) {
			int index = getFeedbackIndexFor(request);
			if (index == -1)
				return null;
			return getEditPartForGroup(index);
		}
		int index = getFeedbackIndexFor(request);
		if (index != -1) {
			List selection = getHost().getViewer().getSelectedEditParts();
			// Selected parts are being moved themselves, so they cannot act as the insertion
			// reference. The search walks forward to the first unselected group part.
			do {
				EditPart part = getEditPartForGroup(index);
				if (!selection.contains(part)) {
					return part;
				}
				index++;
			} while (index < editparts.size());
		}
		return null;
	}
	
	/**
	 * @see org.eclipse.gef.editpolicies.OrderedLayoutEditPolicy#getLineFeedback()
	 */
	protected Polyline getLineFeedback() {
		if (insertionLine == null) {
			insertionLine = new Polyline();
			// The two initial points are placeholders. showLayoutTargetFeedback overwrites both
			// before the line is seen.
			insertionLine.setLineWidth(2);
			insertionLine.addPoint(new Point(0, 0));
			insertionLine.addPoint(new Point(10, 10));
			addFeedback(insertionLine);
		}
		return insertionLine;
	}
	
	/**
	 * Utility method to get the request location.
	 * @param request Request to get the location from
	 * @return The location from the request
	 */
	private Point getLocationFromRequest(Request request) {
		// Only drop requests reach this method, so the cast assumes the request carries a
		// location.
		DropRequest dropRequest = (DropRequest) request;
		return dropRequest.getLocation();
	}
	
	/**
	 * Determines if the flow direction is horizontal or vertical.
	 * @return flag of whether flow is horizontal or vertical
	 */
	protected boolean isHorizontal() {
		// The default is vertical flow. Subclasses override this to lay groups out horizontally.
		return false;
	}
	
	/**
	 * Convenience method to get the list of groups for this composite activity.
	 * The host model is always a CompositeActivity when using these policies.
	 */
	private List getGroups() {
		return((CompositeActivity)getHost().getModel()).getExecutableGroups();
	}
	
	/**
	 * Shows a background color to indicate that the user can drop a part into the composite area.
	 */
	protected void showHighlight() {
		// Guarded so that repeated calls during one drag keep the first saved colour, not the
		// highlight colour.
		if (revertColor == null) {
			revertColor = getContainerBackground();
			setContainerBackground(ActivityUIPlugin.getPlugin().getColorRegistry().get("veryLightGray"));
		}
	}
	
	/**
	 * Get the current background color of the container.
	 */
	private Color getContainerBackground() {
		return getContainerFigure().getBackgroundColor();
	}
	
	/**
	 * Set the background color of the container.
	 */
	private void setContainerBackground(Color color) {
		getContainerFigure().setBackgroundColor(color);
	}
	
	private IFigure getContainerFigure() {
		return ((GraphicalEditPart)getHost()).getFigure();
	}
	
	/**
	 * @see org.eclipse.gef.editpolicies.OrderedLayoutEditPolicy#showLayoutTargetFeedback(org.eclipse.gef.Request)
	 */
	protected void showLayoutTargetFeedback(Request request) {

		// Feedback is suppressed when the host edit part reports that it cannot run the request.
		if (getHost() instanceof BaseEditPart && !((BaseEditPart)getHost()).canExecuteRequest(request)) {
			return;
		}
		
		if (getGroups().size() == 0)
			return;
		Transposer t = new Transposer();
		t.setEnabled(!isHorizontal());
		Polyline feedback = getLineFeedback();
    	int x;
		// A value of 1 means the line goes before group index. A value of 0 means after it.
		int insertAfterIndex = 1;
		ExecutableGroup where = null;
		Rectangle bounds = null;
    	int index = getFeedbackIndexFor(request);
		// When no group matches, the line is drawn after the last group.
		if (index == -1) {
			index = getGroups().size() - 1;
			insertAfterIndex = 0;
			where = (ExecutableGroup) getGroups().get(index);
			bounds = t.t(getAbsoluteBounds(where));
		} else {
			where = (ExecutableGroup) getGroups().get(index);
			bounds = t.t(getAbsoluteBounds(where));
			Point p = t.t(getLocationFromRequest(request));
			// When the pointer is past the midpoint of the chosen group, the line goes after the
			// previous group instead.
			if (!(p.x <= bounds.x + bounds.width / 2)){
				index--;
				insertAfterIndex = 0;
				where = (ExecutableGroup) getGroups().get(index);
				bounds = t.t(getAbsoluteBounds(where));
			}
		}
		x = Integer.MIN_VALUE;
		if (insertAfterIndex != 0) {
			if (index > 0) {
				int rright =  t.t(getAbsoluteBounds((ExecutableGroup) getGroups().get(index-1))).right();
				// When there is a gap between groups, the line sits halfway across it. For
				// example, with rright=100 and bounds.x=110, x becomes 105.
				if (rright < bounds.x) {
					x = rright + (bounds.x - rright)/2; 
				} else if (rright == bounds.x) {
					x = rright + 1;
				}
			}
			// For the first group, or groups that overlap, the line falls back to 5 pixels before
			// the group, clamped to stay inside the host figure.
			if (x == Integer.MIN_VALUE) {
				Rectangle parentRect = t.t(getAbsoluteBounds((GraphicalEditPart)getHost()));
				x = bounds.x -5;
				if (x < parentRect.x)
					x = parentRect.x + (bounds.x - parentRect.x)/2;
			}
		} else {
			Rectangle parentRect = t.t(getAbsoluteBounds((GraphicalEditPart)getHost()));
			int rright =  bounds.x+bounds.width;
			int parentRright =  parentRect.x+parentRect.width;
			x = rright +5;
			// The line is placed 5 pixels past the group. If that would leave the host figure, it
			// is placed halfway to the host's far edge instead.
			if (x > parentRright)
				x = rright + (parentRright - rright)/2;
		}
		// The line extends 4 pixels beyond the group on each cross-axis side. It is transposed
		// back and converted into the feedback layer's coordinates.
		Point top = t.t(new Point(x, bounds.y - 4));
    	feedback.translateToRelative(top);
		Point bottom = t.t(new Point(x, bounds.y + bounds.height + 4));
    	feedback.translateToRelative(bottom);
		feedback.setPoint(top, 0);
		feedback.setPoint(bottom, 1);
	}
	
}
