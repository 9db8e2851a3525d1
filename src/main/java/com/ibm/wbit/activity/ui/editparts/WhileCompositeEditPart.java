/*
 * Edit part for the condition or the body of a while activity. Its children are the composite's
 * executable elements, followed by its result if there is one. It cannot be selected and draws no
 * selection feedback. The tooltip depends on whether the model is a
 * WhileConditionCompositeActivity.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.WhileConditionCompositeActivity;
import com.ibm.wbit.activity.markers.ElementEditPartMarkerDecorator;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.figures.ElementFigure;
import com.ibm.wbit.activity.ui.figures.GroupedElementFigure;
import com.ibm.wbit.activity.ui.utils.CompositeActivityLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPolicy;

public class WhileCompositeEditPart extends CompositeActivityEditPart {

	protected List getModelChildren() {
		CompositeActivity act = (CompositeActivity)getModel();
		ArrayList list = new ArrayList();
		list.addAll(act.getExecutableElements());
		// The result, when present, always comes after every executable element.
		if (act.getResult()!=null) list.add(act.getResult());
		return list;
	}

	protected void createEditPolicies() {
		super.createEditPolicies();
		// Installing null in this role removes the selection feedback policy the superclass put
		// there.
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, null);		
	}

	protected void refreshVisuals() {

		super.refreshVisuals();

		// Children are refreshed after the visuals, so edits to the element list show up on every
		// visual refresh.
		refreshChildren();
	}

	protected ElementFigure getNewElementFigure() {

		// The figure's layout is stored in the inherited layout field, where other code in the
		// class hierarchy can reach it.
		GroupedElementFigure container = new GroupedElementFigure(this, null);

		layout = new CompositeActivityLayoutManager(this);
		container.setLayoutManager(layout);

		return container;
	}


	protected ElementEditPartMarkerDecorator getMarkerDecorator() {
		if (markerDecorator == null) {
			markerDecorator = new ElementEditPartMarkerDecorator((Element)getModel(), this);
			// Unlike the default decorator, this one is set to fill its parent.
			markerDecorator.setFillParent(true);
		}

		return markerDecorator;
	}
	
	public boolean isSelectable() {
		return false;
	}
	
	public String getTypeLabel() {
		return Messages.getString("WhileCompositeEditPart.typelabel"); //$NON-NLS-1$
	}
	
	public String getInfoLabel() {
		return null;
	}
	
	public String getToolTipText() {
		if (getModel() instanceof WhileConditionCompositeActivity) {
			return Messages.getString("WhileCompositeEditPart.conditiontooltip");
		} else
			return Messages.getString("WhileCompositeEditPart.bodytooltip");
	}
}
