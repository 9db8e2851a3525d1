// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.details.viewers): a structured viewer over a CCombo (its items from the content and label providers).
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
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Control;

public class CComboViewer extends Viewer {

	private final CCombo combo;

	private final List<Object> elements = new ArrayList<Object>();

	private Object input;

	private IStructuredContentProvider contentProvider;

	private ILabelProvider labelProvider;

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
			for (int i = 0; i < items.length; i++) {
				elements.add(items[i]);
				combo.add(labelProvider != null ? labelProvider.getText(items[i]) : String.valueOf(items[i]));
			}
		}
	}

	public ISelection getSelection() {
		int index = combo.getSelectionIndex();
		return index >= 0 && index < elements.size() ? new StructuredSelection(elements.get(index)) : StructuredSelection.EMPTY;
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
