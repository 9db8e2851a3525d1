/*
 * Registers a copy entry for the mapping editor that never becomes enabled: calculateEnabled
 * returns false and init forces the disabled state. init fills in the label, tooltip and the
 * workbench's shared copy icons.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

public class MappingCopyAction extends SelectionAction {
  public static final String copyright = "Licensed Material - Property of Example Vendor " + //$NON-NLS-1$
      " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
      "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
      "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
    
    public MappingCopyAction (IWorkbenchPart part) {
        super(part);
        // This setId runs after init, which the superclass constructor calls, so the copy id is
        // the one that stays.
        setId(ActionFactory.COPY.getId());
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
        setId(ActionFactory.CUT.getId());

        String actionLabel =
        	BOMapUIPlugin.getResourceString("action.copy"); 
        setText(actionLabel);        
        setToolTipText(actionLabel);
        // The images come from the workbench's shared set, reached through the part's site.
        ISharedImages sharedImages =
            getWorkbenchPart().getSite().getWorkbenchWindow().getWorkbench().getSharedImages();
        setImageDescriptor(
            sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
        setDisabledImageDescriptor(sharedImages.getImageDescriptor(
            ISharedImages.IMG_TOOL_COPY_DISABLED));
        setEnabled(false);
    }
}
