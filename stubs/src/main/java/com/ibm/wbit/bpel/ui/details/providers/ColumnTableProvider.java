// Stand-in for the process editor's details providers (com.ibm.wbit.bpel.ui.details.providers): a table's columns, each its own label provider and cell modifier, joined as the table's label provider and cell modifier.
package com.ibm.wbit.bpel.ui.details.providers;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class ColumnTableProvider extends LabelProvider implements ITableLabelProvider, ICellModifier {

	/** A column: its header, property, width weight, cell editor and labels. */
	public abstract static class Column {

		public abstract String getHeaderText();

		public abstract String getProperty();

		public int getInitialWeight() {
			return 10;
		}

		public CellEditor createCellEditor(Composite parent) {
			return null;
		}

		public Image getImage(Object element) {
			return null;
		}

		public void addListener(ILabelProviderListener listener) {
		}

		public void removeListener(ILabelProviderListener listener) {
		}

		public boolean isLabelProperty(Object element, String property) {
			return true;
		}

		public void dispose() {
		}
	}

	private final List columns = new ArrayList();

	public void add(Column column) {
		columns.add(column);
	}

	private Column column(String property) {
		for (int i = 0; i < columns.size(); i++)
			if (((Column) columns.get(i)).getProperty().equals(property))
				return (Column) columns.get(i);
		return null;
	}

	/** A table column per column, sized by its weight. */
	public void createTableLayout(Table table) {
		TableLayout layout = new TableLayout();
		for (int i = 0; i < columns.size(); i++) {
			Column column = (Column) columns.get(i);
			layout.addColumnData(new ColumnWeightData(column.getInitialWeight()));
			new TableColumn(table, SWT.NONE).setText(column.getHeaderText());
		}
		table.setLayout(layout);
		table.setHeaderVisible(true);
	}

	public String[] getColumnProperties() {
		String[] properties = new String[columns.size()];
		for (int i = 0; i < properties.length; i++)
			properties[i] = ((Column) columns.get(i)).getProperty();
		return properties;
	}

	public CellEditor[] createCellEditors(Composite parent) {
		CellEditor[] editors = new CellEditor[columns.size()];
		for (int i = 0; i < editors.length; i++)
			editors[i] = ((Column) columns.get(i)).createCellEditor(parent);
		return editors;
	}

	public Image getColumnImage(Object element, int index) {
		return ((Column) columns.get(index)).getImage(element);
	}

	public String getColumnText(Object element, int index) {
		Object column = columns.get(index);
		return column instanceof ILabelProvider ? ((ILabelProvider) column).getText(element) : null;
	}

	public boolean canModify(Object element, String property) {
		Column column = column(property);
		return column instanceof ICellModifier && ((ICellModifier) column).canModify(element, property);
	}

	public Object getValue(Object element, String property) {
		Column column = column(property);
		return column instanceof ICellModifier ? ((ICellModifier) column).getValue(element, property) : null;
	}

	public void modify(Object element, String property, Object value) {
		Column column = column(property);
		if (column instanceof ICellModifier)
			((ICellModifier) column).modify(element instanceof Item ? ((Item) element).getData() : element, property, value);
	}
}
