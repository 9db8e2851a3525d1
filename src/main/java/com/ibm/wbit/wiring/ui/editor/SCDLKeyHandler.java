package com.ibm.wbit.wiring.ui.editor;

import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.swt.SWT;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Binds key strokes to the editor's actions.
 */
public class SCDLKeyHandler extends KeyHandler {
	private static final String copyright = new StringBuffer("Licensed Material - Property of Example Vendor - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by contract with Example Vendor.".intern()).toString();
	
    
	/**
	 * The Action Registory
	 * 
	 *  
	 */
	protected ActionRegistry registry;

	/**
	 * Creates the KeyHandler with the given ActionRegistry.
	 * 
	 * @param registry
	 *            the registry from which to get Actions
	 */
	public SCDLKeyHandler(ActionRegistry registry) {
		// The registry must be set before init() runs, because every binding looks its action up
		// here.
		this.registry = registry;		
		init();
	}

	/**
	 * Initialize the KeyHandler.
	 *  
	 */
	protected void init() {
		
		// Delete
		put(KeyStroke.getPressed(SWT.DEL, 127, 0),
				getActionRegistry().getAction(ActionFactory.DELETE.getId()));
		
		// F2
		put(KeyStroke.getPressed(SWT.F2, 0),
				getActionRegistry().getAction(GEFActionConstants.DIRECT_EDIT));
		
		// ctrl insert, shift insert
		put(KeyStroke.getPressed(SWT.INSERT, SWT.CTRL),
				getActionRegistry().getAction(ActionFactory.COPY.getId()));
		// Shift+Insert means paste; together with Ctrl+Insert for copy, these are the alternate
		// clipboard keys.
		put(KeyStroke.getPressed(SWT.INSERT, SWT.SHIFT),
				getActionRegistry().getAction(ActionFactory.PASTE.getId()));
				
		// 262144 has the same value as SWT.CTRL, so this binding is Ctrl+Home.
		put(KeyStroke.getPressed(SWT.HOME, 262144),// ctrl home
				getActionRegistry().getAction("move_reference_up"));
		
		
		put(KeyStroke.getPressed(SWT.END, 262144),// ctrl end
				getActionRegistry().getAction("move_reference_down"));

		// ctrl =, ctrl +
		put(KeyStroke.getPressed('=', 61, SWT.CTRL),
				getActionRegistry().getAction(GEFActionConstants.ZOOM_IN));
		// With Shift held, the key code differs from the plain '=' stroke, so the Shift form needs
		// its own binding to reach zoom in.
		put(KeyStroke.getPressed('=', 48, SWT.CTRL | SWT.SHIFT),
				getActionRegistry().getAction(GEFActionConstants.ZOOM_IN));
		
		
		// ctrl -, ctrl keypad -
		put(KeyStroke.getPressed('-', 45, SWT.CTRL),
				getActionRegistry().getAction(GEFActionConstants.ZOOM_OUT));
		// The keypad minus reports SWT.KEYPAD_SUBTRACT as its key code, so it needs a binding
		// separate from the main-row minus key.
		put(KeyStroke.getPressed('-', SWT.KEYPAD_SUBTRACT, SWT.CTRL),
				getActionRegistry().getAction(GEFActionConstants.ZOOM_OUT));
		
		//escape
		
		put(KeyStroke.getPressed(SWT.ESC, 27, 0), getActionRegistry().getAction(
				"select.module"));
        
	}

	/**
	 * Returns the ActionRegistry for this KeyHandler.
	 * 
	 * @return the registry from which to get Actions
	 */
	protected ActionRegistry getActionRegistry() {
		return registry;
	}
	
	 
}
