/*
 * An element figure for a boolean expression that returns null for both its output hot-spot
 * rectangle and its debug marker location.
 */
package com.ibm.wbit.activity.ui.figures;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;

public class BooleanExpressionFigure extends ElementFigure {
	
	public BooleanExpressionFigure(EditPart editPart, Label label) {
		super(editPart, label);
	}
	
	public Rectangle getOutputHotSpotRect() {
		return null;
	}
	
	public Point getDebugLocation() {
		return null;
	}

}
