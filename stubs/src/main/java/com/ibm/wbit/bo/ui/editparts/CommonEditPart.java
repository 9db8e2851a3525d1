// Stand-in for the IDE's business object editor parts (com.ibm.wbit.bo.ui.editparts): the base of the parts of a business object's box and its attributes.
package com.ibm.wbit.bo.ui.editparts;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public abstract class CommonEditPart extends AbstractGraphicalEditPart {

	protected IFigure createFigure() {
		return new Figure();
	}

	protected void createEditPolicies() {
	}

	/** True while the editor is still loading its model (parts then skip work that needs the whole diagram). */
	protected boolean isEditorLoading() {
		return false;
	}
}
