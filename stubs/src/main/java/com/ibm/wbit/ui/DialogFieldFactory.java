// Stand-in for the IDE base's UI (com.ibm.wbit.ui): the selection field of a kind of artifact: a label and a combo of the scope project's artifacts of the kind (interfaces are read from its WSDL files), as the filters let them, the choice told to the listeners; a field of several business objects with a browse dialog; a name field.
package com.ibm.wbit.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;

import com.ibm.wbit.index.util.QName;

public class DialogFieldFactory {

	public static ISelectionField createSelectionField(final QName artifactType, final int labelSpan, final int comboSpan) {
		return new ISelectionField() {
			private String labelText = ""; //$NON-NLS-1$
			private boolean allowEmpty;
			private IProject scope;
			private Label label;
			private Combo combo;
			private Object[] items = new Object[0];
			private final List<ISelectionFilter> filters = new ArrayList<ISelectionFilter>();
			private final List<Listener> listeners = new ArrayList<Listener>();

			public void setLabelText(String text) {
				labelText = text;
				if (label != null) {
					label.setText(text);
				}
			}

			public void setAllowEmptySelection(boolean allow) {
				allowEmpty = allow;
			}

			public void searchAllSharedArtifactModules(boolean search) {
			}

			public Control[] createControls(Composite parent) {
				label = new Label(parent, SWT.NONE);
				label.setText(labelText);
				label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, Math.max(1, labelSpan - comboSpan), 1));
				combo = new Combo(parent, SWT.READ_ONLY);
				combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, comboSpan, 1));
				combo.addListener(SWT.Selection, new Listener() {
					public void handleEvent(Event event) {
						for (Listener listener : new ArrayList<Listener>(listeners)) {
							listener.handleEvent(event);
						}
					}
				});
				fill();
				return new Control[] { label, combo };
			}

			private void fill() {
				Object[] found = WBIUIConstants.INDEX_QNAME_INTERFACE.equals(artifactType) ? IndexSystemUtils.getInterfaces(scope, true) : new Object[0];
				for (ISelectionFilter filter : filters) {
					found = filter.filter(found);
				}
				Object selected = getSelection();
				items = allowEmpty ? prepend(found) : found;
				if (combo == null) {
					return;
				}
				combo.removeAll();
				for (Object item : items) {
					combo.add(item == null ? "" : item.toString()); //$NON-NLS-1$
				}
				for (int i = 0; i < items.length; i++) {
					if (items[i] != null && items[i].equals(selected)) {
						combo.select(i);
					}
				}
			}

			private Object[] prepend(Object[] found) {
				Object[] all = new Object[found.length + 1];
				System.arraycopy(found, 0, all, 1, found.length);
				return all;
			}

			public void dispose() {
				if (label != null) {
					label.dispose();
					combo.dispose();
				}
			}

			public void addSelectionFilter(ISelectionFilter filter) {
				filters.add(filter);
			}

			public void addEventListener(Listener listener) {
				listeners.add(listener);
			}

			public Object getSelection() {
				int index = combo == null || combo.isDisposed() ? -1 : combo.getSelectionIndex();
				return index < 0 || index >= items.length ? null : items[index];
			}

			public void setSelectionScope(IProject project) {
				scope = project;
				fill();
			}

			public void setNewWizardSelection(IProject project) {
			}

			public void setHelp(String contextId) {
			}

			public void setEnabled(boolean enabled) {
				if (combo != null && !combo.isDisposed()) {
					combo.setEnabled(enabled);
				}
			}

			public boolean setFocus() {
				return combo != null && !combo.isDisposed() && combo.setFocus();
			}

			public void setSelectableType(QName type) {
			}

			public void setSelection(Object selection) {
				for (int i = 0; combo != null && i < items.length; i++) {
					if (items[i] != null && items[i].equals(selection)) {
						combo.select(i);
					}
				}
			}

			public Object[] getAllSelections() {
				Object selection = getSelection();
				return selection == null ? new Object[0] : new Object[] { selection };
			}

			public void removeEventListener(Listener listener) {
				listeners.remove(listener);
			}
		};
	}

	/** A field that selects business objects through a browse dialog (columns: of the page's grid; lines: of the list). */
	public static ISelectionField createBOSelectionField(int columns, int lines) {
		com.ibm.wbit.ui.internal.commonselection.DialogSelectionField field = new com.ibm.wbit.ui.internal.commonselection.DialogSelectionField(true);
		field.setNumLinesVisible(lines);
		return field;
	}

	/** A field that holds a name (a text). */
	public static ISelectionField createNameField(int columns) {
		return new com.ibm.wbit.ui.internal.commonselection.DialogSelectionField(false);
	}
}
