package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.edit.NonBorderedConnectableSelectionEditPolicy;
import com.ibm.wbit.activity.ui.figures.ConnectableElementFigure;
import com.ibm.wbit.activity.ui.figures.ExpandableElementBorder;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.LinkUtils;

import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;

/**
 * The edit part for a Exception element in a Activity diagram.
 * 
 */
public class ExceptionEditPart extends TerminalElementEditPart {

	ExpandableElementBorder border;

	/** 
	 * See base class
	 */
	protected String getText() {
		String name = null;
		ElementType exceptionType = ((com.ibm.wbit.activity.Exception)getModel()).getType();
		String fullTypeName = exceptionType.getName();
		// Falls back to the generic label when the type is the null type or its name is missing or
		// blank.
		if (ActivityModelUtils.isNullType(exceptionType) || fullTypeName == null || fullTypeName.trim().length() <= 0){
			name = Messages.getString("ExceptionEditPart.label");
		}else {
			// Shows only the part after the last dot. For example, "a.b.Foo" becomes "Foo".
			int i = fullTypeName.lastIndexOf('.');
			if (i >= 0) {
				name = fullTypeName.substring(i + 1);
			}else {
				name=fullTypeName;
			}
		}
		return name;
	}
	
	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
	 */
	protected IFigure createFigure() {
		String text = getText();
		nameLabel = new Label(text);

		IFigure f = new ConnectableElementFigure(this, nameLabel, ConnectableElementFigure.CONNECTBOTH, true);
		f.setForegroundColor(ActivityUIPlugin.getPlugin().getColorRegistry().get(
				"COLOR_BLACK")); //$NON-NLS-1$

		// The figure is wrapped by the marker decorator, so the returned figure may not be the
		// ConnectableElementFigure itself.
		return getMarkerDecorator().createFigure(f);
	}

	/**
	 * Installs a selection feedback policy in addition to the inherited ones.
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
		super.createEditPolicies();

		ActivityEditor activityEditor = ((ActivityMethodRootEditPart) (getRoot()))
				.getEditor();

		/*
		 * Subclass of the Selection Feedback edit policy. See the Javadoc on
		 * that class for details.
		 */
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE,
				new NonBorderedConnectableSelectionEditPolicy(activityEditor
						.getGrabbyManager(), false, false));
	}

	/**
	 * Update the box bounds.
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#refreshVisuals()
	 */
	protected void refreshVisuals() {
		super.refreshVisuals();

		((ConnectableElementFigure) getElementFigure()).showInputConnected(((com.ibm.wbit.activity.Exception) getModel()).hasDataInputs());

		setToolTip();
	}

	/**
	 * Return an anchor on the right of the element for outgoing connections.
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connEditPart) {

		return new FixedConnectionAnchor(getElementFigure(), 3, getAnchorOffset(), 0);
	}

	/**
	 * Return an anchor on the right of the element for outgoing connections.<br>
	 * Only return the anchor if this exception has at most one incoming
	 * connection and its parent is a composite activity.
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		// An exception with more than one incoming link offers no source anchor.
		if (LinkUtils.getIncomingDataLinks(getElement()).size()>1) {
			return null;
		}
		if (getParent() instanceof CompositeActivityEditPart) {
			return new FixedConnectionAnchor(getElementFigure(), 3, getAnchorOffset(), 0);
		}
		return null;
	}

	/**
	 * Return an anchor on the left of the element for incoming connections.<br>
	 * Only return the anchor if the parent composite activity is expanded.
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		if (getParent() instanceof CompositeActivityEditPart) {
			if (!((CompositeActivityEditPart)getParent()).isCollapsed()) {
				// Incoming connections are accepted only while the parent composite is expanded.
				return new FixedConnectionAnchor(getElementFigure(), 2, getAnchorOffset(), 0);
			}
		}
		return null;
	}

	/**
	 * @see com.ibm.wbit.activity.ui.editparts.ElementEditPart#getModelTargetConnections()
	 */
	protected List getModelTargetConnections() {
		EditPart parent = getParent();
		if (parent instanceof CompositeActivityEditPart) {
			// While the parent composite is collapsed no incoming links are drawn, which matches
			// the null target anchor above.
			if (((CompositeActivityEditPart)parent).isCollapsed()) {
				return Collections.EMPTY_LIST;
			}
		}
		return LinkUtils.getIncomingDataLinks(getElement());
	}

	/**
	 * An exception doesn't have outgoing connections, returns empty list
	 * 
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getModelSourceConnections()
	 */
	protected List getModelSourceConnections() {
		return Collections.EMPTY_LIST;
	}

	/**
	 * Exceptions do not have an output hot-spot so return null.
	 */
	public Rectangle getOutputHotSpotRect() {
		return null;
	}

    /**
     * Override this method to set the friendly type label to be shown by the Properties view
     */
    public String getTypeLabel() {
        return Messages.getString("ExceptionEditPart.typelabel");
    }

    public void setCollapsed(boolean isCollapsed) {
		// Returns early when the state is unchanged, so the model, the border and the dependants
		// are not updated for nothing.
		if (isCollapsed() == isCollapsed) return;
		((com.ibm.wbit.activity.Exception) getModel()).setCollapsed(isCollapsed);
		// The border uses 2 for collapsed and 1 for expanded. The border field is not set in this
		// class, so it is only updated when it has been assigned.
		if (border != null) {
			border.setExpanded(isCollapsed ? 2 : 1);
		}
		// causes nested parts to redraw lines etc.
		if (getParent().getParent() instanceof ActivityEditPart) {
            ((ActivityEditPart) getParent().getParent()).refreshDependants();
        } else {
            ((ActivityDefinitionEditPart) getParent().getParent()).refreshDependants();
        }
		getFigure().revalidate();
		getFigure().repaint();
	}
	
	public boolean isCollapsed() {
		return ((com.ibm.wbit.activity.Exception) getModel()).isCollapsed();
	}

}
