// Stand-in for the IDE base's UI (com.ibm.wbit.ui.internal.commonselection): a selection field: a label, a list (or a text) of the selected artifacts and a browse button that opens the selection dialog.
package com.ibm.wbit.ui.internal.commonselection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.ISelectionField;
import com.ibm.wbit.ui.ISelectionFilter;
import com.ibm.wbit.ui.SelectionDialog;

public class DialogSelectionField implements ISelectionField {

	private final boolean browse;

	private final List<Object> selections = new ArrayList<Object>();

	private final List<ISelectionFilter> filters = new ArrayList<ISelectionFilter>();

	private final List<Listener> listeners = new ArrayList<Listener>();

	private Label label;

	private Control field;

	private Button browseButton;

	private String labelText = ""; //$NON-NLS-1$

	private QName type;

	private IProject scope;

	private int numLinesVisible = 1;

	/** A field with a browse button (browse) or a plain text. */
	public DialogSelectionField(boolean browse) {
		this.browse = browse;
	}

	public void setNumLinesVisible(int lines) {
		numLinesVisible = lines;
	}

	public void createControls(Composite parent) {
		label = new Label(parent, SWT.NONE);
		label.setText(labelText);
		if (browse) {
			org.eclipse.swt.widgets.List list = new org.eclipse.swt.widgets.List(parent, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL);
			GridData data = new GridData(GridData.FILL_HORIZONTAL);
			data.heightHint = list.getItemHeight() * numLinesVisible;
			list.setLayoutData(data);
			field = list;
			browseButton = new Button(parent, SWT.PUSH);
			browseButton.setText("..."); //$NON-NLS-1$
			browseButton.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event event) {
					browse();
				}
			});
		} else {
			Text text = new Text(parent, SWT.BORDER);
			text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			field = text;
		}
		refresh();
	}

	private void browse() {
		SelectionDialog dialog = new SelectionDialog(field.getShell(), type, scope);
		dialog.setMultipleSelection(true);
		for (ISelectionFilter filter : filters)
			dialog.addSelectionFilter(filter);
		if (dialog.open() == Window.OK && dialog.getResult() != null) {
			Object[] result = dialog.getResult();
			for (int i = 0; i < result.length; i++) {
				if (!selections.contains(result[i]))
					selections.add(result[i]);
			}
			refresh();
			fire(result);
		}
	}

	private void fire(Object data) {
		Event event = new Event();
		event.type = SWT.Selection;
		event.data = data;
		for (Listener listener : new ArrayList<Listener>(listeners))
			listener.handleEvent(event);
	}

	private void refresh() {
		if (field instanceof org.eclipse.swt.widgets.List && !field.isDisposed()) {
			org.eclipse.swt.widgets.List list = (org.eclipse.swt.widgets.List) field;
			list.removeAll();
			for (Object o : selections)
				list.add(String.valueOf(o));
		} else if (field instanceof Text && !field.isDisposed()) {
			((Text) field).setText(selections.isEmpty() ? "" : String.valueOf(selections.get(0))); //$NON-NLS-1$
		}
	}

	public void setLabelText(String text) {
		labelText = text;
		if (label != null && !label.isDisposed())
			label.setText(text);
	}

	public void setHelp(String contextId) {
	}

	public void setEnabled(boolean enabled) {
		if (field != null && !field.isDisposed())
			field.setEnabled(enabled);
		if (browseButton != null && !browseButton.isDisposed())
			browseButton.setEnabled(enabled);
	}

	public boolean setFocus() {
		return field != null && !field.isDisposed() && field.setFocus();
	}

	public void setSelectableType(QName type) {
		this.type = type;
	}

	public void setSelectionScope(IProject scope) {
		this.scope = scope;
	}

	public void setNewWizardSelection(IProject project) {
	}

	public void setAllowEmptySelection(boolean allow) {
	}

	public void searchAllSharedArtifactModules(boolean search) {
	}

	public void addSelectionFilter(ISelectionFilter filter) {
		filters.add(filter);
	}

	public void setSelection(Object selection) {
		selections.clear();
		if (selection instanceof IStructuredSelection) {
			for (Iterator i = ((IStructuredSelection) selection).iterator(); i.hasNext();)
				selections.add(i.next());
		} else if (selection != null) {
			selections.add(selection);
		}
		refresh();
	}

	public Object getSelection() {
		if (field instanceof Text && !field.isDisposed())
			return ((Text) field).getText();
		return selections.isEmpty() ? null : selections.get(0);
	}

	public Object[] getAllSelections() {
		return selections.toArray();
	}

	public void addEventListener(Listener listener) {
		listeners.add(listener);
	}

	public void removeEventListener(Listener listener) {
		listeners.remove(listener);
	}

	public void dispose() {
		listeners.clear();
	}
}
