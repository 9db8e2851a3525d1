// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.selection): the selection feedback of a field: a focus border around its figure while selected.
package com.ibm.wbit.visual.editor.selection;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.FocusBorder;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;

public class FieldSelectionEditPolicy extends SelectionEditPolicy {

	private Border oldBorder;

	private boolean shown;

	protected IFigure getHostFigure() {
		return ((GraphicalEditPart) getHost()).getFigure();
	}

	protected void showSelection() {
		if (!shown) {
			oldBorder = getHostFigure().getBorder();
			getHostFigure().setBorder(new FocusBorder());
			shown = true;
		}
	}

	protected void hideSelection() {
		if (shown) {
			getHostFigure().setBorder(oldBorder);
			shown = false;
		}
	}
}
