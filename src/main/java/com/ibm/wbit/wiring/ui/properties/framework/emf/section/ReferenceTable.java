package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * The table viewer of a property that refers to several objects: one row an object, with the
 * given labels and cell modifier.
 */
public class ReferenceTable {

	protected TableViewer viewer;

	public ReferenceTable(Table table, ICellModifier modifier, ITableLabelProvider labelProvider) {
		viewer = new TableViewer(table);
		// The input must be an array or a collection; each element becomes a row.
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(labelProvider);
		viewer.setCellModifier(modifier);
		// Headers show the titles given to addColumn.
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
	}

	public TableViewer getViewer() {
		return viewer;
	}

	/** Adds a column of the title and width. */
	public TableColumn addColumn(Table table, String title, int width) {
		TableColumn column = new TableColumn(table, SWT.LEFT);
		column.setText(title == null ? "" : title); //$NON-NLS-1$
		column.setWidth(width);
		return column;
	}
}
