/*
 * Deletes the workspace files of the selected custom activity definitions. The selection is fixed
 * at construction and scanned for ActivityDefinitionTree entries whose definition is a
 * CompositeActivity. For each such entry the backing file is resolved and deleted, and any
 * unmodified editor open on that file is then closed. When no file can be resolved, an error
 * dialog names the definition.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.IHelpContextIds;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.viewer.ActivityDefinitionTree;

import java.text.MessageFormat;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.util.OpenStrategy;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

public class DeleteCustomActivityAction extends Action {
	/**
	 * The id is built from the plugin id so it stays unique within that plugin.
	 */
	public static final String ID = ActivityUIPlugin.PLUGIN_ID + ".DeleteCustomActivityAction"; //$NON-NLS-1$

	// The current shell has a workbench window.
    private IWorkbenchPage workbenchPage;
    // The actual descriptor to use to open the editor.
	IEditorDescriptor editorDescriptor;
	ISelection selection;

	/**
	 * Constructor
	 * 
	 * @param activePage
	 *            the IWorkbenchPage needed for this action to run
	 * @param sel
	 *            the selection to act on
	 */
	public DeleteCustomActivityAction(IWorkbenchPage activePage, ISelection sel) {
		super(Messages.getString("DeleteCustomActivityAction.name")); //$NON-NLS-1$
		setToolTipText(Messages.getString("DeleteCustomActivityAction.tooltipText")); //$NON-NLS-1$

		setId(ID);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(this, IHelpContextIds.DELETE_CUSTOM_ACTIVITY_ACTION);
		// A null page is rejected, but only after text, id and help context have already been set.
		if (activePage == null) {
			throw new IllegalArgumentException();
		}
		workbenchPage = activePage;
		// Throws NullPointerException if the page has no workbench window.
		editorDescriptor = workbenchPage.getWorkbenchWindow()
				.getWorkbench().getEditorRegistry().findEditor("com.ibm.wbit.activity.ui.ActivityEditor"); //$NON-NLS-1$
		
		selection = sel;
	}

	/**
	 * Null means an empty or non-structured selection; the stored selection itself must be
	 * non-null because isEmpty is called first.
	 */
	protected IStructuredSelection getSelection() {
		if (!selection.isEmpty() && selection instanceof IStructuredSelection)
			return (IStructuredSelection) selection;
		else
			return null;
	}
	
	/**
	 * Overrides isEnabled, so the check is redone on every query. Entries that are not
	 * ActivityDefinitionTree are ignored, while any tree entry with a null or non-composite
	 * definition disables the action. Example: a composite definition selected together with an
	 * unrelated object is enabled.
	 */
	public boolean isEnabled() {
		IStructuredSelection sel = getSelection();
		if (sel == null || sel.size() <= 0)
			return false;
		
		for (Iterator it=sel.iterator(); it.hasNext(); ) {
			Object obj = it.next();
			if (obj instanceof ActivityDefinitionTree) {
				Activity definition = ((ActivityDefinitionTree)obj).definition;
				if (definition == null)
					return false;
				if ( !(definition instanceof CompositeActivity) )
					return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Unlike isEnabled, invalid entries are skipped one by one, so the remaining valid definitions
	 * are still processed.
	 */
	public void run() {
		IStructuredSelection sel = getSelection();
		if (sel == null)
			return;
		
		for (Iterator it=sel.iterator(); it.hasNext(); ) {
			Object obj = it.next();
			if (obj instanceof ActivityDefinitionTree) {
				Activity definition = ((ActivityDefinitionTree)obj).definition;
				if (definition == null)
					continue;
				if ( !(definition instanceof CompositeActivity) )
					continue;
				
				// If no file is found, the definition is not deleted and an error dialog is shown
				// instead.
				IFile definitionFile = ActivityModelUtils.getFileResourceFromActivity( (CompositeActivity)definition );
				if (definitionFile != null) {
					deleteFile(definitionFile, (CompositeActivity)definition );
				} else {
					MessageDialog.openError(workbenchPage.getWorkbenchWindow().getShell(), 
							Messages.getString("DeleteCustomActivityAction.errorDlgTitle"), //$NON-NLS-1$
							MessageFormat.format(Messages.getString("DeleteCustomActivityAction.errorMessage"), definition.getName()));
				}
			}
		}
	}
	
	/**
	 * Editors are touched only after a successful deletion, and only an editor without unsaved
	 * changes is closed, without a save prompt.
	 */
	protected void deleteFile(IFile fileHandle, CompositeActivity object) {
		boolean removed = removeCustomDefinition(fileHandle, object);

		// If the definition was removed then close related editor
		if (removed) {
			final FileEditorInput input = new FileEditorInput(fileHandle);
			
			OpenStrategy.activateOnOpen();
			
			if (workbenchPage != null) {
				IEditorPart part = workbenchPage.findEditor(input);
				if (part != null && part.isDirty() == false) {
					workbenchPage.closeEditor(part, false);
				}
			}
		}
	}

	private boolean removeCustomDefinition(IFile activityFile, CompositeActivity activity) {
		try {
			// With force set, the delete goes ahead even when the resource is out of sync with the
			// file system; any failure is printed and reported as false, which leaves editors
			// open.
			activityFile.delete(true, new NullProgressMonitor());
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
		return true;
	}
}
