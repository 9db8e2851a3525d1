package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

import org.eclipse.gef.ui.actions.EditorPartAction;
import org.eclipse.ui.IEditorPart;

/**
 * Action to order transforms by execution order
 * 
 *
 */
public class OrderByExecutionOrderAction extends EditorPartAction implements IMappingDisplayChangeListener {
    public static final String copyright =
        "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.".intern();

    public static final String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.orderbyexecution"; //$NON-NLS-1$

    private BOMapEditor fEditor = null;
    
    /**
     * Creates a new instance of <code>OrderByExecutionOrderAction</code> for the given
     * mapping editor.
     * @param editor the editor to create the action for
     */
    public OrderByExecutionOrderAction(IEditorPart editor) {
        super(editor);
        setId(ACTION_ID);
        setToolTipText(BOMapUIPlugin.getResourceString("action.orderbyexecution"));
        setHoverImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/sort_executionorder.gif")); //$NON-NLS-1$
        setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/sort_executionorder.gif")); //$NON-NLS-1$
        setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/sort_executionorder.gif")); //$NON-NLS-1$
        
        // The editor must be a BOMapEditor. The cast fails for any other editor part.
        fEditor = (BOMapEditor)editor;
        // listen for display changes - they can cause the enable/disable of this
        // action to change
        fEditor.addDisplayChangeListener(this);
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.gef.ui.actions.EditorPartAction#calculateEnabled()
     */
    protected boolean calculateEnabled() {
        // In edit mode 1 the action is enabled only while the order is not already 2 (execution
        // order). In every other mode it is always enabled.
        if (fEditor.getEditMode() == 1) {
        if (fEditor.getTransformOrder() != 2)
            return true;
        }
        else
            return true;
        return false;
    }

    /**
     * Notify the mapping editor the display ordering has changed.
     */
    public void run() {
        if (fEditor != null) {
            // Transform order codes used by these actions are 0 for target, 1 for source and 2 for
            // execution. The old value is left null.
            MappingDisplayChangedEvent mdce = new MappingDisplayChangedEvent(MappingDisplayChangedEvent.EVENT_CHANGE_TRANSFORM_ORDERING, null, new Integer(2));
            fEditor.fireDisplayChangeEvent(mdce);
        }
        // Refresh after firing so this action's enablement reflects the newly chosen order.
        refresh();
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.bomap.ui.actions.IMappingDisplayChangeListener#displayChanged(com.ibm.wbit.bomap.ui.actions.MappingDisplayChangedEvent)
     */
    public void displayChanged(MappingDisplayChangedEvent event) {
        refresh();
    }
}
