/*
 * An element figure for a branch; its debug marker location is taken from its first child's figure
 * instead of being computed here.
 */
package com.ibm.wbit.activity.ui.figures;

import com.ibm.wbit.activity.ui.editparts.BranchElementEditPart;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;

public class BranchElementFigure extends ElementFigure implements IFigure {


	public BranchElementFigure(EditPart editPart, Label whiteLabel) {
		super(editPart, whiteLabel);
	}

	public BranchElementFigure(EditPart editPart, Label whiteLabel, boolean isActionMenuNeeded) {
		super(editPart, whiteLabel, isActionMenuNeeded);
	}

	public Point getDebugLocation() {
		
		//A Branch is going to show the debug marker for its single child.
		ElementFigure figure = ((BranchElementEditPart)ownerPart).getFirstChildEditPart().getElementFigure();
		if (figure instanceof IDebugMarkerLocator) {
			return ((IDebugMarkerLocator)figure).getDebugLocation();
		}
		return null;
	}
}
