/*
 * Gives the map editor a paste entry with label, tooltip and the workbench's paste icons, while
 * keeping the action disabled.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Action class for Paste
 */
public class MappingPasteAction extends SelectionAction {
	public static final String copyright =
		"Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern();
	

	public MappingPasteAction(IWorkbenchPart part) {
		super(part);
		setId(ActionFactory.PASTE.getId());
	}



	/* (non-Javadoc)
	 * @see org.eclipse.gef.ui.actions.SelectionAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		// Each re-evaluation of the selection leaves the action disabled, whatever is selected.
		return false;
	}
	
	/**
	 * Initializes this action.
	 */
	protected void init() {
		super.init();
		// init is called from the superclass constructor, so this id is replaced right after by
		// the paste id set in this class's constructor.
		setId(ActionFactory.CUT.getId());
		setText(BOMapUIPlugin.getResourceString("action.paste")); //$NON-NLS-1$
		setToolTipText(BOMapUIPlugin.getResourceString("action.paste")); //$NON-NLS-1$
		// The icons come from the workbench's shared images, so they match the platform's standard
		// enabled and disabled paste icons.
		ISharedImages images = getWorkbenchPart().getSite().getWorkbenchWindow().getWorkbench().getSharedImages();
		setImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE));
		setDisabledImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE_DISABLED));
		setEnabled(false);
	}
}
