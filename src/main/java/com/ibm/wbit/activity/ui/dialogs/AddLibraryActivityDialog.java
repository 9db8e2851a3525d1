package com.ibm.wbit.activity.ui.dialogs;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.IHelpContextIds;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.viewer.ActivityDefinitionTree;
import com.ibm.wbit.activity.ui.viewer.LibraryTreeViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Represents a dialog used to add activities to an activity definitions.
 */
public class AddLibraryActivityDialog extends Dialog {
	/**
	 * Key for this dialog's settings section; the two keys below are built from it.
	 */
	private static final String DIALOG_SETTING_SECTION_NAME = "AddLibraryActivityDialog";	 //$NON-NLS-1$
	private static final String STORE_EXPANDED_CATEGORIES_ID = DIALOG_SETTING_SECTION_NAME +".STORE_EXPANDED_CATEGORIES_ID"; //$NON-NLS-1$
	private static final String STORE_LAST_SELECTION_ID = DIALOG_SETTING_SECTION_NAME +".STORE_LAST_SELECTION_ID"; //$NON-NLS-1$

	private Button okButton;
	private Button cancelButton;
	
	LibraryTreeViewer viewer; 
	protected List activityDefs; 
	private Listener listener;
	
	/**
	 * The selected activity, or <code>null</code> if none.
	 */
	protected Activity selectedActivity;

	
	
	
	/**
	 * The activity definitions are kept in a field, but the viewer is built without them.
	 */
	public AddLibraryActivityDialog(Shell shell, List activityDefs) {
		super(shell);
		setShellStyle(SWT.APPLICATION_MODAL | SWT.CLOSE | SWT.RESIZE);
		this.activityDefs = activityDefs; 
	}
	
	
	
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.getString("AddLibraryActivityDialog.dlgTitle"));	 //$NON-NLS-1$
	}

	
	
	protected void createButtonsForButtonBar(Composite parent) {
		okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);
		cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL,
				false);
		// Makes OK the default button, so pressing Enter confirms the choice.
		getShell().setDefaultButton(okButton);
		
		// The OK button does not exist yet when the selection listener is added, so its state is
		// set here once it is created.
		enableOKButton();
	}

	
	
	protected void enableOKButton() {
		// Selection events can arrive before the button bar is built.
		if (okButton == null) {
			return;
		}
		
		Activity currentSelection = null;
		if (viewer.getTreeViewer().getTree().getSelectionCount() > 0) {
			ISelection selection = viewer.getTreeViewer().getSelection();
			if (selection instanceof IStructuredSelection) {
		    	IStructuredSelection s = (IStructuredSelection) selection;
		    	if (s.size() > 0) {
			    	// Assumes every tree node is an ActivityDefinitionTree. Category nodes are
			    	// expected to have no definition, so selecting one keeps OK disabled.
			    	ActivityDefinitionTree currentItem = (ActivityDefinitionTree) (s.getFirstElement());    	
		        	currentSelection = currentItem.definition;
		    	}
			}
		}
		   	
	    // OK is enabled only for exactly one selected item that carries an activity.
	    if (viewer.getTreeViewer().getTree().getSelectionCount() == 1 && 
	    	currentSelection != null) {
	    	okButton.setEnabled(true);
	    } else {
	    	okButton.setEnabled(false);
	    }		
	}
	
	
	
	protected void okPressed() {
		// Get the selected activity object.
		if (viewer.getTreeViewer().getTree().getSelectionCount() > 0) {

			ISelection selection = viewer.getTreeViewer().getSelection();
			if (selection instanceof IStructuredSelection) {

		    	IStructuredSelection s = (IStructuredSelection) selection;
		    	if (s.size() > 0) {
			    	ActivityDefinitionTree currentItem = (ActivityDefinitionTree) (s.getFirstElement());    	
		        	selectedActivity = currentItem.definition;
		        		        	
		        	// Saves settings here and again in buttonPressed, so both paths record the
		        	// selection.
		        	saveWidgetValues();
		    	}
			}
		}

		super.okPressed();
	}
	
	
	private void initializeListener() {
		listener = new Listener() {
			public void handleEvent(Event event) {
				enableOKButton();
			}
		};
	}

	
	
	/**
	 * Create the dialog contents.
	 */
	protected Control createDialogArea(Composite parent) {
		initializeListener();

		// Create a unary parent to contain the new composite 
		Composite readerComposite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Four columns, but the label spans only two of them.
		layout.numColumns = 4;
		layout.makeColumnsEqualWidth = false;
		readerComposite.setLayout(layout);
		readerComposite.setLayoutData(new GridData(GridData.FILL_BOTH));	
		PlatformUI.getWorkbench().getHelpSystem().setHelp(readerComposite, IHelpContextIds.ADD_LIBRARY_ACTIVITY_DIALOG);

		// Set up a label to act as a title for the activity tree.
		Label snippetsLabel = new Label(readerComposite, SWT.NONE);
		snippetsLabel.setText(Messages.getString("AddLibraryActivityDialog.snippetsLabel")); //$NON-NLS-1$
		GridData labelData = new GridData(GridData.FILL_HORIZONTAL);
		labelData.horizontalSpan = 2;
		snippetsLabel.setLayoutData(labelData);

		// Next, create the tree viewer.
		viewer = new LibraryTreeViewer(parent);
		viewer.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
            	enableOKButton();
            }
        });

        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalAlignment = GridData.FILL;
        gd.verticalAlignment = GridData.FILL;
        gd.heightHint = 300;
        gd.widthHint = 400;
		viewer.getTreeViewer().getControl().setLayoutData(gd);

		// Must run after the viewer exists, because restoring reads the viewer's input.
		restoreWidgetValues();
		 
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,IHelpContextIds.ADD_LIBRARY_ACTIVITY_DIALOG);
		return readerComposite;
	}

	
	/**
	 * Handle a double click on one of the items in the tree.
	 * @param event The selection event that caused the double click.
	 */
	protected void handleDoubleClick(SelectionEvent event) {
		Object data = event.item.getData();
		if (viewer.getTreeViewer().isExpandable(data)) {
			viewer.getTreeViewer().setExpandedState(data, !viewer.getTreeViewer().getExpandedState(data));
		}
		else if (okButton.isEnabled()) {
			okPressed();
		}
	}

	
	/**
	 * Returns the currently selected activity
	 * @return The selected activity reference.
	 */
	public Activity getSelectedActivity() {
		return selectedActivity;
	}
	
	/**
	 * Restore the widget settings from prior invocations of the dialog.
	 */
	protected void restoreWidgetValues() {
		IDialogSettings settings = getDialogSettings();
		
		// Retrieve the list of expanded categories.
		String[] expandedCategoryIDs = settings.getArray(STORE_EXPANDED_CATEGORIES_ID);
		if (expandedCategoryIDs != null && expandedCategoryIDs.length > 0) {
			List pathList = new ArrayList(expandedCategoryIDs.length);
			for (int i = 0; i < expandedCategoryIDs.length; i++) {
				ActivityDefinitionTree tree = (ActivityDefinitionTree) viewer.getTreeViewer().getInput();
				// Saved category IDs that no longer exist in the tree are skipped silently.
				if (ActivityDefinitionTree.containsNode(expandedCategoryIDs[i], tree)) {
					ActivityDefinitionTree spec = null;
					spec = ActivityDefinitionTree.findNode(expandedCategoryIDs[i], tree, false);
					if (spec != null) {
						pathList.add(spec);
					}
				}
			}
			
			if (!pathList.isEmpty()) {
				viewer.getTreeViewer().setExpandedElements(pathList.toArray());
			}
		}
		
		// Next, restore the last selection.
		String lastSelectID = settings.get(STORE_LAST_SELECTION_ID);
		if (lastSelectID != null && lastSelectID.length() > 0) {
			List pathList = new ArrayList();
			ActivityDefinitionTree tree = (ActivityDefinitionTree) viewer.getTreeViewer().getInput();
			ActivityDefinitionTree spec = null;
			spec = ActivityDefinitionTree.findNode(lastSelectID, tree, false);
			if (spec != null) {
				pathList.add(spec);
			}

			// If the saved ID is not found, this sets an empty selection, which clears any current
			// selection.
			viewer.getTreeViewer().setSelection(new StructuredSelection(pathList));
		}		
	}

	/**
	 * Store the existing widget values for subsequent invocations of the dialog.
	 */
	protected void saveWidgetValues() {
		// Get the dialog settings section.
		IDialogSettings settings = getDialogSettings();
		
		// Get the list of currently expanded elements.
		Object [] expandedCategories = viewer.getTreeViewer().getExpandedElements();
		String []expandedCategoryIDs = new String[expandedCategories.length];
		for (int i = 0; i < expandedCategories.length; i++) {
			// The category string is saved as the ID that restoreWidgetValues looks up again with
			// findNode.
			expandedCategoryIDs[i] = ((ActivityDefinitionTree)expandedCategories[i]).category; 
		}
		settings.put(STORE_EXPANDED_CATEGORIES_ID, expandedCategoryIDs);
		
		// Next, save the path of the current selection.
		Activity activity = getSelectedActivity();
		String idToSave = null;
		if (activity != null) {
			// The ID has the form "category.name", and findNode must resolve it on the next open.
			idToSave = activity.getCategory() + "." + activity.getName(); //$NON-NLS-1$
			settings.put(STORE_LAST_SELECTION_ID, idToSave);
		}
	}

	/**
	 * Retrieve the dialog settings definitions.
	 * @return The dialog settings section to use to store data for this dialog.	
	 */
	protected IDialogSettings getDialogSettings() {
		IDialogSettings settings = null;
		IDialogSettings workbenchSettings = ActivityUIPlugin.getPlugin().getDialogSettings();
		settings = workbenchSettings.getSection(DIALOG_SETTING_SECTION_NAME);
		// Creates the section on first use so that get and put never run against null.
		if (settings == null) {
			settings = workbenchSettings.addNewSection(DIALOG_SETTING_SECTION_NAME);
		}
		
		return settings;
	}


	/**
	 * Record the selections that have been made and exit the dialog.
	 * @param buttonId The id of the button that was pressed.
	 */
	protected void buttonPressed(int buttonId) {
		// Saves settings on OK before the base class closes the dialog; okPressed also saves.
		if (buttonId == OK) {
			saveWidgetValues();
		}
		
		super.buttonPressed(buttonId);
	}
}
