/*
 * Edit part for a while activity. Its two children, the condition and the body, exist only while
 * the model is expanded. Pressing the mouse on the collapse icon, caught by the custom drag
 * tracker, flips the state through setCollapsed. setCollapsed updates the model and the figure,
 * then refreshDependants rebuilds children and relays the figure. The part has no connections or
 * source anchors of its own.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.markers.ElementEditPartMarkerDecorator;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.edit.NonBorderedSelectionEditPolicy;
import com.ibm.wbit.activity.ui.figures.ActivityFigure;
import com.ibm.wbit.activity.ui.figures.ICollapsable;
import com.ibm.wbit.activity.ui.figures.WhileActivityFigure;
import com.ibm.wbit.activity.ui.utils.BaseDragEditPartsTracker;
import com.ibm.wbit.visual.utils.layouts.AlignedFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;

/**
 * The base edit part for the while activity
 */
public class WhileActivityEditPart extends ExecutableElementEditPart 
	implements ICollapsable {

	/**
	 * Assigned in createFigure, so it is null until the figure exists.
	 */
	AlignedFlowLayout layout;

	protected List getModelChildren() {
		ArrayList list =  new ArrayList();
		// When collapsed the list is empty, so refreshChildren removes the condition and body
		// parts; when expanded the condition always comes before the body.
		if (!((WhileActivity)getModel()).isCollapsed()) {
			list.add(((WhileActivity)getModel()).getCondition());
			list.add(((WhileActivity)getModel()).getBody());
		}
		return list;
	}
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#createFigure()
	 */
	protected IFigure createFigure() {
		
		ActivityFigure fig = new WhileActivityFigure(this);
		// The figure starts in the model's current collapse state.
		fig.setCollapsed(isCollapsed());
		fig.setName(getText());
		fig.setForegroundColor(ActivityUIPlugin.getPlugin().getColorRegistry().get("COLOR_BLACK")); //$NON-NLS-1$
		// Children are stretched across the minor axis to the parent's size, and the spacing
		// settings below leave no gaps between condition and body.
		fig.setLayoutManager(layout = new AlignedFlowLayout(false));
		layout.setStretchMinorAxis(true);
		layout.setStretchMinorAxisToParent(true);
		layout.setHorizontalSpacing(0);
		layout.setVerticalSpacing(0);
				
		// What is returned is the marker decorator's wrapper around the while figure, not the
		// while figure itself.
		return getMarkerDecorator().createFigure(fig);
	}
	
	protected String getText() {
		return Messages.getString("WhileActivityEditPart.label"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#refreshVisuals()
	 */
	protected void refreshVisuals() {
		super.refreshVisuals();
		setToolTip();
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#getModelSourceConnections()
	 */
	protected List getModelSourceConnections() {
		// Together with the null target list and null source anchors, this leaves the while part
		// with no connections.
		return null;
	}
	

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#addAllAdapters()
	 */
	protected void addAllAdapters() {
		super.addAllAdapters();

		// Adds the shared adapter to the condition and body too, on top of what the superclass
		// registers.
		adapter.addToObject(((WhileActivity)getModel()).getCondition());
		adapter.addToObject(((WhileActivity)getModel()).getBody());			
	}
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#getModelTargetConnections()
	 */
	protected List getModelTargetConnections() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#getSourceConnectionAnchor(Request)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request req) {
		return null;
	}

	public IFigure getOutputHotSpotParent() {
		return null;
	}
	
	/**
	 * Installs EditPolicies on the part.
	 */
	protected void createEditPolicies() {
		super.createEditPolicies();
		// Installs AggregateLayoutEditPolicy under the "LayoutEditPolicy" key, alongside whatever
		// policies the superclass installed.
		installEditPolicy("LayoutEditPolicy", new AggregateLayoutEditPolicy());
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new NonBorderedSelectionEditPolicy());		
	}

	/**
	 * The marker decorator is lazy initialized
	 * 
	 * @see com.ibm.wbit.activity.markers.ElementEditPartMarkerDecorator
	 */
	protected ElementEditPartMarkerDecorator getMarkerDecorator() {
		// Built on first use from the model element, then reused.
		if (markerDecorator == null) {
			markerDecorator = new ElementEditPartMarkerDecorator((Element)getModel(), this);			
		}
		
		return markerDecorator;
	}

	public boolean isCollapsed() {
		return ((WhileActivity)getModel()).isCollapsed();
	}
	
	public DragTracker getDragTracker(Request req) {
		return new BaseDragEditPartsTracker(this, ((ActivityMethodRootEditPart)getRoot()).getEditor().getGrabbyManager() ) {
			// A press inside the collapse icon toggles the state and selects this part, and
			// returning true consumes the press; any other press is handled as a normal drag.
			protected boolean handleButtonDown(int button) {
				if (isPointInCollapseIcon(getLocation())) {
					setCollapsed(!isCollapsed());
					WhileActivityEditPart.this.getViewer().select(WhileActivityEditPart.this);
					return true;
				} else {
					return super.handleButtonDown(button);
				}
			}
		};
	}
	
	/**
	 * Check to see if the given draw2d point is within the expand/collapse icon
	 * of the receiver.
	 */
	protected boolean isPointInCollapseIcon(Point point) {
		// Returns false when the element figure is not an ActivityFigure.
		if (getElementFigure() instanceof ActivityFigure) {
			return ((WhileActivityFigure)getElementFigure()).isPointInCollapseImage(point.x, point.y);
		}
		return false;
	}

	public boolean isCollapsable() {
		return true;
	}
	
	/**
	 * Set the collapse state of the figure
	 * @param collapsed
	 */
	public void setCollapsed(boolean collapsed) {
		// Returns early when the state is already the requested one, so no model change or refresh
		// happens.
		if (isCollapsed() == collapsed) return;
		((WhileActivity)getModel()).setCollapsed(collapsed);
		getElementFigure().setCollapsed(collapsed);
		refreshDependants();
	}
	
	/**
	 * refresh dependants. called after the collapsed state changes
	 */
	public void refreshDependants() {
		// Children are rebuilt first, because getModelChildren returns an empty list while
		// collapsed; the figure is then revalidated so the layout runs again, and repainted.
		refreshChildren();
		refreshSourceConnections();
		refreshTargetConnections();
		getFigure().revalidate();
		getFigure().repaint();
	}
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.IActivityEditPart#getTypeLabel()
	 */
	public String getTypeLabel() {
		return Messages.getString("WhileActivityEditPart.typelabel"); //$NON-NLS-1$
	}
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#getInfoLabel()
	 */
	public String getInfoLabel() {
		return null;
	}
	/* (non-Javadoc)
	 * @see org.eclipse.gef.GraphicalEditPart#getToolTipText()
	 */
	public String getToolTipText() {
		return Messages.getString("WhileActivityEditPart.tooltip");
	}

}
