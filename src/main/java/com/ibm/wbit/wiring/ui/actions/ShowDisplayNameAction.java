/*
 * A check-box action whose checked state follows the model manager's isDisplayNameShown on each
 * refresh. Running it executes a ShowDisplayNameCommand on the root edit part.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.ShowDisplayNameCommand;

import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Switches the diagram between showing the parts' display names and their names.
 */
public class ShowDisplayNameAction extends SCDLAbstractAction {

	public ShowDisplayNameAction(IWorkbenchPart part) {
		super(part);
		setId("show_display_name"); //$NON-NLS-1$
		setText(Messages.getString("ShowDisplayNameAction.TITLE")); //$NON-NLS-1$
	}

	public int getStyle() {
		return IAction.AS_CHECK_BOX;
	}

	protected boolean calculateEnabled() {
		return getSCDLGraphicalEditor().getSCDLModelManager() != null;
	}

	protected void refresh() {
		super.refresh();
		// Without a model manager the checked state is left unchanged, which matches the disabled
		// state that calculateEnabled reports.
		if (getSCDLGraphicalEditor().getSCDLModelManager() != null)
			setChecked(getSCDLModelManager().isDisplayNameShown());
	}

	public void run() {
		execute(new ShowDisplayNameCommand(getRootEditPart()));
	}
}
