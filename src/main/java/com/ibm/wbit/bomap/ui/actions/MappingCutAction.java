/*
 * Registers a cut entry for the mapping editor that never becomes enabled: calculateEnabled
 * returns false and init also sets it disabled. init, called from the superclass constructor, sets
 * the workbench cut id, the localized label and tooltip, and the shared cut icons.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

public class MappingCutAction extends SelectionAction {
  public static final String copyright = "Licensed Material - Property of Example Vendor " + //$NON-NLS-1$
      " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
      "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
      "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

    
    /**
     * @param part
     */
    public MappingCutAction (IWorkbenchPart part) {
        super(part);
    }

    /**
     * @see org.eclipse.gef.ui.actions.WorkbenchPartAction#calculateEnabled()
     */
    protected boolean calculateEnabled () {
        // Returning false keeps the action disabled for every selection.
        return false;
    }

    /**
     * @see org.eclipse.gef.ui.actions.WorkbenchPartAction#init()
     */
    protected void init () {
        super.init();
        // The standard cut id lets the editor bind this action to the workbench cut command.
        setId(ActionFactory.CUT.getId());

        String actionLabel =
        	BOMapUIPlugin.getResourceString("action.cut"); 
        setText(actionLabel);                
        setToolTipText(actionLabel);
        // The images come from the workbench's shared set, reached through the part's site.
        ISharedImages sharedImages =
            getWorkbenchPart().getSite().getWorkbenchWindow().getWorkbench().getSharedImages();
        setImageDescriptor(
            sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_CUT));
        setDisabledImageDescriptor(sharedImages.getImageDescriptor(
            ISharedImages.IMG_TOOL_CUT_DISABLED));
        setEnabled(false);
    }

}
