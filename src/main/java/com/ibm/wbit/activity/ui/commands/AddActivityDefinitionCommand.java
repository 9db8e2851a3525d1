/*
 * An undoable edit that adds an activity to a composite's executable elements, removes it on undo,
 * and reports the composite's resource as the one it changes.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.resource.Resource;

public class AddActivityDefinitionCommand extends AbstractEditModelCommand {
	protected Point location = new Point(0, 0);

	protected Activity activityType;

	protected CompositeActivity parentDef;

	public AddActivityDefinitionCommand(Activity _activityType, CompositeActivity _parentDef) {
		super();
		parentDef = _parentDef;
		activityType = _activityType;
	}

	public void setLocation(Point loc) {
		location = loc;
	}

	public void execute() {
		// Appends to the end of the list; redo repeats the same add, and undo takes the object out
		// of the list again.
		parentDef.getExecutableElements().add(activityType);
	}
	
	public void redo() {
		parentDef.getExecutableElements().add(activityType);
	}

	public void undo() {
		parentDef.getExecutableElements().remove(activityType);
	}

	public Resource[] getResources() {
		return new Resource[] { parentDef.eResource() };
	}

}
