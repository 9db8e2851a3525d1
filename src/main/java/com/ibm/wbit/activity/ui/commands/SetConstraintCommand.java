/*
 * Moves an element to a new x/y position and records the old position at execute time so that undo
 * can put the element back.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.resource.Resource;

public class SetConstraintCommand  extends AbstractEditModelCommand {
	private Point newPos;
	private Dimension newSize;
	private Point oldPos;
	private Dimension oldSize;
	private Element part; 

	
	public void execute() {
		// The old position is read when the command runs, not when setLocation is called; redo
		// reuses it.
		oldPos = new Point(part.getX(), part.getY());
		setPos();
	}
	
	void setPos() { 
		part.setX(newPos.x); 
		part.setY(newPos.y); 
	}
	
	public String getLabel() {
		return Messages.getString("SetConstraintCommand.moveLabel"); //$NON-NLS-1$
	}
	
	public void redo() {
		setPos();
	}
	
	/**
	 * Only the rectangle's location is kept; its width and height are ignored here.
	 */
	public void setLocation(Rectangle on) {
		setLocation(on.getLocation());
	}
	
	public void setLocation(Point nP) {
		newPos = nP;
	}
	
	public void setPart(Element p) {
		part = p;
	}
	
	public void setSize(Dimension size) {
		newSize = size;
	}
	
	public void undo() {
		part.setX(oldPos.x);
		part.setY(oldPos.y);
	}

	public Resource[] getResources() {
		// An element that is not in a resource reports an empty array.
		if (part.eResource()!=null) {
			return new Resource[] {part.eResource()};
		} else {
			return new Resource[0];
		}
	}

}
