// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.table): a table without lines.
package com.ibm.wbit.visual.editor.table;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Insets;

public class NullLineRenderer extends TableLineRenderer {

	private final boolean opaqueRequired;

	public NullLineRenderer(TableFigure tableFigure) {
		this(tableFigure, false);
	}

	public NullLineRenderer(TableFigure tableFigure, boolean opaqueRequired) {
		super(tableFigure);
		this.opaqueRequired = opaqueRequired;
	}

	public boolean getChildFigureOpaqueRequired() {
		return opaqueRequired;
	}

	public void paintLines(Graphics graphics) {
	}

	public Insets getOutlineInsets() {
		return new Insets(0);
	}

	public int getColumnLineWidth(int columnIndex) {
		return 0;
	}

	public int getRowLineHeight(int rowIndex) {
		return 0;
	}
}
