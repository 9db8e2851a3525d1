package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;

import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.LabelRetargetAction;

/**
 * This action uses the Eclipse Retargetting framework to retarget "ActionFactory.REVERT".
 * 
 * 
 */
public class RevertRetargetAction extends LabelRetargetAction 
{

	/**
	 * Construct the RevertRetargetAction
	 */
	public RevertRetargetAction() 
    {
		// Shares the REVERT id so the active editor's RevertAction handles it.
		super(ActionFactory.REVERT.getId(), Messages.getString("RevertRetargetAction.TITLE")); //$NON-NLS-1$
	}

}
