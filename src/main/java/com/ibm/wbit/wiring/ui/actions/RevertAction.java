package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.gef.ui.actions.EditorPartAction;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.actions.ActionFactory;

/**
 * RevertAction - an action for reverting to the last saved version of the SCDL
 * 
 * 
 */
public class RevertAction extends EditorPartAction 
{

	/**
	 * Construct a <code>RevertAction</code>
	 */
	public RevertAction(IEditorPart part) {
		super(part);
		setText(Messages.getString("RevertAction.TITLE")); //$NON-NLS-1$
	}

	/**
	 * Update the enablement
	 * 
	 * @return a boolean representing whether the editor is dirty
	 */
	protected boolean calculateEnabled() 
	{
		// Revert is offered only when there are unsaved changes.
		return getEditorPart().isDirty();
	}

	/**
	 * init the action
	 */
	protected void init() 
	{
		// The standard revert id lets the retarget action of the workbench route to this handler.
		setId(ActionFactory.REVERT.getId());
	}

	/**
	 * Run the action
	 */
	public void run() {		
		MessageDialog dialog = new MessageDialog(getEditorPart().getSite()
				.getShell(), Messages
				.getString("RevertAction.TITLE"), null, //$NON-NLS-1$
				Messages.getString("RevertAction.CONFIRM_REVERT"), //$NON-NLS-1$
				MessageDialog.WARNING, new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }, 0);
		// Index 0 is OK; cancelling or closing the dialog returns another value and leaves the
		// editor unchanged.
		if (dialog.open() != 0)
			return;
		((SCDLGraphicalEditor) getEditorPart())
				.doRevertToSaved(new NullProgressMonitor());
		// Focus goes back to the editor after the model is reloaded.
		getEditorPart().setFocus();

	}
}
