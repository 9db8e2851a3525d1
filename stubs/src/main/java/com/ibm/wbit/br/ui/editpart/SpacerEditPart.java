// Stand-in for the IDE's business rule editors (com.ibm.wbit.br.ui.editpart): the part of a spacer: an empty figure of its size.
package com.ibm.wbit.br.ui.editpart;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

import com.ibm.wbit.br.ui.model.Spacer;

public class SpacerEditPart extends AbstractGraphicalEditPart {

	protected IFigure createFigure() {
		Figure figure = new Figure();
		Spacer spacer = (Spacer) getModel();
		figure.setPreferredSize(new Dimension(spacer.getWidth(), spacer.getHeight()));
		return figure;
	}

	protected void createEditPolicies() {
	}
}
