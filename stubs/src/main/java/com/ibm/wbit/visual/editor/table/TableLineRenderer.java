// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.table): what draws the lines of a table figure and the room they take (the outline, each column's and row's line).
package com.ibm.wbit.visual.editor.table;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Insets;

public abstract class TableLineRenderer {

	private final TableFigure tableFigure;

	protected TableLineRenderer(TableFigure tableFigure) {
		this.tableFigure = tableFigure;
	}

	public TableFigure getTableFigure() {
		return tableFigure;
	}

	/** Whether the cells must paint their own background. */
	public abstract boolean getChildFigureOpaqueRequired();

	public abstract void paintLines(Graphics graphics);

	public abstract Insets getOutlineInsets();

	public abstract int getColumnLineWidth(int columnIndex);

	public abstract int getRowLineHeight(int rowIndex);

	/** Draws the outline of the rectangle. */
	protected void paintRectangle(Graphics graphics, org.eclipse.draw2d.geometry.Rectangle rectangle) {
		graphics.drawRectangle(rectangle.x, rectangle.y, rectangle.width - 1, rectangle.height - 1);
	}
}
