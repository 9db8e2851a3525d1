// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): the part of a form: its sections one below the other, with a margin.
package com.ibm.wbit.visual.editor.common;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;

public class FormEditPart extends ContainerEditPart {

	protected IFigure createFigure() {
		IFigure figure = super.createFigure();
		figure.setBorder(new MarginBorder(5));
		return figure;
	}
}
