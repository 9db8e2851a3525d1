package com.ibm.wbit.bomap.ui.internal.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import org.eclipse.ui.actions.RetargetAction;

/**
 * Retargetable action for Create 1 to 1 Mapping in Business Map editor.
 */
public class CreateOneToOneMappingRetargetAction extends RetargetAction {

	private static final String copyright = "Licensed Material - Property of Example Corp " + //$NON-NLS-1$
      " 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government " + //$NON-NLS-1$
      "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" + //$NON-NLS-1$
      " Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$;
	
	/**
	 * Constructor for CreateOneToOneMappingRetargetAction. Sets the id, icons
	 * and label for the action.
	 */
	public CreateOneToOneMappingRetargetAction() {
		// The id must match the handler action that editors register for this retarget action. The
		// resource key supplies both the label and the tooltip.
		super("com.ibm.wbit.bomap.ui.actions.CreateOneToOneMappingAction",BOMapUIPlugin.getResourceString("action.create.mapping"));
		//Sets the tool tip
		setToolTipText(BOMapUIPlugin.getResourceString("action.create.mapping"));
		// Set the icons
		setHoverImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/add_map.gif"));
		setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/add_map.gif"));
		// Enabled and hover states share the elcl16 icon, while the disabled state uses the dlcl16
		// icon of the same name.
		setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/add_map.gif"));
	}
}
