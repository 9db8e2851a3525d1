// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tray): an entry of a tray category: a label indented to line up with its category's title.
package com.ibm.wbit.visual.utils.tray;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.gef.EditPart;

public class TrayCategoryEntryFigure extends Label {

	private final IFigure labelPositionReference;

	private final EditPart editPart;

	public TrayCategoryEntryFigure(IFigure labelPositionReference, EditPart editPart) {
		this.labelPositionReference = labelPositionReference;
		this.editPart = editPart;
		setLabelAlignment(PositionConstants.LEFT);
	}

	public IFigure getLabelPositionReference() {
		return labelPositionReference;
	}

	public EditPart getEditPart() {
		return editPart;
	}
}
