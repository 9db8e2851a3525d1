/*
 * Edit part for one conditional activity held in a branch element's list of conditions, where its
 * index in that list decides its behavior. The first condition is collapsible, gets a terminal
 * layout policy, can accept an incoming connection and shows whether the branch has data inputs.
 * Later conditions are labeled "otherwise if" or "otherwise" depending on position and condition
 * value. Children are the composite's visible executable elements, or none while collapsed.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.markers.ElementEditPartMarkerDecorator;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.figures.ConditionalCompositeActivityFigure;
import com.ibm.wbit.activity.ui.figures.ElementFigure;
import com.ibm.wbit.activity.ui.utils.ConditionalActivityLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;

public class BranchConditionActivityEditPart extends CompositeActivityEditPart {

	@Override
	public boolean isCollapsable() {
		return isFirstCondition();//collapsable for the first condition only
	}

	/**
	 * Assumes the model is a ConditionalActivity whose container is a BranchElement; if the model
	 * is not in the list, indexOf gives -1, which counts as not first.
	 */
	public boolean isFirstCondition() {
		ConditionalActivity condition = (ConditionalActivity) getModel();
		BranchElement container = (BranchElement) condition.eContainer();
		int indx = container.getConditionalActivities().indexOf(getModel());

		return indx == 0;
	}

	/**
	 * The collapsed state is copied into the figure only for the first condition; the layout field
	 * is assigned here so other members use this same manager.
	 */
	protected ElementFigure getNewElementFigure() {
		ElementFigure figure = new BranchConditionFigure(this, this);

		if (isFirstCondition()) {
			figure.setCollapsed(isCollapsed());
		}
		
		layout = new ConditionalActivityLayoutManager(this);
		
		figure.setLayoutManager(layout);
		
		return figure;
	}
	
	public static class BranchConditionFigure extends ConditionalCompositeActivityFigure {
		final BranchConditionActivityEditPart editPart;
		
		public BranchConditionFigure(BranchConditionActivityEditPart editPart, EditPart ownerPart) {
			super(ownerPart);
			this.editPart = editPart;
		}
		
		/**
		 * Only the first condition accepts a target connection, and only when the parent edit part
		 * gives an anchor for a request aimed at the parent.
		 */
		protected boolean testTargetConnection() {

			if (editPart.isFirstCondition()) {
				CreateConnectionRequest request = new CreateConnectionRequest();
				request.setTargetEditPart(ownerPart.getParent());
				if (((ElementEditPart)ownerPart.getParent()).getTargetConnectionAnchor(request) != null) return true;
			}
			
			return false;
		}
		/**
		 * Leaves a 2-pixel left inset and none on the other sides.
		 */
		public Insets getBorderInsets() {
			return new Insets(0, 2, 0, 0);
		}
	}
	protected void createEditPolicies() {
		super.createEditPolicies();
		
		// Installing null under this key leaves no policy for that role.
		installEditPolicy("GraphicalNodeEditPolciy", null); //nothing for a graphical node role on a branch condition
		ActivityEditor editor = ((ActivityMethodRootEditPart)getRoot()).getEditor();
		
		if (isFirstCondition()) {
			// The cast needs the element figure's layout manager to be an XYLayout.
			installEditPolicy(EditPolicy.LAYOUT_ROLE, new ConditionTerminalLayoutEditPolicy(editor, (XYLayout)getElementFigure().getLayoutManager()));
		}
	}
	public Object getCondition() {
		ConditionalActivity ca = (ConditionalActivity)getModel();
		return ca.getCondition();
	}
	/**
	 * Never returns null: a missing condition or a null value both give an empty string.
	 */
	public String getConditionValue() {
		ConditionalActivity ca = (ConditionalActivity)getModel();
		if (ca.getCondition() == null) return "";
		String val = ca.getCondition().getValue();
		if (val == null) val = "";
		return val;
	}	
	
	/**
	 * When collapsed the list is empty, so refreshing children removes the nested parts.
	 */
	protected List getModelChildren() {
		List elements = new ArrayList();
		if (!isCollapsed()) {
			elements.addAll(getVisibleExecutableElements((CompositeActivity)getModel()));
		}
		return elements;
	}
	/**
	 * With three conditions: index 0 gives the "if true" label, index 1 gives "otherwise if", and
	 * index 2 gives "otherwise" if its value is empty but "otherwise if" if it holds text.
	 */
	protected String getText() {
		BranchElement be = (BranchElement)((ConditionalActivity)getModel()).eContainer();
		List conditions = be.getConditionalActivities();
		int indx = conditions.indexOf(getModel());
		boolean isLast = indx == conditions.size()-1;
		boolean isFirst = indx == 0;
		
		
		
		String conditionValue = getConditionValue();
		String label;
		if (isFirst) label = Messages.getString("BranchConditionActivityEditPart.ifTrueLabel");
		else if(isLast && conditionValue.length() <= 0) {
			label = Messages.getString("BranchConditionActivityEditPart.otherwiseLabel");
		} else label = Messages.getString("BranchConditionActivityEditPart.otherwiseIfLabel");

		return label;
	}
	protected void refreshVisuals() {
		super.refreshVisuals();
		// Only the first condition's figure shows whether the parent branch has data inputs.
		if (isFirstCondition()) ((ConditionalCompositeActivityFigure)getElementFigure()).showInputConnected(((BranchElement)getParent().getModel()).hasDataInputs());
		setToolTip();
	}
	
	/**
	 * Clicks hit the collapse icon only on the first condition, the only collapsible one.
	 */
	protected boolean isPointInCollapseIcon(Point p) {
		if(isFirstCondition()) {
			ConditionalCompositeActivityFigure compFigure = (ConditionalCompositeActivityFigure)getElementFigure();
			return compFigure.isPointInCollapseImage(p.x, p.y);
		}
		
		return false;
	}
	
	public Point getConditionPlacement() {
		return null;
	}
	/**
	 * Created once on first use and reused; fill-parent makes the decoration cover the parent.
	 */
	protected ElementEditPartMarkerDecorator getMarkerDecorator() {
	    if (markerDecorator == null) {
	      markerDecorator = new ElementEditPartMarkerDecorator((Element) getModel(), this);
	      markerDecorator.setFillParent(true);
	    }
	    return markerDecorator;
	}
	
	public boolean isSelectable() {
	  return false;
	}
	
	public String getTypeLabel() {
	  return Messages.getString("BranchConditionActivityEditPart.typelabel"); //$NON-NLS-1$
	}

	public String getInfoLabel() {
	  return getText();
	}
	
	public String getToolTipText() {
		if (isFirstCondition()) {
			return Messages.getString("BranchConditionActivityEditPart.iftooltip");
		}
		return Messages.getString("BranchConditionActivityEditPart.otherwisetooltip");

	}

	
}
