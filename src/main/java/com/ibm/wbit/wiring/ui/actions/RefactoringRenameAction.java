/*
 * Renames a selected import or export in the same way as the move action. Activation handling is
 * suspended, dirty editors are saved and indexing is awaited, and a RefactoringRenameCommand runs
 * only if it validates. The editor is then reloaded, and the part is reselected by the local name
 * of the new qualified name the command reports.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.RefactoringRenameCommand;
import com.ibm.wbit.wiring.ui.listeners.SCDLActivationListener;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Part;

import org.eclipse.ui.IWorkbenchPart;

public class RefactoringRenameAction
	extends RefactoringAction
{

    private final static String copyright =
        "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - "
            + "All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	public RefactoringRenameAction(IWorkbenchPart part)
	{
		super(part, "refactoring_rename", Messages.getString("SCDLRenameAction.TITLE")); //$NON-NLS-1$ //$NON-NLS-2$		
	}

	protected boolean calculateEnabled()
	{
		if (getSingleSelectedEObject() instanceof Import
			|| (getSingleSelectedEObject() instanceof Export))
		{
			return true;
		}
		return false;
	}

	public void run()
	{
		SCDLActivationListener activationListener = null;
		try
		{
			activationListener = getSCDLGraphicalEditor().getActivationListener();
			if (activationListener != null)
			{
				activationListener.suspendActivationHandling(true);
			}

			// wait for all editors to be saved - after this point any editors that are open should be in sync with
			// the index
			saveDirtyEditors(Messages.getString("SCDLRenameAction.TITLE")); //$NON-NLS-1$
			// The selection may be nested inside the part, so the top-level EObject is used.
			Part part = (Part) SCDLModelUtils.getTopEObject(getSingleSelectedEObject());
			RefactoringRenameCommand cmd = new RefactoringRenameCommand(getRootEditPart(), (part));

			// If validation fails, nothing is executed or reloaded, but the finally block still
			// resumes activation handling.
			if (cmd.validate(getShell()))
			{
				execute(cmd);
				QName newQName = cmd.getNewElementName();
				reloadModelAndSelectPart(part.eClass().getClassifierID(), newQName.getLocalName());
			}
		}
		finally
		{
			if (activationListener != null)
			{
				activationListener.suspendActivationHandling(false);
			}
		}
	}
}
