// Stand-in for the process editor's helpers (com.ibm.wbit.bpel.ui.util): the cell cursor of a table of a property section, redrawn when the rows change.
package com.ibm.wbit.bpel.ui.util;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Table;

public class TableCursor {

	private final Table table;

	private final TableViewer viewer;

	public TableCursor(Table table, TableViewer viewer) {
		this.table = table;
		this.viewer = viewer;
	}

	public void refresh() {
		viewer.refresh();
		table.redraw();
	}
}
