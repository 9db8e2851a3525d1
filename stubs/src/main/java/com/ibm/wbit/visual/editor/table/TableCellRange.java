// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.table): the cells a child of a table figure spans (first and last row and column).
package com.ibm.wbit.visual.editor.table;

public class TableCellRange {

	public final int startRow;

	public final int startColumn;

	public final int endRow;

	public final int endColumn;

	public int getStartRow() {
		return startRow;
	}

	public int getStartColumn() {
		return startColumn;
	}

	public TableCellRange(int row, int column) {
		this(row, column, row, column);
	}

	public TableCellRange(int startRow, int startColumn, int endRow, int endColumn) {
		this.startRow = startRow;
		this.startColumn = startColumn;
		this.endRow = endRow;
		this.endColumn = endColumn;
	}
}
