/*
 * Shows an iteration activity as a composite figure whose first child is a helper element for the
 * iteration variable, followed by the activity's visible executable elements. The figure, its
 * layout manager and a layout edit policy are created here, and the icon, label and tooltip each
 * choose between a repeat form and a for-each form from the activity's iteration type. Data links
 * only enter this part: source connections and anchors are null, and target anchors are virtual
 * terminal anchors on the element figure. The condition value read and written through the
 * conditional-part interface is the activity's iteration variable name.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.figures.ConditionalCompositeActivityFigure;
import com.ibm.wbit.activity.ui.figures.ElementFigure;
import com.ibm.wbit.activity.ui.utils.ConditionalActivityLayoutManager;
import com.ibm.wbit.activity.ui.utils.IConditionalActivityPart;
import com.ibm.wbit.activity.ui.utils.LinkUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.Request;

/**
 * <p>
 * Edit Part for Iteration Activity
 */
public class IterationActivityEditPart extends CompositeActivityEditPart implements IConditionalActivityPart {
	/**
	 * Created lazily by getChildElement and reused afterwards, so the helper keeps the same
	 * identity across refreshes; GEF matches children by model object, and a fresh instance each
	 * time would make it rebuild the child edit part.
	 */
	private IterationElement elementModel;

	/**
	 * <code>createEditPolicies</code>
	 */
	protected void createEditPolicies() {
		super.createEditPolicies();
		// The root must be an ActivityMethodRootEditPart, since the cast is unchecked.
		ActivityEditor editor = ((ActivityMethodRootEditPart)getRoot()).getEditor();
		// Installed after the superclass policies, so it replaces anything the superclass put
		// under the same key; this policy decides whether a drop lands on the input terminal or
		// inside the body.
		installEditPolicy("LayoutEditPolicy", new IterationTerminalLayoutEditPolicy(editor, (XYLayout)getElementFigure().getLayoutManager())); 
	}


	/**
	 * Returns the image path, depending on whether this is a repeat or a for-each iteration
	 */
	protected String getImageString() {
		// The repeat icon needs both a non-collection iteration and a non-null iteration type; a
		// null type falls through to the for-each icon. getText applies the same test.
		if(!ModelHelper.isIterationCollection((IterationActivity)getModel()) && ((IterationActivity)getModel()).getIterationType() != null) {
			return "dgm/repeat_dgm11.gif";//$NON-NLS-1$
		}
		return "dgm/foreach_dgm11.gif";//$NON-NLS-1$
	}

	/**
	 * Return the secondary model element, the iteration variable
	 * @return editPart the secondary editpart
	 */
	public IterationElement getChildElement(){
		// Same instance that getCondition returns and that getModelChildren puts first.
		if (elementModel == null) elementModel = new IterationElement(this, (IterationActivity)getModel());
		return elementModel;
	}

	/** 
	 * Override to add the helper element as the first child
	 */
	protected List getModelChildren() {
		List ret = new ArrayList();
		// When collapsed the list is empty, so the helper element and all body elements lose their
		// edit parts.
		if (!isCollapsed()) {
			// The helper is always child 0 when expanded; IterationTerminalLayoutEditPolicy
			// subtracts one from child indexes to turn them into body positions.
			ret.add(getChildElement());
			ret.addAll(CompositeActivityEditPart.getVisibleExecutableElements((CompositeActivity)getModel()));
		}
		return ret;
	}

	/**
	 * @see com.ibm.wbit.activity.ui.editparts.ElementEditPart#getText()
	 */
	protected String getText() {
		if(!ModelHelper.isIterationCollection((IterationActivity)getModel()) && ((IterationActivity)getModel()).getIterationType() != null) {
			return Messages.getString("IterationActivityEditPart.intLabel");//$NON-NLS-1$
		}
		return Messages.getString("IterationActivityEditPart.collectionLabel");//$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#refreshVisuals()
	 */
	protected void refreshVisuals() {
		super.refreshVisuals();
		((ConditionalCompositeActivityFigure)getElementFigure()).showInputConnected(((IterationActivity)getModel()).hasDataInputs());
		// Children are refreshed here as well, so a change in collapse state rebuilds the child
		// list along with the visuals.
		refreshChildren();
		setToolTip();
	}


	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.utils.IConditionalActivityPart#getConditionValue()
	 */
	public String getConditionValue() {
		String name = ((IterationActivity)getModel()).getIterationVariable();
		// Null becomes the empty string, so callers of getConditionValue never receive null.
		if (name == null) return "";
		return name;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.utils.IConditionalActivityPart#setConditionValue(java.lang.String)
	 */
	public void setConditionValue(String conditionValue) {
		((IterationActivity)getModel()).setIterationVariable(conditionValue);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.utils.IConditionalActivityPart#getCondition()
	 */
	public Object getCondition() {
		// The condition is the helper element, the same object shown as the first child.
		return getChildElement();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.GraphicalElementEditPart#getModelSourceConnections()
	 */
	protected List getModelSourceConnections() {
		// No model source connections
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.GraphicalElementEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
		// No model source connections
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.GraphicalElementEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		// No model source connections
		return null;
	}

	public IFigure getOutputHotSpotParent() {
		// No source parent, since we have no source connections
		return null;
	}

	/**
	 * @see com.ibm.wbit.activity.ui.editparts.GraphicalElementEditPart#getModelTargetConnections()
	 */
	protected List getModelTargetConnections() {
		// Incoming data links are the only connections this part draws.
		return LinkUtils.getIncomingDataLinks(getElement());
	}

	/**
	 * @see com.ibm.wbit.activity.ui.editparts.GraphicalElementEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
		// A new anchor is made on every call, for both connection and request lookups.
		return new VirtualTerminalConnectionAnchor(getElementFigure());
	}

	/**
	 * @see com.ibm.wbit.activity.ui.editparts.GraphicalElementEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		return new VirtualTerminalConnectionAnchor(getElementFigure());
	}



	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.utils.IConditionalActivityPart#getConditionPlacement()
	 */
	public Point getConditionPlacement() {
		// The figure computes where the condition (iteration variable) part is placed.
		return ((ConditionalCompositeActivityFigure)getElementFigure()).getConditionPlacement();
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ElementEditPart#getNewElementFigure()
	 */
	protected ElementFigure getNewElementFigure() {
		ElementFigure fig = new ConditionalCompositeActivityFigure(this);
		// The new figure takes the current collapse state before its layout is set.
		fig.setCollapsed(isCollapsed());

		// Stored in the inherited layout field as well as set on the figure.
		layout = new ConditionalActivityLayoutManager(this);
		fig.setLayoutManager(layout);
		return fig;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ElementEditPart#isPointInCollapseIcon(org.eclipse.draw2d.geometry.Point)
	 */
	protected boolean isPointInCollapseIcon(Point point) {
		// Hit test for the figure's collapse image at the given point's coordinates.
		return ((ConditionalCompositeActivityFigure)getElementFigure()).isPointInCollapseImage(point.x, point.y);
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getToolTipText()
	 */
	public String getToolTipText() {
		IterationActivity activity = (IterationActivity)getModel();
		StringBuffer buf = new StringBuffer();
		String iteration = ((IterationActivity)getModel()).getIterationType();
		// Only the exact type names "java.util.Collection" and "int" add a first line; any other
		// type leaves the buffer empty, so the tooltip starts with the line separator.
		if("java.util.Collection".equals(iteration)) { //$NON-NLS-1$
			buf.append(Messages.getString("IterationActivityEditPart.foreachtooltip"));//$NON-NLS-1$
		} else if("int".equals(iteration)) {//$NON-NLS-1$
			buf.append(Messages.getString("IterationActivityEditPart.repeattooltip"));//$NON-NLS-1$
		}
		String type = Messages.getString("IterationActivityEditPart.undefined");//$NON-NLS-1$
		// A missing variable type, or one whose name is empty, keeps the "undefined" message.
		if(activity.getIterationVariableType() != null && activity.getIterationVariableType().getName().length() > 0) {
			type = activity.getIterationVariableType().getName();
		}
		String variable = ""; //$NON-NLS-1$
		if(activity.getIterationVariable() != null) {
			// For variable "item" with type named "String", the second line reads "item:String";
			// with a null variable it is the type alone.
			variable = new StringBuffer(activity.getIterationVariable()).append(":").toString(); //$NON-NLS-1$
		}
		// Uses the platform line separator between the description and the variable line.
		buf.append(new StringBuffer(System.getProperty("line.separator")).append(variable).append(type).toString()); //$NON-NLS-1$
		return buf.toString();
	}
	
	/**
	 * Returns string used for type SDO property view label
	 */
	public String getTypeLabel(){
		return Messages.getString("IterationActivityEditPart.typelabel");//$NON-NLS-1$
	}

	/**
	 * Convenience class representing the iteration variable of 
	 * the iteration activity
	 */	
	public static class IterationElement extends EObjectImpl {

		/**
		 * The activity whose iteration variable this helper stands for; setActivity can point it
		 * at another one.
		 */
		private IterationActivity activity;

		/**
		 * Back reference to the edit part that created this helper through getChildElement.
		 */
		final IterationActivityEditPart owner;

		public IterationActivity getActivity() {
			return activity;
		}

		public void setActivity(IterationActivity activity) {
			this.activity = activity;
		}

		/**
		 * @param owner
		 * @param activity
		 */
		public IterationElement(IterationActivityEditPart owner, IterationActivity activity) {
			this.owner = owner;
			this.activity = activity;
		}
	}
}
