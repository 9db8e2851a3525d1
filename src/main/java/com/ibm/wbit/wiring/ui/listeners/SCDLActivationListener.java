package com.ibm.wbit.wiring.ui.listeners;

import com.ibm.etools.emf.workbench.ui.listeners.ValidateEditListener;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editor.SCDLModelValidator;
import com.ibm.wtp.emf.workbench.validate.edit.ResourceStateValidator;

import java.util.List;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Listens for changes made to the file this editor is open for.
 * When it gets notified it checks to see if there are any changes to the file (side effects) and if 
 * the user wants to take these into account.
 * This listener also checks to see if the model in the file is in a valid state.
 * If the model is in an invalid state the editor is closed.
 * 
 */
public class SCDLActivationListener extends ValidateEditListener {

	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to " + "U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

	/**
	 * SCDL Editor we are listening for file state changes to
	 */
	protected SCDLGraphicalEditor editor;
	
	/**
	 * Model validator.
	 */
	protected SCDLModelValidator validator;
	
	/**
	 * Have we ever been initialised?
	 */
	private boolean fInitialized = false;
	
	/**
	 * Are we activating the editor
	 */
	private boolean fIsActivating = false;
	
	/**
	 * Suspended activation handling
	 */
	private boolean fSuspendedActivationHandling = false;

	/**
	 * SCDLActivationListener constructor.
	 * @param editor the editor to listen for
	 * @param validator the resource state validator
	 */
	public SCDLActivationListener(SCDLGraphicalEditor editor, ResourceStateValidator validator) {
		// The base listener keeps the resource state validator it is given. The SCDL model
		// validator used in handleActivation is a separate object created here.
		super(editor, validator);
		this.editor = editor;
		this.validator = new SCDLModelValidator(editor);
	}
	
	/**
	 * Delegates to the base class.
	 * @param IWorkbenchPart activatedPart
	 */
	public void partActivated(IWorkbenchPart activatedPart) {
		super.partActivated(activatedPart);
	}
	
	/**
	 * This method is called when there is a file change to the resource which is loaded into the editor
	 * @param changes java.util.List
	 */
	public boolean promptForInconsistentFileOverwrite(List changes) {
		// The list of changes is ignored; whether to overwrite depends only on the user's answer.
		return editor.getDialogFactory().getMessageUtility().openQuestion(Messages.getString("SCDLActivationListener.TITLE"), Messages.getString("SCDLActivationListener.INFO_OVERWRITE_CHNAGES")); //$NON-NLS-2$
	}

/**
	 * This method is called when the user brings the editor into focus when the underlying file
	 * has had changes to its resource which is loaded into the editor
	 * @param changes java.util.List
	 */
	public boolean promptForInconsistentFileRefresh(List changes) {
		// Without unsaved edits there is nothing to lose, so the refresh goes ahead without
		// asking.
		if (editor.isDirty())
			return editor.getDialogFactory().getMessageUtility().openQuestion(Messages.getString("SCDLActivationListener.TITLE"), //$NON-NLS-1$
                    Messages.getString("SCDLActivationListener.INFO_LOAD_CHANGES") + //$NON-NLS-1$
                    Messages.getString("SCDLActivationListener.WARNING_MODIFICATION_LOST")); //$NON-NLS-1$

		return true;
	}

	/**
	 * The editor gets focus, validate the model and reload it if necessary.
	 */
	protected void handleActivation() {
		// No activation needed if we suspended activation handling
		if (fSuspendedActivationHandling)
			return;
		
		// Guard against re-entrant calls.
		if (fIsActivating)
			return;
		
		// The flag is set before the base handling runs, because that handling or closing the
		// editor can re-enter activation. The finally block clears it on every path, including
		// exceptions and the early return.
		fIsActivating = true;
		try {
			super.handleActivation();
			
			// Close the editor if the model is not valid
			boolean valid = validator.validate(editor.getSCDLModelManager());
			if (!valid) {
				// Closes without saving, since the model failed validation.
				editor.getSite().getPage().closeEditor(editor, false);
				return;
			}
		} finally {
			fIsActivating = false;			
		}
	}
	
	/**
	 * Suspend activation handling
	 * @param fSuspendedActivationHandling
	 */
	public void suspendActivationHandling(boolean fSuspendedActivationHandling) {
		// While suspended, handleActivation returns at once, so no reload or validation happens
		// until this is called again with false.
		this.fSuspendedActivationHandling = fSuspendedActivationHandling;
	}
}
