// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tray): the base of the tray's edit parts: a label provider for the model's text and image.
package com.ibm.wbit.visual.utils.tray;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;

public abstract class TrayEditPart extends AbstractGraphicalEditPart {

	private ILabelProvider labelProvider = new LabelProvider();

	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}

	public void setLabelProvider(ILabelProvider labelProvider) {
		this.labelProvider = labelProvider;
	}

	/** The label a direct edit changes: the figure, when it is a label. */
	public Label getDirectEditLabel() {
		IFigure figure = getFigure();
		return figure instanceof Label ? (Label) figure : null;
	}

	protected void createEditPolicies() {
	}
}
