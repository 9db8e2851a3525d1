/*
 * Shows a branch element as a vertical stack of its conditional activities. The first condition's
 * collapsed flag decides whether all conditions or only that first one become children.
 * getModelChildren, isCollapsed and getFirstCondition all read the first entry of the model's
 * conditional activity list, and addAllAdapters listens on that same entry. A click on the first
 * child's collapse icon, caught by the drag tracker, flips that flag. The branch offers no source
 * connections, and incoming ones anchor on the first child's figure, or on nothing when there are
 * no conditions.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.edit.NonBorderedSelectionEditPolicy;
import com.ibm.wbit.activity.ui.figures.BranchElementFigure;
import com.ibm.wbit.activity.ui.figures.ElementFigure;
import com.ibm.wbit.activity.ui.utils.BaseDragEditPartsTracker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.swt.graphics.Image;

public class BranchElementEditPart extends ExecutableElementEditPart {
	
	
	/**
	 * Assigned in createFigure and null until then.
	 */
	FlowLayout layout;
	
	protected IFigure createFigure(){
		IFigure figure = new BranchElementFigure(this, null);
		figure.setForegroundColor(ActivityUIPlugin.getPlugin().getColorRegistry().get("COLOR_BLACK"));
		Image image = getImage();
		if (image != null) {
			((ElementFigure) figure).setImage(image);
		}
		
		figure.setForegroundColor(ActivityUIPlugin.getPlugin().getColorRegistry().get("COLOR_BLACK"));
		// Passing false makes the flow vertical, so conditions stack top to bottom; stretching the
		// minor axis gives each one the full width, and zero spacing keeps them flush.
		figure.setLayoutManager(layout = new FlowLayout(false));
		layout.setStretchMinorAxis(true);
		layout.setMinorSpacing(0);
		layout.setMajorSpacing(0);
		
		// The returned figure is the marker decorator's wrapper around the branch figure, not the
		// branch figure itself.
		return getMarkerDecorator().createFigure(figure);
	}
	
	
	protected void createEditPolicies() {
		super.createEditPolicies();
		
		// Allow the children of this node to be
		// arranged by a Layout Manager
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new AggregateLayoutEditPolicy());
		
		// Override the selection feedback behavior to not draw
		// a "double border" around the outer box of the figure.
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new NonBorderedSelectionEditPolicy());
	}
	
	
	protected List getModelChildren() {
		// The collapsed state comes from the first condition: with three conditions the expanded
		// list holds all three, the collapsed list holds only the first, and with no conditions
		// the list is empty.
		BranchElement element = (BranchElement) getModel();
		List children = new ArrayList();
		if(!isCollapsed()){
			// expanded, so add all conditions
			children.addAll(element.getConditionalActivities());
		} else {
			// collapsed, so just add the first condition
			if(getFirstCondition() != null)
				children.add(getFirstCondition());
		}
		       
        return children;
	}
	
	protected String getImageString(){
		return "dgm/choice_dgm11.gif";
	}
	
	
	protected void handleModelChanged(){
		super.handleModelChanged();
		// Children are built from ConditionalActivity models in getModelChildren and are cast to
		// BranchConditionActivityEditPart, so each child's visuals are refreshed after the
		// branch's own refresh.
		List children = getChildren();
		for(int i = 0; i < children.size(); i++){
			((BranchConditionActivityEditPart)children.get(i)).refreshVisuals();
		}
	}
	
	
	/*
	 * @see com.ibm.wbit.activity.ui.editparts.NodeEditPart#getModelSourceConnections()
	 */
	protected List getModelSourceConnections() {
		// Returning null means the branch supplies no source connection models of its own.
		return null;
	}
	
	
	
	/*
	 * @see com.ibm.wbit.activity.ui.editparts.AbstractActivityEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
		// The branch is never a connection source, so both source anchor lookups answer null.
		return null;
	}
	
	
	
	/*
	 * @see com.ibm.wbit.activity.ui.editparts.AbstractActivityEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return null;
	}
	
	
	/*
	 * @see com.ibm.wbit.activity.ui.editparts.AbstractActivityEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		// if the switch is has no conditions, then no connections can come into it!
		if(getFirstCondition() != null)
			return new VirtualTerminalConnectionAnchor(getFirstChildEditPart().getElementFigure());
		else return null;
	}
	
	
	
	/*
	 * @see com.ibm.wbit.activity.ui.editparts.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
		// if the switch is has no conditions, then no connections can come into it!
		if(getFirstCondition() != null)
			return new VirtualTerminalConnectionAnchor(getFirstChildEditPart().getElementFigure());
		else return null;
	}
	
	
	public IFigure getOutputHotSpotParent(){
		return null;
	}
	
	
	public BranchConditionActivityEditPart getFirstChildEditPart() {
		// Returns null before the children are created or when the branch has no conditions.
		if (getChildren().size() > 0) {
			return (BranchConditionActivityEditPart) getChildren().get(0);
		} else 
			return null;
	}
	
	
	public ConditionalActivity getFirstCondition(){
		BranchElement element = (BranchElement) getModel();
		// Reads the model list directly, so this works even before any child edit parts exist.
		if(element.getConditionalActivities().size() > 0){
			return (ConditionalActivity)element.getConditionalActivities().get(0);
		}
		
		return null;
	}
	
	
	public boolean isCollapsed(){
		// With no conditions, the branch counts as expanded.
		if(getFirstCondition() != null)
			return getFirstCondition().isCollapsed();
		
		return false;
	}
	
	
	protected void addAllAdapters(){
		super.addAllAdapters();
		// Also observes the first condition, because its collapsed flag decides which children
		// appear.
		if(getFirstCondition() != null)
			adapter.addToObject(getFirstCondition());
	}
	
	/**
	 * Put in to detect collapsing and expanding of
	 * Branch Element children
	 */
	public DragTracker getDragTracker(Request req) {
		// The tracker gets the editor's grabby manager, reached through the root edit part.
		return new BaseDragEditPartsTracker (this, ((ActivityMethodRootEditPart)getRoot()).getEditor().getGrabbyManager()){
		   	protected boolean handleButtonDown(int button) {
		       
		   		// toggle the collapsed state when the collapse icon is clicked
		   		BranchConditionActivityEditPart condition = BranchElementEditPart.this.getFirstChildEditPart();
		   		// A click inside the first child's collapse icon toggles the collapsed state and
		   		// consumes the event; any other click goes to the normal drag handling.
		   		if(condition != null && condition.isPointInCollapseIcon(getLocation())){
		   			condition.setCollapsed(!BranchElementEditPart.this.isCollapsed());
		   			return true;
		   		} 
				return super.handleButtonDown(button);	
			}
		};
	}


	public String getTypeLabel() {
		return Messages.getString("BranchElementEditPart.typelabel");	 //$NON-NLS-1$
	}


	public String getInfoLabel() {
		return null;
	}
	
}
