package com.ibm.wbit.wiring.ui.properties.common;

import com.ibm.wbit.wiring.ui.editor.SCDLViewerContextMenuProvider;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Qualifier;

import org.eclipse.jface.action.IMenuManager;

/**
 * Implements Context Menus for the SCDL Base Properties View.
 *
 *
 */
public class SCDLPropertiesContextMenuProvider extends SCDLViewerContextMenuProvider {

	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.editor.SCDLViewerContextMenuProvider#buildSingleSelectionContextMenu(java.lang.Object, org.eclipse.jface.action.IMenuManager)
	 */
	protected void buildSingleSelectionContextMenu(Object selection, IMenuManager manager) {		
		// Qualifiers get no entries here, and they never reach the superclass menu either.
		if (selection instanceof Qualifier) {
			// No actions specified for qualifiers in this view.
		}
		else if (selection instanceof Operation){
			buildOperationContextMenu(selection, manager);
		}
		else
			super.buildSingleSelectionContextMenu(selection, manager);
	}

	/**
	 * @param manager
	 * @param selection
	 */
	protected void buildStandaloneReferencesContextMenu(Object selection, IMenuManager manager) {
		// Adds the single-reference action after the base entries, so it appears after them within
		// its group.
		super.buildStandaloneReferencesContextMenu(selection, manager);
		addSingleReferenceAction(selection, manager);
	}
	/**
	 * Interface Menu
	 * 
	 * @param manager
	 * @param selection
	 */
	protected void buildInterfacesContextMenu(Object selection, IMenuManager manager) {
		// Adds the single-interface action after the base entries, so it appears after them within
		// its group.
		super.buildInterfacesContextMenu(selection, manager);
		addSingleInterfaceAction(selection, manager);

	}
  
	/**
	 * Operation Menu
	 *
	 * @param selection
	 * @param manager
	 */
	protected void buildOperationContextMenu(Object selection, IMenuManager manager) {
    // The action id must be present in the registry set on this provider; the menu only contains
    // the remove operation entry.
    manager.appendToGroup("group.delete",getActionRegistry().getAction("remove_operation_move_details")); //$NON-NLS-1$ //$NON-NLS-2$
	}
}//end of class SCDLPropertiesContextMenuProvider
