// Stand-in for the IDE base's UI (com.ibm.wbit.ui.internal.commonselection): a selection field: a label, a list (or a text) of the selected artifacts and a browse button that opens the selection dialog.
package com.ibm.wbit.ui.internal.commonselection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.ISelectionField;
import com.ibm.wbit.ui.ISelectionFilter;
import com.ibm.wbit.ui.SelectionDialog;
import com.ibm.wbit.ui.WBIUIConstants;

public class DialogSelectionField implements ISelectionField {

	/** Whether the field has a list and a browse button (else it is a plain text). */
	protected boolean fCreateBrowse;

	/** How many fields are made on each shell (a field made on a shell counts itself; dispose uncounts it). */
	protected static Map fShellMap = new HashMap();

	/** The shell the field was made on. */
	protected Shell fCurrentShell;

	private final List<Object> selections = new ArrayList<Object>();

	private final List<ISelectionFilter> filters = new ArrayList<ISelectionFilter>();

	private final List<Listener> listeners = new ArrayList<Listener>();

	private Label label;

	private Control field;

	private Button browseButton;

	private String labelText = ""; //$NON-NLS-1$

	protected QName fSelectableType;

	private IProject scope;

	protected int fNumLinesVisible = 1;

	private int selectionMode = SWT.MULTI;

	private int horizontalSpan = 1;

	private boolean enabled = true;

	/** A field with a browse button (browse) or a plain text. */
	public DialogSelectionField(boolean browse) {
		fCreateBrowse = browse;
	}

	/** A field with a browse button. */
	public DialogSelectionField() {
		this(true);
	}

	public void setNumLinesVisible(int lines) {
		fNumLinesVisible = lines;
	}

	/** SWT.SINGLE or SWT.MULTI: how many artifacts the list and the browse dialog select. */
	public void setSelectionMode(int mode) {
		selectionMode = mode;
	}

	protected boolean isMultiSelect() {
		return (selectionMode & SWT.MULTI) != 0;
	}

	/** The columns of the parent's grid the field's list takes. */
	public void setHorizontalSpan(int span) {
		horizontalSpan = span;
	}

	public int getHorizontalSpan() {
		return horizontalSpan;
	}

	public Control[] createControls(Composite parent) {
		if (isLightWeight())
			return createLightWeightControls(parent);
		Control label = getLabelControl(parent);
		IDisplayWidgetHandler display = getDisplayControl(parent, SWT.BORDER);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.heightHint = calculateHeightInPixels(display.getControl(), fNumLinesVisible);
		display.setLayoutData(data);
		Control browse = getBrowseControl(parent);
		initializeDisplayControl();
		return new Control[] { label, display.getControl(), browse };
	}

	/** A field without a browse button: a label and a text. */
	protected boolean isLightWeight() {
		return !fCreateBrowse;
	}

	protected Control[] createLightWeightControls(Composite parent) {
		Control label = getLabelControl(parent);
		Text text = new Text(parent, SWT.BORDER);
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		field = text;
		initializeDisplayControl();
		return new Control[] { label, text };
	}

	protected Control getLabelControl(Composite parent) {
		if (label == null) {
			label = new Label(parent, SWT.NONE);
			label.setText(labelText);
		}
		return label;
	}

	/** The control that shows the selection: a namespace's text for the namespace type, else the list of the selected artifacts. */
	protected IDisplayWidgetHandler getDisplayControl(Composite parent, int style) {
		if (WBIUIConstants.SELECTION_QNAME_NAMESPACE.equals(fSelectableType)) {
			NamespaceDisplayWidgetHandler namespace = new NamespaceDisplayWidgetHandler(parent, style);
			field = namespace.getControl();
			return namespace;
		}
		final org.eclipse.swt.widgets.List list = new org.eclipse.swt.widgets.List(parent, style | selectionMode | SWT.V_SCROLL);
		field = list;
		return new IDisplayWidgetHandler() {
			public Control getControl() {
				return list;
			}

			public void setLayoutData(Object data) {
				list.setLayoutData(data);
			}
		};
	}

	protected Control getBrowseControl(Composite parent) {
		if (browseButton == null) {
			browseButton = new Button(parent, SWT.PUSH);
			browseButton.setText("..."); //$NON-NLS-1$
			browseButton.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event event) {
					browse();
				}
			});
		}
		return browseButton;
	}

	/** Shows the selected artifacts in the display control. */
	protected void initializeDisplayControl() {
		refresh();
	}

	/** The artifacts the field offers: those of its type in its scope, as its filters let them. */
	protected Object[] getSelectionElements() {
		if (fSelectableType == null)
			return new Object[0];
		Object[] elements = new SelectionDialog(null, fSelectableType, scope).findArtifacts();
		for (ISelectionFilter filter : filters)
			elements = filter.filter(elements);
		return elements;
	}

	/** The height of the given lines of a list or table (of text otherwise). */
	protected int calculateHeightInPixels(Control control, int lines) {
		if (control instanceof Table)
			return ((Table) control).getItemHeight() * lines;
		if (control instanceof org.eclipse.swt.widgets.List)
			return ((org.eclipse.swt.widgets.List) control).getItemHeight() * lines;
		return fontMetrics(control).getHeight() * lines;
	}

	/** The columns of a grid the controls take. */
	protected int calculatedNumColumnsUsed(Control[] controls) {
		int columns = 0;
		for (int i = 0; i < controls.length; i++) {
			Object data = controls[i].getLayoutData();
			columns += data instanceof GridData ? ((GridData) data).horizontalSpan : 1;
		}
		return columns;
	}

	/** Whether a field pads the rest of its last grid row. */
	protected boolean isFillLeftOverColumns() {
		return true;
	}

	protected int convertHorizontalDLUsToPixels(Control control, int dlus) {
		return Dialog.convertHorizontalDLUsToPixels(fontMetrics(control), dlus);
	}

	protected int convertVerticalDLUsToPixels(Control control, int dlus) {
		return Dialog.convertVerticalDLUsToPixels(fontMetrics(control), dlus);
	}

	private static FontMetrics fontMetrics(Control control) {
		GC gc = new GC(control);
		try {
			gc.setFont(control.getFont());
			return gc.getFontMetrics();
		} finally {
			gc.dispose();
		}
	}

	private void browse() {
		SelectionDialog dialog = new SelectionDialog(field.getShell(), fSelectableType, scope) {
			public Object[] findArtifacts() {
				return getSelectionElements();
			}
		};
		dialog.setMultipleSelection(isMultiSelect());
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
		event.detail = SWT.CHECK;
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

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (field != null && !field.isDisposed())
			field.setEnabled(enabled);
		if (browseButton != null && !browseButton.isDisposed())
			browseButton.setEnabled(enabled);
	}

	public boolean setFocus() {
		return field != null && !field.isDisposed() && field.setFocus();
	}

	public void setSelectableType(QName type) {
		fSelectableType = type;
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
		Integer count = fCurrentShell == null ? null : (Integer) fShellMap.remove(fCurrentShell);
		if (count != null && count.intValue() > 1)
			fShellMap.put(fCurrentShell, Integer.valueOf(count.intValue() - 1));
	}
}
