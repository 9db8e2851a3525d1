package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

import org.eclipse.gef.ui.actions.EditorPartAction;
import org.eclipse.ui.IEditorPart;

/**
 * Action to order transforms by source order
 * 
 *
 */
public class OrderBySourceAction extends EditorPartAction implements IMappingDisplayChangeListener {
    public static final String copyright =
        "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.".intern();
    
    public static final String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.orderbysource"; //$NON-NLS-1$

    private BOMapEditor fEditor = null;
    
    /**
     * Creates a new instance of <code>OrderBySourceAction</code> for the given
     * mapping editor.
     * @param editor the editor to create the action for
     */
    public OrderBySourceAction(IEditorPart editor) {
        super(editor);
        setId(ACTION_ID);
        setToolTipText(BOMapUIPlugin.getResourceString("action.orderbysource"));
        setHoverImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/sort_source.gif")); //$NON-NLS-1$
        setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/sort_source.gif")); //$NON-NLS-1$
        setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/sort_source.gif")); //$NON-NLS-1$
        
        // The editor must be a BOMapEditor. Registering as a listener lets order and mode changes
        // update enablement.
        fEditor = (BOMapEditor)editor;
        // listen for display changes - they can cause the enable/disable of this
        // action to change
        fEditor.addDisplayChangeListener(this);
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.gef.ui.actions.EditorPartAction#calculateEnabled()
     */
    protected boolean calculateEnabled() {
        // Disabled in edit mode 2 regardless of the order. Otherwise it is enabled unless the
        // order is already 1 (source).
        if (fEditor.getEditMode() == 2)
            return false;
        
        if (fEditor.getTransformOrder() != 1)
            return true;
        return false;
    }

    /**
     * Notify the mapping editor the display ordering has changed.
     */
    public void run() {
        if (fEditor != null) {
            // Requests source ordering (code 1) with no old value. Listeners, including this
            // action, then refresh.
            MappingDisplayChangedEvent mdce = new MappingDisplayChangedEvent(MappingDisplayChangedEvent.EVENT_CHANGE_TRANSFORM_ORDERING, null, new Integer(1));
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
