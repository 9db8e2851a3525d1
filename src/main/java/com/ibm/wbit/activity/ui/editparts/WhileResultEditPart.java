/*
 * Result slot inside a while composite that only receives incoming data links, anchored at a fixed
 * point on its figure. It offers no source anchor or grabby source. Layout and selection feedback
 * policies from the superclass are removed, and the part cannot be selected. The figure is a
 * connectable element with a plain flow layout, wrapped by the marker decorator.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.figures.ConnectableElementFigure;
import com.ibm.wbit.activity.ui.utils.LinkUtils;

import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;

/**
 * ResultEditPart for while activity
 */
public class WhileResultEditPart extends ResultEditPart {

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
		super.createEditPolicies();
		// Null in these roles removes the layout and selection feedback policies the superclass
		// installed.
		installEditPolicy(EditPolicy.LAYOUT_ROLE, null);
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, null);		
	}
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request req) {
		return null;
	}
	
	public ConnectionAnchor getTargetConnectionAnchor(Request req) {
		// A new anchor is built for each request, using getAnchorOffset (0 here) and the figure's
		// top border inset.
		return new FixedConnectionAnchor(getElementFigure(), 2, getAnchorOffset(), getElementFigure().getBorderInsets().top);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#getModelTargetConnections()
	 */
	protected List getModelTargetConnections() {
		// Target connections are the element's incoming data links as found by LinkUtils.
		return LinkUtils.getIncomingDataLinks(getElement());
	}

	public IFigure getGrabbySourceFigure() {
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#createFigure()
	 */
	protected IFigure createFigure() {
	
		// create outer rectangle
		ConnectableElementFigure fig =
			new ConnectableElementFigure(this, null, 0, true);
		
		// Stored in the inherited layout field before it is set on the figure.
		layout = new FlowLayout();
		fig.setLayoutManager(layout);
		
		return getMarkerDecorator().createFigure(fig);	
	}
	

 	public boolean isSelectable() {
		return false;
	}
 	
 	/**
 	 * Package-private and always 0, so the target anchor sits at no extra offset.
 	 */
 	int getAnchorOffset() {
 		return 0;
 	}
 	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.GraphicalEditPart#getToolTipText()
	 */
	public String getToolTipText() {
		return Messages.getString("WhileResultEditPart.toolTip");
	}
}
