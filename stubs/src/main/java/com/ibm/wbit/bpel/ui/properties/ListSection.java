// Stand-in for the process editor's property sections (com.ibm.wbit.bpel.ui.properties): a section listing the items of its input's list (each by its label) with add, edit and remove buttons; add and remove run as commands.
package com.ibm.wbit.bpel.ui.properties;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

import com.ibm.wbit.bpel.ui.adapters.ILabeledElement;
import com.ibm.wbit.bpel.ui.commands.AddToListCommand;
import com.ibm.wbit.bpel.ui.commands.RemoveFromListCommand;
import com.ibm.wbit.bpel.ui.util.BPELUtil;

public abstract class ListSection extends BPELPropertySection {

	protected Button addButton;

	protected Button editButton;

	protected Button removeButton;

	protected TableViewer viewer;

	private final String description;

	private final String tableHeader;

	private Notifier root;

	private final AdapterImpl listener = new AdapterImpl() {
		public void notifyChanged(Notification notification) {
			if (isListAffected(notification))
				refresh();
		}
	};

	public ListSection(String description, String tableHeader) {
		this.description = description;
		this.tableHeader = tableHeader;
	}

	/** Opens the editing of an item. */
	protected abstract void editListItem(Object listItem);

	/** A new item to add, or null to add none. */
	protected abstract Object getNewListItem();

	protected abstract boolean isListAffected(Notification notification);

	protected abstract boolean isListItem(Object listItem);

	/** The list of the object the section shows. */
	protected abstract EList getList(EObject object);

	/** The object whose changes may change the list. */
	protected abstract Notifier getRootNotifier();

	protected void createClient(Composite parent) {
		Composite composite = wf.createComposite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		Label label = new Label(composite, SWT.NONE);
		label.setText(description + " (" + tableHeader + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		viewer = new TableViewer(composite, SWT.BORDER | SWT.SINGLE);
		viewer.getTable().setLayoutData(new GridData(GridData.FILL_BOTH));
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(new LabelProvider() {
			public String getText(Object item) {
				ILabeledElement labeled = (ILabeledElement) BPELUtil.adapt(item, ILabeledElement.class);
				return labeled == null ? String.valueOf(item) : labeled.getLabel(item);
			}
		});
		viewer.addSelectionChangedListener(event -> updateButtonEnablement());
		Composite buttons = wf.createComposite(composite, SWT.NONE);
		buttons.setLayout(new GridLayout(1, true));
		addButton = button(buttons, "Add..."); //$NON-NLS-1$
		editButton = button(buttons, "Edit..."); //$NON-NLS-1$
		removeButton = button(buttons, "Remove"); //$NON-NLS-1$
		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addListItem();
			}
		});
		editButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (isListItem(getSelectedItem()))
					editListItem(getSelectedItem());
				refresh();
			}
		});
		removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				removeListItem(getSelectedItem());
			}
		});
	}

	private static Button button(Composite parent, String text) {
		Button button = new Button(parent, SWT.PUSH);
		button.setText(text);
		button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return button;
	}

	/** The item selected in the table, or null. */
	protected Object getSelectedItem() {
		return viewer == null ? null : ((IStructuredSelection) viewer.getSelection()).getFirstElement();
	}

	/** Adds a new item to the input's list through the editor's commands. */
	protected void addListItem() {
		Object item = getNewListItem();
		if (item == null)
			return;
		getCommandFramework().execute(new AddToListCommand(getInput(), item, "Add") { //$NON-NLS-1$
			protected List getList() {
				return ListSection.this.getList(target);
			}
		});
		refresh();
	}

	/** Removes the item from the input's list through the editor's commands. */
	protected void removeListItem(Object item) {
		if (!isListItem(item))
			return;
		getCommandFramework().execute(new RemoveFromListCommand(getInput(), item, "Remove") { //$NON-NLS-1$
			protected List getList() {
				return ListSection.this.getList(target);
			}
		});
		refresh();
	}

	/** Add while there is an input; edit and remove while an item is selected. */
	protected void updateButtonEnablement() {
		boolean selected = isListItem(getSelectedItem());
		addButton.setEnabled(getInput() != null);
		editButton.setEnabled(selected);
		removeButton.setEnabled(selected);
	}

	public void aboutToBeShown() {
		super.aboutToBeShown();
		refresh();
	}

	/** Shows the input's list anew and follows the changes of its root. */
	public void refresh() {
		if (getInput() == null || viewer == null)
			return;
		if (root != null)
			root.eAdapters().remove(listener);
		viewer.setInput(getList(getInput()).toArray());
		root = getRootNotifier();
		if (root != null && !root.eAdapters().contains(listener))
			root.eAdapters().add(listener);
		updateButtonEnablement();
	}

	public void dispose() {
		if (root != null)
			root.eAdapters().remove(listener);
		super.dispose();
	}
}
