/*
 * Builds context menus for the outline tree by adding entries to the groups created by
 * SCDLViewerContextMenuProvider. Show-properties and select-all go into the common menu, and an
 * "Add" submenu with interface and reference actions goes on components. Imports, exports and
 * interface nodes get a single-interface action, and standalone references get a single-reference
 * action. All actions come from the inherited action registry, looked up by id.
 */
package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.sca.moduletype.IModuleType;
import com.ibm.wbit.wiring.ui.Messages;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.actions.ActionFactory;

public class SCDLOutlineContextMenuProvider extends SCDLViewerContextMenuProvider {

    private static final String copyright = 
        "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

    public SCDLOutlineContextMenuProvider(IModuleType moduleType) {
        super();
        setModuleType(moduleType);
    }

    /**
     * The superclass runs first so the named groups exist. The JFace appendToGroup throws if a
     * group id is not present in the menu.
     */
    protected void buildCommonContextMenu(IMenuManager manager) {
        super.buildCommonContextMenu(manager);

        manager.appendToGroup("group.show_properties", //$NON-NLS-1$
                              getActionRegistry().getAction("com.ibm.wbit.visual.utils.actions.ShowPropertiesAction")); //$NON-NLS-1$
        
        manager.appendToGroup("group.delete", //$NON-NLS-1$
                              getActionRegistry().getAction(ActionFactory.SELECT_ALL.getId()));
    }
    
    protected void buildComponentContextMenu(Object selected, IMenuManager manager) {
        // Frequently used contributions
        IMenuManager addMenu = new MenuManager(Messages.getString("SCDLContextMenuProvider.Add")); //$NON-NLS-1$
        // setText changes the label on the shared registry action object itself, so the new label
        // shows wherever that action is displayed.
        IAction action = getActionRegistry().getAction("add_interface"); //$NON-NLS-1$
        action.setText(Messages.getString("SCDLContextMenuProvider.AddInterfaceSubmenu")); //$NON-NLS-1$
        addMenu.add(action);
        action = getActionRegistry().getAction("add_reference"); //$NON-NLS-1$
        action.setText(Messages.getString("SCDLContextMenuProvider.AddReferenceSubmenu")); //$NON-NLS-1$
        addMenu.add(action);
        manager.appendToGroup("group.frequently.used", addMenu); //$NON-NLS-1$
        
        super.buildComponentContextMenu(selected, manager);
    }
    
    protected void buildImportContextMenu(Object selected, IMenuManager manager) {
        
        // The single-interface action is added before the inherited entries. For standalone
        // references the single-reference action is added after them.
        addSingleInterfaceAction(selected, manager);
        
        super.buildImportContextMenu(selected, manager);
    }
    
    protected void buildExportContextMenu(Object selected, IMenuManager manager) {
        
        addSingleInterfaceAction(selected, manager);
        
        super.buildExportContextMenu(selected, manager);
    }
    
    protected void buildInterfacesContextMenu(Object selected, IMenuManager manager) {
       
        addSingleInterfaceAction(selected, manager);
        
        super.buildInterfacesContextMenu(selected, manager);
    }
    
    protected void buildStandaloneReferencesContextMenu(Object selected, IMenuManager manager) {
        
        super.buildStandaloneReferencesContextMenu(selected, manager);
        
        addSingleReferenceAction(selected, manager);
    }
}
