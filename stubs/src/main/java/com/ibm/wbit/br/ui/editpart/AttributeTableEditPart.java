// Stand-in for the IDE's business rule editors (com.ibm.wbit.br.ui.editpart): the part of an attribute table: names and values in two columns.
package com.ibm.wbit.br.ui.editpart;

import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;

import com.ibm.wbit.br.ui.model.AttributeTable;
import com.ibm.wbit.visual.editor.common.CommonEditPart;

public class AttributeTableEditPart extends CommonEditPart {

	protected IFigure createFigure() {
		Figure figure = new Figure();
		figure.setLayoutManager(new GridLayout(2, false));
		return figure;
	}

	protected List<?> getModelChildren() {
		return ((AttributeTable) getModel()).getChildren();
	}
}
