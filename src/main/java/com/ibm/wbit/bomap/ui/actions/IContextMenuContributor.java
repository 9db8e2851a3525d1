package com.ibm.wbit.bomap.ui.actions;

import java.util.List;

/**
 * Implements this interface if you create actions to contribute to the mapping editor context menu.
 *  
 */
public interface IContextMenuContributor {
  
    /**
     * Creates and initializes the actions without adding them to any menus.
     */
    public void initializeActions();

    
    /**
     * Returns a list of actions that support the current selection.
     * @param editorSelection the current selection
     * @return a list of actions that support editorSelection, these actions will
     * be added to the editor context menu
     */
    public Object getActions(List editorSelection);
    
}
