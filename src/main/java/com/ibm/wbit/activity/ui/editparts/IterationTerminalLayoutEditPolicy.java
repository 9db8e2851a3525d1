/*
 * Decides what a creation or drop over an iteration activity does. A point outside the activity
 * figure's client area counts as a drop on the input terminal, and the resulting command adds the
 * object together with a link to the iteration activity. A point inside the client area adds the
 * object to the activity's body at an index derived from the insertion reference. droppedOnInput
 * is the single test shared by add, create and wasDroppedOnTerminal.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.commands.AddCommand;
import com.ibm.wbit.activity.ui.commands.AddObjectWithLinkCommand;
import com.ibm.wbit.activity.ui.edit.CompositeActivityLayoutEditPolicy;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;

/**
 * Policy for the Iteration activity layout
 */
public class IterationTerminalLayoutEditPolicy extends CompositeActivityLayoutEditPolicy implements ITerminalLayoutEditPolicy {

	public IterationTerminalLayoutEditPolicy(ActivityEditor editor, XYLayout layout) {
		super(editor);
	}

	protected Command getAddLinkCreateCommand(CreateRequest request) {
		ActivityEditor editor = ((ActivityMethodRootEditPart) getHost().getRoot()).getEditor();
		// For a creation the request's new object is added; the last flag differs from the add
		// variant below.
		return new AddObjectWithLinkCommand(editor, (EObject)getHost().getModel(), (EObject) request.getNewObject(), true, true);
	}

	protected Command getAddLinkAddCommand(EditPart object) {
		ActivityEditor editor =((ActivityMethodRootEditPart) getHost().getRoot()).getEditor();
		// For an existing part its model is added with the last flag false.
		return new AddObjectWithLinkCommand(editor, (EObject)getHost().getModel(), (EObject) object.getModel(), true, false);
	}

	protected Command getAddCommand(Request req) {
		ChangeBoundsRequest request = (ChangeBoundsRequest) req;
		List objects = request.getEditParts();
		CompoundCommand command = new CompoundCommand();
		command.setDebugLabel("Add in ConstrainedLayoutEditPolicy");//$NON-NLS-1$
		// One location decides for every part in the request, so all of them go to the terminal or
		// all go to the body.
		if(droppedOnInput(request.getLocation())) {
			for (int i = 0; i < objects.size(); i++) {
				command.add(getAddLinkAddCommand((EditPart) objects.get(i)));
			}
		} else {
			for (int i = 0; i < objects.size(); i++) {
				command.add(createAddCommand(((EditPart) objects.get(i)),	getInsertionReference(request)));
			}
		}
		// unwrap returns the lone command itself when only one part was added.
		return command.unwrap();
	}
	
	protected boolean droppedOnInput(Point position) {
		IFigure inputFigure = ((IterationActivityEditPart)getHost()).getElementFigure();
		Point where = new Point(position);
		// Copied so translating to absolute coordinates does not alter the figure's own client
		// area.
		Rectangle bounds = inputFigure.getClientArea().getCopy();
		inputFigure.translateToAbsolute(bounds);
		// Inside means body, not terminal. With absolute bounds (10,10,100,50), point (20,20)
		// gives false and point (5,5) gives true.
		if(bounds.contains(where)) {
			return false;			
		}
		return true;
	}
	
	public boolean wasDroppedOnTerminal(Point position) {
		// A null location is treated as not on the terminal, before droppedOnInput would copy it.
		if(position == null){
			return false;
		}
		return droppedOnInput(position);
	}

	protected Command getCreateCommand(CreateRequest request) {
		if(droppedOnInput(request.getLocation())) {
			return getAddLinkCreateCommand(request);
		} else {
			EditPart after = getInsertionReference(request);
			List children = getHost().getChildren();
			int index = children.indexOf(after);
			// Child 0 is the helper element, so the reference's child index minus one is its body
			// position; before child 2 gives index 1, and a reference not found stays at -1.
			if(index >= 0) --index;
	
			EObject toAdd = (EObject) request.getNewObject();
			CompositeActivity container = (CompositeActivity)getHost().getModel();
			// Uses the inherited editor, whereas createAddCommand takes the editor from the
			// child's root.
			AddCommand command = new AddCommand(editor, toAdd, container);
			command.setIndex(index);
			return command;
		}
	}

	protected Command createAddCommand(EditPart child, EditPart after) {
		EObject model = (EObject) child.getModel();
		Activity container = (Activity) getHost().getModel();
		ActivityEditor editor = ((ActivityMethodRootEditPart)child.getRoot()).getEditor();

		List children = getHost().getChildren();
		int index = children.indexOf(after);
		// Same helper-element offset as in getCreateCommand.
		if(index >= 0) --index;
		
		AddCommand command = new AddCommand(editor, model, container);
		command.setIndex(index);
		return command;						
	}
}
