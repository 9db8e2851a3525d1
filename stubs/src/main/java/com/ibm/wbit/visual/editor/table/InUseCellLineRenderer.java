// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.table): a table whose lines go round each cell that holds a child, in the line colour.
package com.ibm.wbit.visual.editor.table;

import java.util.Iterator;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class InUseCellLineRenderer extends TableLineRenderer {

	private Color lineColor;

	public InUseCellLineRenderer(TableFigure tableFigure) {
		super(tableFigure);
	}

	public void setLineColor(Color lineColor) {
		this.lineColor = lineColor;
		getTableFigure().repaint();
	}

	public boolean getChildFigureOpaqueRequired() {
		return true;
	}

	public void paintLines(Graphics graphics) {
		if (lineColor != null) {
			graphics.setForegroundColor(lineColor);
		}
		for (Iterator i = getTableFigure().getChildren().iterator(); i.hasNext();) {
			Rectangle r = ((IFigure) i.next()).getBounds().getExpanded(1, 1);
			graphics.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
		}
	}

	public Insets getOutlineInsets() {
		return new Insets(1);
	}

	public int getColumnLineWidth(int columnIndex) {
		return 1;
	}

	public int getRowLineHeight(int rowIndex) {
		return 1;
	}
}
