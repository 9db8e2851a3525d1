package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * A column of a table of repeated objects: the value of one feature of each.
 */
public interface IRepeatingSection {

	/**
	 * The column header text.
	 */
	String getTitle();

	String getFeatureName();

	String getDisplayValue(EObject eObject);

	Object getEditValue(EObject eObject);

	/**
	 * Applies the value from the row's cell editor to its object, through the editor handler
	 * given.
	 */
	void setValue(EObject eObject, Object value, IEditorHandler editorHandler);

	CellEditor getCellEditor(Composite parent);

	void setEditorHandler(IEditorHandler editorHandler);
}
