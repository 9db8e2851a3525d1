// Stand-in for the IDE's business rule editors (com.ibm.wbit.br.ui.editpart): the part of a content wrapper: its models' parts one beside the other.
package com.ibm.wbit.br.ui.editpart;

import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;

import com.ibm.wbit.br.ui.model.ContentWrapper;
import com.ibm.wbit.visual.editor.common.CommonEditPart;

public class ContentWrapperEditPart extends CommonEditPart {

	protected IFigure createFigure() {
		Figure figure = new Figure();
		figure.setLayoutManager(new FlowLayout(true));
		return figure;
	}

	protected List<?> getModelChildren() {
		return ((ContentWrapper) getModel()).getContent();
	}
}
