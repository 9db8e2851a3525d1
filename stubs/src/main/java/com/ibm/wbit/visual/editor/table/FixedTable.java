// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.table): a visual table of a fixed number of rows and columns whose cells are models (shown by their parts), with optional row labels in a first column and columns that take the free width.
package com.ibm.wbit.visual.editor.table;

import java.util.ArrayList;
import java.util.List;

import com.ibm.wbit.visual.editor.common.CommonWrapper;

public class FixedTable extends CommonWrapper {

	private final Object model;

	private final Object[][] cells;

	private String[] rowLabels;

	private boolean[] expandableColumns;

	/** The labels made for the row labels (kept, so the parts stay the same). */
	private TableLabel[] rowLabelModels;

	public FixedTable(Object model, int rows, int columns) {
		this.model = model;
		this.cells = new Object[rows][columns];
	}

	/** The domain object the table shows. */
	public Object getModel() {
		return model;
	}

	public int getRows() {
		return cells.length;
	}

	public int getColumns() {
		return cells.length == 0 ? 0 : cells[0].length;
	}

	public Object getCell(int row, int column) {
		return cells[row][column];
	}

	public void setCell(int row, int column, Object cell) {
		cells[row][column] = cell;
	}

	public void setRow(int row, Object[] rowCells) {
		for (int c = 0; c < getColumns() && c < rowCells.length; c++) {
			cells[row][c] = rowCells[c];
		}
	}

	public void setColumn(int column, Object[] columnCells) {
		for (int r = 0; r < getRows() && r < columnCells.length; r++) {
			cells[r][column] = columnCells[r];
		}
	}

	public String[] getRowLabels() {
		return rowLabels;
	}

	public void setRowLabels(String[] rowLabels) {
		this.rowLabels = rowLabels;
		rowLabelModels = null;
		if (rowLabels != null) {
			rowLabelModels = new TableLabel[rowLabels.length];
			for (int i = 0; i < rowLabels.length; i++) {
				rowLabelModels[i] = new TableLabel(rowLabels[i]);
			}
		}
	}

	public boolean[] getExpandableColumns() {
		return expandableColumns;
	}

	public void setExpandableColumns(boolean[] expandableColumns) {
		this.expandableColumns = expandableColumns;
	}

	/** Whether the table's column (a column of cells, not the row labels') takes the free width. */
	public boolean isExpandable(int column) {
		return expandableColumns != null && column < expandableColumns.length && expandableColumns[column];
	}

	/** The number of columns shown (the row labels' column included). */
	public int getLayoutColumns() {
		return getColumns() + (rowLabelModels != null ? 1 : 0);
	}

	/** The models shown, row by row (each row's label first); an empty cell shows an empty label. */
	public List<Object> getChildren() {
		List<Object> children = new ArrayList<Object>();
		for (int r = 0; r < getRows(); r++) {
			if (rowLabelModels != null) {
				children.add(r < rowLabelModels.length ? rowLabelModels[r] : new TableLabel("")); //$NON-NLS-1$
			}
			for (int c = 0; c < getColumns(); c++) {
				if (cells[r][c] == null) {
					cells[r][c] = new TableLabel(""); //$NON-NLS-1$
				}
				children.add(cells[r][c]);
			}
		}
		return children;
	}

	/** The table column of a child (-1 for a row label or a model not in the table). */
	public int getColumnOf(Object child) {
		for (int r = 0; r < getRows(); r++) {
			for (int c = 0; c < getColumns(); c++) {
				if (cells[r][c] == child) {
					return c;
				}
			}
		}
		return -1;
	}
}
