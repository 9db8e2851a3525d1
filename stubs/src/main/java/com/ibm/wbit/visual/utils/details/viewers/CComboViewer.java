// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.details.viewers): a structured viewer over a CCombo (its items from the content and label providers, its filters and sorter).
package com.ibm.wbit.visual.utils.details.viewers;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Control;

/**
 * Fills the CCombo with the content provider's elements for the input, passed through each filter
 * in order and then the sorter. The elements are kept in a list parallel to the combo's items, so
 * a combo index maps back to its element. A selection in the combo tells the listeners.
 */
public class CComboViewer extends Viewer {

	private final CCombo combo;

	private final List<Object> elements = new ArrayList<Object>();

	private Object input;

	private IStructuredContentProvider contentProvider;

	private ILabelProvider labelProvider;

	private final List<ViewerFilter> filters = new ArrayList<ViewerFilter>();

	private ViewerSorter sorter;

	public CComboViewer(CCombo combo) {
		this.combo = combo;
		combo.addListener(SWT.Selection, e -> fireSelectionChanged(new SelectionChangedEvent(this, getSelection())));
	}

	public CCombo getCCombo() {
		return combo;
	}

	public Control getControl() {
		return combo;
	}

	public void setContentProvider(IStructuredContentProvider provider) {
		this.contentProvider = provider;
	}

	public void setLabelProvider(ILabelProvider provider) {
		this.labelProvider = provider;
	}

	/** Adds a filter of the elements (which may add some, e.g. an empty choice). */
	public void addFilter(ViewerFilter filter) {
		filters.add(filter);
	}

	/** The order of the elements (after the filters). */
	public void setSorter(ViewerSorter sorter) {
		this.sorter = sorter;
	}

	public Object getInput() {
		return input;
	}

	public void setInput(Object input) {
		Object old = this.input;
		this.input = input;
		if (contentProvider != null) {
			contentProvider.inputChanged(this, old, input);
		}
		refresh();
	}

	public void refresh() {
		elements.clear();
		combo.removeAll();
		if (contentProvider != null) {
			Object[] items = contentProvider.getElements(input);
			for (ViewerFilter filter : filters)
				items = filter.filter(this, input, items);
			if (sorter != null)
				sorter.sort(this, items);
			for (int i = 0; i < items.length; i++) {
				elements.add(items[i]);
				combo.add(labelProvider != null ? labelProvider.getText(items[i]) : String.valueOf(items[i]));
			}
		}
	}

	public ISelection getSelection() {
		int index = combo.getSelectionIndex();
		// No selected index, or a null element at that index, gives the empty selection.
		return index >= 0 && index < elements.size() && elements.get(index) != null ? new StructuredSelection(elements.get(index)) : StructuredSelection.EMPTY;
	}

	public void setSelection(ISelection selection, boolean reveal) {
		setSelectionNoNotify(selection, reveal);
		fireSelectionChanged(new SelectionChangedEvent(this, getSelection()));
	}

	/** Selects the element without telling the listeners. */
	public void setSelectionNoNotify(ISelection selection, boolean reveal) {
		Object element = selection instanceof IStructuredSelection ? ((IStructuredSelection) selection).getFirstElement() : null;
		int index = elements.indexOf(element);
		if (index >= 0) {
			combo.select(index);
		} else {
			combo.clearSelection();
			combo.setText(""); //$NON-NLS-1$
		}
	}
}
