// Stand-in for the IDE's business rule editors (com.ibm.wbit.br.ui.editpart): the part of a label model: a draw2d label with its text.
package com.ibm.wbit.br.ui.editpart;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

import com.ibm.wbit.br.ui.model.LabelModel;

public class LabelEditPart extends AbstractGraphicalEditPart {

	protected IFigure createFigure() {
		return new Label(getModel() instanceof LabelModel ? ((LabelModel) getModel()).getText() : ""); //$NON-NLS-1$
	}

	protected void refreshVisuals() {
		if (getModel() instanceof LabelModel) {
			((Label) getFigure()).setText(((LabelModel) getModel()).getText());
		}
	}

	protected void createEditPolicies() {
	}
}
