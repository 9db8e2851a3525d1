package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

import org.eclipse.gef.ui.actions.EditorPartAction;
import org.eclipse.ui.IEditorPart;

/**
 * Action to order transforms by target order
 * 
 *
 */
public class OrderByTargetAction extends EditorPartAction implements IMappingDisplayChangeListener {
    public static final String copyright =
        "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.".intern();
    
    public static final String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.orderbytarget"; //$NON-NLS-1$
    
    private BOMapEditor fEditor = null;
    
    /**
     * Creates a new instance of <code>OrderByTargetAction</code> for the given
     * mapping editor.
     * @param editor the editor to create the action for
     */
    public OrderByTargetAction(IEditorPart editor) {
        super(editor);
        setId(ACTION_ID);
        setToolTipText(BOMapUIPlugin.getResourceString("action.orderbytarget"));
        setHoverImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/sort_target.gif")); //$NON-NLS-1$
        setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/sort_target.gif")); //$NON-NLS-1$
        setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/sort_target.gif")); //$NON-NLS-1$
        
        // The editor must be a BOMapEditor. The listener keeps enablement in step with order and
        // edit mode changes.
        fEditor = (BOMapEditor)editor;
        // listen for display changes - they can cause the enable/disable of this
        // action to change
        fEditor.addDisplayChangeListener(this);
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.gef.ui.actions.EditorPartAction#calculateEnabled()
     */
    protected boolean calculateEnabled() {
        // Disabled in edit mode 2. Otherwise it is enabled unless the order is already 0 (target).
        if (fEditor.getEditMode() == 2)
            return false;
        
        if (fEditor.getTransformOrder() != 0)
            return true;
        return false;
    }

    /**
     * Notify the mapping editor the display ordering has changed.
     */
    public void run() {
        if (fEditor != null) {
            // Requests target ordering (code 0) with no old value, then refreshes this action's
            // own enablement.
            MappingDisplayChangedEvent mdce = new MappingDisplayChangedEvent(MappingDisplayChangedEvent.EVENT_CHANGE_TRANSFORM_ORDERING, null, new Integer(0));
            fEditor.fireDisplayChangeEvent(mdce);
        }
        refresh();
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.bomap.ui.actions.IMappingDisplayChangeListener#displayChanged(com.ibm.wbit.bomap.ui.actions.MappingDisplayChangedEvent)
     */
    public void displayChanged(MappingDisplayChangedEvent event) {
        refresh();
    }
}
