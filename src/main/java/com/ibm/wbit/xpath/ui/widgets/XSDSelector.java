/*
 * Shows a schema's type definitions in a single-selection list and maps the chosen row back to its
 * type. Row i of the widget shows the name of types.get(i), so the two must always change
 * together.
 */
package com.ibm.wbit.xpath.ui.widgets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Lists the type definitions of a schema for the user to choose the XPath builder's root type.
 */
public class XSDSelector extends Composite {

	private final org.eclipse.swt.widgets.List list;

	private final List<XSDTypeDefinition> types = new ArrayList<XSDTypeDefinition>();

	public XSDSelector(Composite parent, int style) {
		super(parent, style);
		setLayout(new FillLayout());
		list = new org.eclipse.swt.widgets.List(this, SWT.SINGLE | SWT.V_SCROLL | SWT.BORDER);
	}

	/** Shows the schema's type definitions (by name). */
	public void setInput(XSDSchema schema) {
		// Both are cleared before anything else so their indexes stay aligned; a null schema
		// leaves both empty, and getSelectedType then returns null.
		types.clear();
		list.removeAll();
		if (schema == null) {
			return;
		}
		for (Iterator<?> it = schema.getTypeDefinitions().iterator(); it.hasNext();) {
			XSDTypeDefinition type = (XSDTypeDefinition) it.next();
			types.add(type);
			list.add(type.getName());
		}
	}

	/** The chosen type, or null. */
	public XSDTypeDefinition getSelectedType() {
		int index = list.getSelectionIndex();
		// getSelectionIndex gives -1 when no row is selected, which maps to null here.
		return index < 0 ? null : types.get(index);
	}

	public void setSelectedType(XSDTypeDefinition type) {
		// indexOf compares with equals; a type that is not listed, or null, clears the selection
		// instead of leaving an old row selected.
		int index = types.indexOf(type);
		if (index >= 0) {
			list.select(index);
		} else {
			list.deselectAll();
		}
	}

	public void addSelectionListener(SelectionListener listener) {
		list.addSelectionListener(listener);
	}
}
