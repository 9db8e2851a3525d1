package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.edit.NonBorderedConnectableSelectionEditPolicy;
import com.ibm.wbit.activity.ui.utils.LinkUtils;
import com.ibm.wbit.visual.utils.feedback.IConnectableEditPart;
import com.ibm.wbit.visual.utils.feedback.LocationData;

import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;

/**
 * Edit part for a result: data links end here, and it also acts as a grabby source for new links.
 */
public class ResultEditPart extends TerminalElementEditPart implements IConnectableEditPart {

	/**
	 * A blank or whitespace-only display name falls back to the generic result label.
	 */
	protected String getText() {
		String text = getDisplayName();
		if(text == null || text.trim().length()==0)
			text = Messages.getString("ResultEditPart.label");
		return text;
	}
	
	protected void refreshVisuals() {
		super.refreshVisuals();
		setToolTip();
	}
	

	protected void createEditPolicies() {
		super.createEditPolicies();
		ActivityEditor editor = ((ActivityMethodRootEditPart)getRoot()).getEditor();	
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new NonBorderedConnectableSelectionEditPolicy(editor.getGrabbyManager(), false, false));		
		installEditPolicy(EditPolicy.LAYOUT_ROLE,new TerminalLayoutEditPolicy(false));
	}
	
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart editPart) {
		// no source connections going out
		return null;
	}
	
	/**
	 * A source anchor is only given for new-link requests when the parent is an activity; existing
	 * connections never get one.
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		// only offer a source anchor when the result belongs to an activity
		if(getParent() instanceof ActivityEditPart)
			return new FixedConnectionAnchor(getElementFigure(), 3, getAnchorOffset(), 0);
		else
			return null;
	}
	

	/**
	 * Incoming links can only be attached while the composite parent is expanded.
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		// only show connections in when the parent composite activity is expanded
		if(getParent() instanceof CompositeActivityEditPart && !((CompositeActivityEditPart)getParent()).isCollapsed())
			return new FixedConnectionAnchor(getElementFigure(), 2, getAnchorOffset(), 0);
		else
			return null;
	}
	
	protected List getModelTargetConnections() {
		// no connections while the parent composite activity is collapsed
		EditPart parent = getParent();
		if(parent instanceof CompositeActivityEditPart){
			if(((CompositeActivityEditPart)parent).isCollapsed())
				return Collections.EMPTY_LIST;
		}			
		return LinkUtils.getIncomingDataLinks(getElement());
	}

	protected List getModelSourceConnections() {
		// results have no outgoing connections
		return Collections.EMPTY_LIST;
	}
	
	/**
	 * The grabby point sits 2 pixels inside the right edge, centred vertically; for bounds x=10,
	 * width=50, height=20 at y=0 it is (58, 10).
	 */
	public LocationData getGrabbyLocation(Point midPoint) {
		Rectangle r = getFigure().getBounds();
		int x = r.getRight().x - 2;
		int y = r.getCenter().y;
		return new LocationData(new Point(x, y));
	}

	public IFigure getGrabbySourceFigure() {
		return getElementFigure();
	}

	/**
	 * Repaints only when the highlight flag actually changes, which avoids needless redraws during
	 * mouse moves.
	 */
	public void setHightlightGrabbySourceFigure(boolean hightlightOutputHotSpotParent) {
		if (this.hightlightOutputHotSpotParent != hightlightOutputHotSpotParent) {
			this.hightlightOutputHotSpotParent = hightlightOutputHotSpotParent;
			getElementFigure().repaint();
		}
	}

	/**
	 * The zone is the whole outer figure bounds, not just the element figure.
	 */
	public boolean isInGrabbyZone(Point location) {
		// the condition to start a grabby zone is to be over the figure 
		// => if the mouse is within the bounds of the figure (else not)
		Rectangle bounds = getFigure().getBounds();
		return (bounds.contains(location));
	}

	public String getTypeLabel() {
		return Messages.getString("ResultEditPart.typelabel");
	}
}
