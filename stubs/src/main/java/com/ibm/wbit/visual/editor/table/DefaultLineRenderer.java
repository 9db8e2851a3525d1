// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.table): a table's default lines: round each cell that holds a child.
package com.ibm.wbit.visual.editor.table;

public class DefaultLineRenderer extends InUseCellLineRenderer {

	public DefaultLineRenderer(TableFigure tableFigure) {
		super(tableFigure);
	}
}
