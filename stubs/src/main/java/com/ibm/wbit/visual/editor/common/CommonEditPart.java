// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): the base of the parts of visual models: installs the edit policies its model asks for.
package com.ibm.wbit.visual.editor.common;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public class CommonEditPart extends AbstractGraphicalEditPart {

	protected IFigure createFigure() {
		Figure figure = new Figure();
		figure.setLayoutManager(new ToolbarLayout());
		return figure;
	}

	protected void createEditPolicies() {
		if (getModel() instanceof CommonWrapper) {
			((CommonWrapper) getModel()).getEditPoliciesHolder().installOn(this);
		}
	}
}
