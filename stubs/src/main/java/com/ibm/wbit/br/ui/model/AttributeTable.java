// Stand-in for the IDE's business rule editors (com.ibm.wbit.br.ui.model): a table of a model object's attributes, a row each: its name and its value's model.
package com.ibm.wbit.br.ui.model;

import java.util.ArrayList;
import java.util.List;

import com.ibm.wbit.visual.editor.common.CommonWrapper;

public class AttributeTable extends CommonWrapper {

	private final Object model;

	private final List<Object[]> rows = new ArrayList<Object[]>();

	public AttributeTable(Object model) {
		this.model = model;
	}

	public Object getModel() {
		return model;
	}

	public void addRow(String name, Object value) {
		rows.add(new Object[] { new LabelModel(name), value });
	}

	/** The models shown, row by row: a name's label, then its value's model. */
	public List<Object> getChildren() {
		List<Object> children = new ArrayList<Object>();
		for (Object[] row : rows) {
			children.add(row[0]);
			children.add(row[1]);
		}
		return children;
	}
}
