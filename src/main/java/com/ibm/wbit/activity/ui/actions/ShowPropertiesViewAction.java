/*
 * Opens the workbench Properties view from an activity editor. It is enabled only inside a
 * CustomActivityEditor whose first selected edit part is the tray or an activity definition. Its
 * enabled and disabled icons come from the utils plugin's image registry.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.CustomActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.editparts.ActivityDefinitionEditPart;
import com.ibm.wbit.visual.utils.UtilsPlugin;
import com.ibm.wbit.visual.utils.tray.TrayEditPart;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;

/**
 * 
 * Shows the Properties view.
 *  
 */
public class ShowPropertiesViewAction extends SelectionAction {
    /**
     * Reuses the platform's Properties view id, so showView(getId()) in run opens that view.
     */
    public static final String ID = IPageLayout.ID_PROP_SHEET;

    public ShowPropertiesViewAction(IEditorPart editor) {
        super(editor);
        setId(ID);
        setText(Messages.getString("ShowPropertiesViewAction.name")); //$NON-NLS-1$
        setToolTipText(getText());
    }
    
    /**
     * 
     * @see SelectionAction#calculateEnabled()
     */
    protected boolean calculateEnabled() {
        IWorkbenchPart wp = getWorkbenchPart();

        // Any editor other than a CustomActivityEditor leaves the action disabled.
        if (wp instanceof CustomActivityEditor) {
            List objects = getSelectedObjects();
            if (objects.isEmpty()) {
                return false;
            }

            // Only the first selected object decides enablement; later selections are ignored.
            Object part = objects.get(0);
            if (!(part instanceof EditPart)) {
                return false;
            }

            EditPart editPart = ((EditPart) part);
            // show properties only on the tray or an activity definition
            if (editPart instanceof TrayEditPart || editPart instanceof ActivityDefinitionEditPart) {
                return true;
            }
        }
        return false;
    }

    public void run() {
        // Assumes the part is an ActivityEditor; calculateEnabled only enables the action for a
        // CustomActivityEditor.
        ActivityEditor editor = ((ActivityEditor) getWorkbenchPart());
        IWorkbenchPage page = editor.getSite().getPage();
        if (page != null) {
            try {
                // A failure to open the view is silently ignored.
                page.showView(getId());
            } catch (PartInitException e) {
                // do nothing here
            }
        }
    }

    /**
     * @see org.eclipse.ui.actions.ActionFactory.IWorkbenchAction#getDisabledImageDescriptor()
     */
    public ImageDescriptor getDisabledImageDescriptor() {
        // The ImageRegistry returns null when no descriptor is registered under this key.
        return UtilsPlugin.getPlugin().getImageRegistry().getDescriptor(
            "dlcl16/showproperties_obj.gif"); //$NON-NLS-1$
    }

    /**
     * @see org.eclipse.ui.actions.ActionFactory.IWorkbenchAction#getImageDescriptor()
     */
    public ImageDescriptor getImageDescriptor() {
        return UtilsPlugin.getPlugin().getImageRegistry().getDescriptor(
                "elcl16/showproperties_obj.gif"); //$NON-NLS-1$
    }
}
