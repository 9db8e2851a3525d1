/*
 * Moves a selected import or export to another folder. run suspends the editor's activation
 * handling, saves and waits for indexing, then builds a RefactoringMoveCommand for the top-level
 * part. If the command validates, run executes it and reloads the editor, selecting the part at
 * its new path. Activation handling is resumed in the finally block even if a step throws.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.RefactoringMoveCommand;
import com.ibm.wbit.wiring.ui.listeners.SCDLActivationListener;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Part;

import org.eclipse.core.resources.IContainer;
import org.eclipse.ui.IWorkbenchPart;

public class RefactoringMoveAction
	extends RefactoringAction
{

    private final static String copyright =
        "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - "
            + "All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	public RefactoringMoveAction(IWorkbenchPart part)
	{
		super(part, "refactoring_move", Messages.getString("SCDLMoveAction.TITLE")); //$NON-NLS-1$ //$NON-NLS-2$		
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
			saveDirtyEditors(Messages.getString("SCDLMoveAction.TITLE")); //$NON-NLS-1$

			Part part = (Part) SCDLModelUtils.getTopEObject(getSingleSelectedEObject());
			String oldPath = part.getName();

			RefactoringMoveCommand cmd = new RefactoringMoveCommand(getRootEditPart(), (part));
			if (cmd.validate(getShell()))
			{
				execute(cmd);

				IContainer folder = cmd.getnewLocation();

				// Keeps only the last path segment: "a/b/Foo" gives "Foo", and a name with no
				// slash is kept whole because lastIndexOf returns -1. With a target folder at
				// project path "x/y", the name looked up becomes "x/y/Foo".
				String elementName = oldPath.substring(oldPath.lastIndexOf('/') + 1);
				String elementPath = folder.getProjectRelativePath().append(elementName).toString();
				reloadModelAndSelectPart(part.eClass().getClassifierID(), elementPath);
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
