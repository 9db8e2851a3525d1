package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.commands.AddCommand;
import com.ibm.wbit.activity.ui.commands.AddObjectWithLinkCommand;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;

/**
 * Layout edit policy for the condition decision element editor
 */
public class ConditionTerminalLayoutEditPolicy extends
		IterationTerminalLayoutEditPolicy implements
		ITerminalLayoutEditPolicy {

	public ConditionTerminalLayoutEditPolicy(ActivityEditor editor,
			XYLayout layout) {
		super(editor, layout);
	}

	/**
	 * Creates a command that adds the newly created object to the container
	 * of the host together with a link.
	 */
	protected Command getAddLinkCreateCommand(CreateRequest request) {

		// Links are added to the container of the host model, not to the host itself.
		ActivityEditor activityEditor = ((ActivityMethodRootEditPart) (getHost()
				.getRoot())).getEditor();

		AddObjectWithLinkCommand com = new AddObjectWithLinkCommand(
				activityEditor, ((EObject) getHost().getModel()).eContainer(),
				(EObject) request.getNewObject(), true, true);
		return com;
	}

	/**
	 * Creates a command that adds the model of the given child to the
	 * container of the host together with a link.
	 */
	protected Command getAddLinkAddCommand(EditPart child) {

		ActivityEditor activityEditor = ((ActivityMethodRootEditPart) (getHost()
				.getRoot())).getEditor();

		AddObjectWithLinkCommand com = new AddObjectWithLinkCommand(
				activityEditor, ((EObject) getHost().getModel()).eContainer(),
				(EObject) child.getModel(), true, false);
		return com;
	}

	/**
	 * Returns true if the given point is outside the input figure. In which
	 * case add a new output link from this decision.
	 */
	protected boolean droppedOnInput(Point p) {
		// Assumes the host is a BranchConditionActivityEditPart.
		final BranchConditionActivityEditPart host = (BranchConditionActivityEditPart) (getHost());
		IFigure inputFigure = host.getElementFigure();
		Point pt = new Point(p);
		// The client area is copied before it is translated to absolute coordinates, so the
		// figure's own rectangle is left unchanged.
		Rectangle r = inputFigure.getClientArea().getCopy();
		inputFigure.translateToAbsolute(r);
		// Despite its name, this returns true when the point is outside the element's client area,
		// and that outside drop creates a linked element instead.
		if (r.contains(pt)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Add append the requested element to the condition decision's group
	 * 
	 * @see org.eclipse.gef.editpolicies.LayoutEditPolicy#getCreateCommand(org.eclipse.gef.requests.CreateRequest)
	 */
	protected Command getCreateCommand(CreateRequest request) {
		if (droppedOnInput(request.getLocation())) {
			return this.getAddLinkCreateCommand(request);
		}
		final EditPart reference = getInsertionReference(request);
		// indexOf returns -1 when the reference is not a child of the host, for example a null
		// reference, and that value is passed on to the command unchanged.
		int referenceIndex = getHost().getChildren().indexOf(reference);
		EObject newObject = (EObject) request.getNewObject();
		CompositeActivity compObj = (CompositeActivity) getHost().getModel();
		AddCommand cmd = new AddCommand(editor, newObject, compObj);
		cmd.setIndex(referenceIndex);
		return cmd;
	}

	protected Command createAddCommand(EditPart child, EditPart after) {
		EObject elem = (EObject) child.getModel();
		Activity comp = (Activity) (getHost().getModel());
		ActivityEditor activityEditor = ((ActivityMethodRootEditPart) (child
				.getRoot())).getEditor();

		// If after is null or not a child of the host, the index is -1.
		int insertionIndex = getHost().getChildren().indexOf(after);
		AddCommand cmd = new AddCommand(activityEditor, elem, comp);
		cmd.setIndex(insertionIndex);
		return cmd;
	}

}
