/*
 * Property section with a combo for a property map's execution order. refresh fills the combo with
 * "1" to N, where N is the number of property maps in the active editor's root, and selects the
 * current map's order. When the user picks an entry, the listener parses it and runs an
 * UpdateMappingOrderCommand on the command stack. refresh does its work between startNonUserChange
 * and finishNonUserChange so its own changes to the combo are not taken for user edits.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.UpdateMappingOrderCommand;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class MapOrderSection extends ComboBoxSection {

	private static final String copyright = "Licensed Material - Property of IBM " + //$NON-NLS-1$
		" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users "  //$NON-NLS-1$
		+ "Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The listener is used to detect when the user makes a change
	 */
	private ChangeHelper listener = new ChangeHelper() {

		// Holds the most recently created command.
		UpdateMappingOrderCommand command = null;

		@Override
		public void widgetSelectionChanged(Control control) {

			// The combo items are the decimal strings that refresh builds, so the text parses as
			// an int.
			int order = Integer.parseInt(fCombo.getText());
			if (getModel() != null && getModel() instanceof PropertyMap) {
				command = new UpdateMappingOrderCommand((PropertyMap) getModel(), order);
				// With no command stack the command is created but not run.
				if (getCommandStack() != null) {
					getCommandStack().execute(command);
				}
			}
		}

	};

	public MapOrderSection() {
		super();
	}

	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		listener.startListeningForSelection(fCombo);
	}

	@Override
	public void refresh() {
		if (fCombo.isDisposed()) {
			return;
		}
		// Marks what follows as a programmatic change; the finally block ends it even if filling
		// the combo throws.
		listener.startNonUserChange();
		try {
			fCombo.removeAll();
			BOMapEditor editor = MappingUtils.getActiveMappingGraphicalEditorPart();
			if (editor != null) {
				// Entries are 1-based: with 3 property maps the items are "1", "2", "3".
				int numChildren = editor.getMappingRoot().getPropertyMap().size();
				String[] nums = new String[numChildren];
				for (int i = 0; i < nums.length; i++) {
					nums[i] = Integer.toString(i + 1);
				}
				fCombo.setItems(nums);
				if (getModel() != null && getModel() instanceof PropertyMap) {
					int order = ((PropertyMap) getModel()).getExecutionOrder().intValue();
					// An order that is not in the list, for example 5 with 3 items, gives indexOf
					// -1, and SWT ignores select(-1), so the combo is left with nothing selected
					// after removeAll.
					if (order >= 0) {
						fCombo.select(fCombo.indexOf(String.valueOf(order)));
					}
				}

				else {
					// This else belongs to the model check: when the model is not a PropertyMap
					// the combo text is cleared.
					fCombo.setText(""); //$NON-NLS-1$
				}
			}
		}
		finally {
			listener.finishNonUserChange();
		}
	}

	@Override
	protected String[] getComboItems() {
		// The items are set in refresh from the editor, so no fixed list is supplied here.
		return null;
	}

	@Override
	protected String getTextLabel() {
		return BOMapUIPlugin.getResourceString("propertySection.label.mapOrder"); //$NON-NLS-1$
	}

}
