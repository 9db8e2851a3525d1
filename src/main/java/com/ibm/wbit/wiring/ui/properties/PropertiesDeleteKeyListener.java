package com.ibm.wbit.wiring.ui.properties;

import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Runs the editor's delete action when Delete is pressed in a control of the properties view.
 */
public class PropertiesDeleteKeyListener extends KeyAdapter {

	protected ActionRegistry registry;

	public PropertiesDeleteKeyListener(ActionRegistry registry) {
		this.registry = registry;
	}

	public void keyReleased(KeyEvent e) {
		// Only a bare Delete runs the action, on release and with no modifier held. A null
		// registry or a disabled action leaves the key alone.
		if (e.keyCode == SWT.DEL && e.stateMask == 0 && registry != null) {
			IAction delete = registry.getAction(ActionFactory.DELETE.getId());
			if (delete != null && delete.isEnabled())
				delete.run();
		}
	}
}
