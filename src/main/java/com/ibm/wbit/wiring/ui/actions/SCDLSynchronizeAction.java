package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.SCDLSynchronizeCommand;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;

import java.util.EventObject;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Synchronize action.
 */

public class SCDLSynchronizeAction extends SCDLAbstractAction {
    private static final String copyright = 
        "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$
    
    public SCDLSynchronizeAction(IWorkbenchPart workbenchPart) {
		super(workbenchPart);
		setId("synchronize"); //$NON-NLS-1$
		setText(Messages.getString("SCDLSynchronizeAction.TITLE")); //$NON-NLS-1$
	}
    
	protected boolean calculateEnabled() {
		
		return true;
	}

	public void run() {
		boolean doSync = true;
		// With unsaved changes the user is asked first; declining skips the save and the sync.
		if (getCommandStack().isDirty()) { 
			doSync = getMessageUtility().openQuestion(Messages.getString("SCDLSynchronizeAction.TITLE"), Messages.getString("SCDLSynchronizeAction.SAVE_BEFORE_SYNCHRONIZE")); //$NON-NLS-1$ //$NON-NLS-2$
			if (doSync) {
				doSave();
			}
		}
		if (!doSync) return;
		
		// After syncing, the stack is marked saved and the editor notified so the dirty state
		// refreshes.
		execute(new SCDLSynchronizeCommand(getRootEditPart(), true, false));
		// mark the synchronized state as saved and notify the editor
		getCommandStack().markSaveLocation();
		((SCDLGraphicalEditor)getWorkbenchPart()).commandStackChanged(new EventObject(this));
	}
}
