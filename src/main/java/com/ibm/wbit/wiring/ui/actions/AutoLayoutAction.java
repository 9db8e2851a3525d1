package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.preferences.PreferenceConstants;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action to toggle auto-layout on changes
 *
 */
public class AutoLayoutAction extends LayoutContentsAction {
	
	public AutoLayoutAction(IWorkbenchPart part) {
		super(part);
		setId("auto_layout");  //$NON-NLS-1$
		setText(Messages.getString("AutoLayoutAction.TITLE")); //$NON-NLS-1$
	}

	@Override
	protected boolean calculateEnabled() {
		// Always enabled because it is a toggle, not a one-off layout.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() {
		boolean autoLayout = PreferenceConstants.getPreferenceBooleanValue("com.ibm.wbit.wiring.ui.auto.layout"); //$NON-NLS-1$
		IPreferenceStore store = SCDLUIPlugin.getDefault().getPreferenceStore();
		// The preference is flipped before the layout runs, so it holds the new state.
		store.setValue("com.ibm.wbit.wiring.ui.auto.layout", !autoLayout); //$NON-NLS-1$
		// A layout runs only when auto-layout is being switched on.
		if (!autoLayout) {
			super.run();
		}
	}

	/**
	 * Refresh the state of the action based on whether the preference to layout on changes is set 
	 */
	protected void refresh() {
		super.refresh();
		// The checked state mirrors the stored preference, so it follows changes made outside this
		// action too.
		if (PreferenceConstants.getPreferenceBooleanValue("com.ibm.wbit.wiring.ui.auto.layout")) { //$NON-NLS-1$
			setChecked(true);
        } else {
        	setChecked(false);
        }
	}

}
