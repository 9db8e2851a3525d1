package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.visual.utils.actionset.IEditPartAction;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPart;

/**
 * An action that is specific for EditPart selection.
 */

public abstract class SCDLEditPartAction extends SCDLAbstractAction implements IEditPartAction {
    private static final String copyright = 
        "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$
    
    public SCDLEditPartAction(IWorkbenchPart workbenchPart) {
		super(workbenchPart);
	}
	
	/**
	 * Returns true if the action is enabled.
	 */
	protected boolean calculateEnabled() {
		// Always enabled; subclasses override to restrict.
		return true;
	}

	/**
	 * Gets the icon of the action.
	 */
	public ImageDescriptor getIcon() {
		return null;
	}

	/**
	 * Gets the tool tip text of the action.
	 */
	public String getToolTip() {
		return null;
	}

	/**
	 * Handles the mouse enter event.
	 */
	public void onMouseEnter(Point mousePoint) {
		
	}

	/**
	 * Handles the mouse exit event.
	 */
	public void onMouseExit(Point mousePoint) {
		
	}

	/**
	 * Handles the button pressing event.
	 */
	public boolean onButtonPressed() {
		// A button press always runs the action and reports it as handled.
		run();
		return true;
	}

	/**
	 * Handles the dispose event.
	 */
	public void onDispose() {
		
	}

	/**
	 * Handles the creation event.
	 */
	public void onCreate() {
		
	}
	
}
