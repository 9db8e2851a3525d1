/*
 * Lists and edits the QueryProperty entries of a BPEL variable, which are kept under the
 * variable's QueryProperties extension element. Adding and editing both go through
 * EditQueryPropertyDialog. The base ListSection uses getList, isListItem and isListAffected to
 * fill and refresh the table. Add and edit are disabled unless the variable sits directly in a
 * process.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.etools.wsdl.ExtensibleElement;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.extensions.ui.dialogs.EditQueryPropertyDialog;
import com.ibm.wbit.bpel.ui.BPELEditor;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.properties.ListSection;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.BPELPlusFactory;
import com.ibm.wbit.bpelpp.QueryProperties;
import com.ibm.wbit.bpelpp.QueryProperty;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

public class QueryPropertiesSection extends ListSection {

	public static final String copyright = "Licensed Material - Property of Acme  5724-I66 " + //$NON-NLS-1$
			"(C) Copyright Acme 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme.".intern(); //$NON-NLS-1$

	public QueryPropertiesSection() {
		super(
				Messages.getString("QueryPropertiesSection.description"), Messages.getString("QueryPropertiesSection.tableHeader")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Called when an existing list item is to be edited.
	 */
	protected void editListItem(final Object listItem) {
		BPELEditor editor = getBPELEditor();
		Shell shell = editor.getEditorSite().getShell();
		
		// Open the dialog for editing the list item
		EditQueryPropertyDialog dialog = new EditQueryPropertyDialog(shell, (BPELVariable) getInput(), (QueryProperty) listItem, editor);
		// The dialog's return code is ignored here; it is given the existing item and the editor.
		dialog.open();
	}


	/**
	 * Called when a new list item is to be added.
	 * 
	 * @return null is returned if a new list item is not to be added
	 */
	protected Object getNewListItem() {
		BPELEditor editor = getBPELEditor();
		Shell shell = editor.getEditorSite().getShell();
		
        EditQueryPropertyDialog dialog = new EditQueryPropertyDialog(shell, (BPELVariable) getInput(), null, editor);
                
        // OK returns the dialog's new property; cancel or any other close returns null, so no item
        // is added.
        int result = dialog.open();
        if (result == Window.OK)
            return dialog.getQueryProperty();
        else
            return null;

    }

	protected boolean isListAffected(final Notification notification) {
		// Only notifications whose feature ID, taken relative to QueryProperties, equals 4 count
		// as list changes.
		if (notification.getFeatureID(queryPropertiesClass != null ? queryPropertiesClass : (queryPropertiesClass = com.ibm.wbit.bpelpp.QueryProperties.class)) == 4)
			return true;
		else
			return false;
	}

	protected boolean isListItem(final Object listItem) {
		return listItem instanceof QueryProperty;
	}

	protected void updateButtonEnablement() {
		super.updateButtonEnablement();
		
		// Only enable the add and edit buttons when working in a process
		if (!(((BPELVariable)getInput()).eContainer().eContainer() instanceof com.ibm.wbit.bpel.Process)) {
			addButton.setEnabled(false);	
			editButton.setEnabled(false);
		}
	}
	
	public void aboutToBeShown() {
		super.aboutToBeShown();
		// Enablement is reapplied each time the section is shown, so the process-only rule holds
		// for a new input.
		updateButtonEnablement();
	}

	protected EList getList(final EObject object) {
		QueryProperties queryProperties = (QueryProperties) ModelHelper.getExtensibilityElement(object, 
				queryPropertiesClass != null ? queryPropertiesClass : (queryPropertiesClass = com.ibm.wbit.bpelpp.QueryProperties.class));
		if (queryProperties == null) {
			// Reading the list creates and attaches an empty QueryProperties element when none
			// exists, so this call can change the model.
			queryProperties = BPELPlusFactory.eINSTANCE.createQueryProperties();
			((ExtensibleElement)object).addExtensibilityElement(queryProperties);
		}
		
		return queryProperties.getQueryProperty();
	}

	protected Notifier getRootNotifier() {
		// Unlike getList, this only looks up the element and does not create one.
		return ModelHelper.getExtensibilityElement(getInput(), queryPropertiesClass != null ? queryPropertiesClass : (queryPropertiesClass = com.ibm.wbit.bpelpp.QueryProperties.class));
	}

	static Class queryPropertiesClass;
}
