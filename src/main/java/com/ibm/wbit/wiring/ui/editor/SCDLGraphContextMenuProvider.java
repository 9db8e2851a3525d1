/*
 * Builds the graphical editor's right-click menu by extending the viewer context menu provider
 * with editing and layout actions. These include collapse/expand, reorder, zoom, auto layout,
 * rename, select all, revert and an Add submenu. Each build*ContextMenu override fetches actions
 * by id from the action registry and places them into named groups of the given menu. Most
 * overrides call the superclass first and then append. The component, import, export and
 * interfaces overrides add their own items first, so those items come ahead of whatever the
 * superclass contributes. JFace's appendToGroup and insertAfter throw IllegalArgumentException
 * when the named group or item is not in the menu.
 */
package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.sca.moduletype.IModuleType;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wsspi.sca.scdl.Part;

import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.actions.ActionFactory;

/**
 * The SCDL Graph Editor's Context Menu Provider.  Primarily adds to the
 * SCDLViewerContextMenuProvider menu hierarchy.
 *
 */
public class SCDLGraphContextMenuProvider extends SCDLViewerContextMenuProvider {
		
	/**
	 * The module type is stored through the inherited setter right after the default superclass
	 * construction.
	 */
	public SCDLGraphContextMenuProvider(IModuleType moduleType) {
		super();
		setModuleType(moduleType);
	}
	
	/**
	 * @see com.ibm.wbit.wiring.ui.editor.SCDLViewerContextMenuProvider#buildReferenceContextMenu(java.lang.Object, org.eclipse.jface.action.IMenuManager)
	 */
	protected void buildReferenceContextMenu(Object selection, IMenuManager menu){
		// The superclass runs first so the base reference entries are already in the menu.
		// appendToGroup adds at the end of a group, so Collapse lands before Expand and Up lands
		// before Down.
		super.buildReferenceContextMenu(selection, menu);
		
		menu.appendToGroup(
			"group.layout.collapse.ref",
			getActionRegistry().getAction("collapse_references"));
		
		menu.appendToGroup(
			"group.layout.collapse.ref",
				getActionRegistry().getAction("expand_references"));
			
		menu.appendToGroup(
			"group.layout.reorder.ref", 
			getActionRegistry().getAction("move_reference_up")); 
		menu.appendToGroup(
			"group.layout.reorder.ref",            
			getActionRegistry().getAction("move_reference_down")); 		
		
	}
	
	/**
	 * @see com.ibm.wbit.wiring.ui.editor.SCDLViewerContextMenuProvider#buildCommonContextMenu(org.eclipse.jface.action.IMenuManager)
	 */
	protected void buildCommonContextMenu(IMenuManager menu){
		// Show Properties goes into its own group. Select All is appended to the delete group
		// rather than getting a separate group.
		super.buildCommonContextMenu(menu);
		
		// Add Show Properties
		menu.appendToGroup(
				"group.show_properties",
				getActionRegistry().getAction("com.ibm.wbit.visual.utils.actions.ShowPropertiesAction"));
		
		menu.appendToGroup(
			"group.delete", 
			getActionRegistry().getAction(ActionFactory.SELECT_ALL.getId()));
		
	}
	
	/**
	 * Rename is offered only when the selection is a Part, and insertAfter places it directly
	 * after the item carrying the Delete id. The superclass call must therefore have already added
	 * Delete, or insertAfter fails.
	 */
	protected void buildCommonNodeContextMenu(Object selectedObject, IMenuManager menu){
		super.buildCommonNodeContextMenu(selectedObject, menu);
		
		if (selectedObject instanceof Part){
			menu.insertAfter(
				ActionFactory.DELETE.getId(), 
				getActionRegistry().getAction(ActionFactory.RENAME.getId())
			);
		}	
	}
	/**
	 * @see com.ibm.wbit.wiring.ui.editor.SCDLViewerContextMenuProvider#buildModuleContextMenu(java.lang.Object, org.eclipse.jface.action.IMenuManager)
	 */
	protected void buildModuleContextMenu(Object selectedObject, IMenuManager menu){
		// Zoom in/out and the two layout actions go to their groups in the order written. Show
		// Display Name goes to the standard additions group, and Revert joins the undo group.
		super.buildModuleContextMenu(selectedObject, menu);
		
		menu.appendToGroup(
			"group.zoom",
			getActionRegistry().getAction(GEFActionConstants.ZOOM_IN));

		menu.appendToGroup(
			"group.zoom",
			 getActionRegistry().getAction(GEFActionConstants.ZOOM_OUT));

		menu.appendToGroup(
			"group.layout",
			getActionRegistry().getAction("auto_layout"));
		
		menu.appendToGroup(
			"group.layout",
			 getActionRegistry().getAction("layout_contents"));
		 
       	menu.appendToGroup(
 			IWorkbenchActionConstants.MB_ADDITIONS,
 			getActionRegistry().getAction("show_display_name"));
       	
       	menu.appendToGroup(
       		"group.undo", 
       		getActionRegistry().getAction(ActionFactory.REVERT.getId()));
       	
	}	
	
	/** 
	 * @see com.ibm.wbit.wiring.ui.editor.SCDLViewerContextMenuProvider#buildComponentContextMenu(java.lang.Object, org.eclipse.jface.action.IMenuManager)
	 */
	protected void buildComponentContextMenu(Object selectedObject, IMenuManager menu){

		// The Add submenu is assembled before the superclass call, so it is appended to the
		// frequently-used group ahead of anything the superclass adds there.
		MenuManager subMenuMgr = new MenuManager(Messages.getString("SCDLContextMenuProvider.Add")); //$NON-NLS-1$
				
		IAction addInterfaceAction = getActionRegistry().getAction("add_interface");
		// setText changes the label on the registry's action object itself. Any later menu showing
		// the same action sees this submenu label.
		addInterfaceAction.setText(Messages.getString("SCDLContextMenuProvider.AddInterfaceSubmenu")); //$NON-NLS-1$
		subMenuMgr.add(addInterfaceAction);

		IAction addReferenceAction = getActionRegistry().getAction("add_reference");
		addReferenceAction.setText(Messages.getString("SCDLContextMenuProvider.AddReferenceSubmenu")); //$NON-NLS-1$
		subMenuMgr.add(addReferenceAction);
		
		menu.appendToGroup(
			"group.frequently.used",
			subMenuMgr);
		
		super.buildComponentContextMenu(selectedObject, menu);
		
	}
	
	/**
	 * @see com.ibm.wbit.wiring.ui.editor.SCDLViewerContextMenuProvider#buildImportContextMenu(java.lang.Object, org.eclipse.jface.action.IMenuManager)
	 */
	protected void buildImportContextMenu(Object selectedObject, IMenuManager menu){

		// The single-interface action is added before the superclass items. Imports, exports and
		// the interfaces node share this helper and this ordering.
		addSingleInterfaceAction(selectedObject, menu);

		super.buildImportContextMenu(selectedObject, menu);
	}
	 
	/**
	 * @see com.ibm.wbit.wiring.ui.editor.SCDLViewerContextMenuProvider#buildExportContextMenu(java.lang.Object, org.eclipse.jface.action.IMenuManager)
	 */	
	protected void buildExportContextMenu(Object selectedObject, IMenuManager menu){

		addSingleInterfaceAction(selectedObject, menu);
		
		super.buildExportContextMenu(selectedObject, menu);
	}
 
 	/**
	 * @see com.ibm.wbit.wiring.ui.editor.SCDLViewerContextMenuProvider#buildInterfacesContextMenu(java.lang.Object, org.eclipse.jface.action.IMenuManager) 
	 */
	protected void buildInterfacesContextMenu(Object selectedObject, IMenuManager menu){

		addSingleInterfaceAction(selectedObject, menu);
		
		super.buildInterfacesContextMenu(selectedObject, menu);
	}
  
 	/**
	 * @see com.ibm.wbit.wiring.ui.editor.SCDLViewerContextMenuProvider#buildReferenceBundleContextMenu(java.lang.Object, org.eclipse.jface.action.IMenuManager)
 	 */
	protected void buildReferenceBundleContextMenu(Object selectedObject, IMenuManager menu){
		super.buildReferenceBundleContextMenu(selectedObject, menu);
		
		menu.appendToGroup(
			"group.layout.collapse.ref",
			getActionRegistry().getAction("collapse_references"));
		
		menu.appendToGroup(
			"group.layout.collapse.ref",
				getActionRegistry().getAction("expand_references"));

		// Unlike the interface cases, the single-reference action is added after the superclass
		// items and after collapse/expand.
		addSingleReferenceAction(selectedObject, menu);
	}

	/**
	 * @see com.ibm.wbit.wiring.ui.editor.SCDLViewerContextMenuProvider#buildStandaloneReferencesContextMenu(java.lang.Object, org.eclipse.jface.action.IMenuManager)
	 */
	protected void buildStandaloneReferencesContextMenu(Object selection, IMenuManager menu){
		super.buildStandaloneReferencesContextMenu(selection, menu);
		
		// The single-reference action follows the superclass items, matching the reference-bundle
		// menu.
		addSingleReferenceAction(selection, menu);
	}
	
}
