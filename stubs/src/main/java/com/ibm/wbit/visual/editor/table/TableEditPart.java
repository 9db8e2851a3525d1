// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.table): the part of a table: its cells' parts in a grid (a row label column first); expandable columns take the free width.
package com.ibm.wbit.visual.editor.table;

import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;

import com.ibm.wbit.visual.editor.common.CommonEditPart;

public class TableEditPart extends CommonEditPart {

	protected IFigure createFigure() {
		Figure figure = new Figure();
		GridLayout layout = new GridLayout(Math.max(1, columns()), false);
		layout.horizontalSpacing = 6;
		layout.verticalSpacing = 4;
		figure.setLayoutManager(layout);
		return figure;
	}

	private int columns() {
		if (getModel() instanceof FixedTable) {
			return ((FixedTable) getModel()).getLayoutColumns();
		}
		return 1;
	}

	protected List<?> getModelChildren() {
		if (getModel() instanceof FixedTable) {
			return ((FixedTable) getModel()).getChildren();
		}
		if (getModel() instanceof EListTable) {
			return ((EListTable) getModel()).getChildren();
		}
		return super.getModelChildren();
	}

	protected void addChildVisual(EditPart childEditPart, int index) {
		super.addChildVisual(childEditPart, index);
		IFigure child = ((GraphicalEditPart) childEditPart).getFigure();
		boolean expand = getModel() instanceof FixedTable
				&& ((FixedTable) getModel()).isExpandable(((FixedTable) getModel()).getColumnOf(childEditPart.getModel()));
		expand |= getModel() instanceof EListTable;
		GridData data = new GridData(expand ? GridData.FILL_HORIZONTAL : GridData.HORIZONTAL_ALIGN_BEGINNING);
		data.grabExcessHorizontalSpace = expand;
		getContentPane().setConstraint(child, data);
	}
}
