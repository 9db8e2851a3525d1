package com.ibm.wbit.wiring.ui.properties.common;

import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editor.SCDLViewerContextMenuProvider;

import java.util.List;

import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 *         A MenuManager that listens for menu events and provides the raw material for building
 *         the menu in the Properties Sub-View for contributions built using the PropertiesContribution
 *         framework.
 */
public class PropertiesContributionFrameworkMenuHandler extends MenuManager implements IMenuListener {
	
  /**
   * ContextMenuProvider which is building the menu.
   */
  protected SCDLViewerContextMenuProvider _contextMenuProvider;

  /**
   * Selection Provider which provides the <code>Selection</code> input
   * for the context menu building.
   */
  protected ISelectionProvider _selectionProvider;

  /**
   * <code>PropertysheetPage</code> we need to access when building the content for the menu.
   */
  protected WiringUITabbedPropertySheetPage _propertySheetPage;
  
	public static void createActions(IWorkbenchPart part, List list, ActionRegistry registry) {
	
	}
  
  /**
   * Creates an instance of a <code>PropertiesContributionMenuHandler</code>
   */
  public PropertiesContributionFrameworkMenuHandler(WiringUITabbedPropertySheetPage propertySheetPage, SCDLViewerContextMenuProvider contextMenuProvider) {
  	// Register for events from the MenuManager
  	_propertySheetPage = propertySheetPage;
  	_contextMenuProvider = contextMenuProvider;
  	addMenuListener(this);
  	// Every show rebuilds the menu from scratch, so entries depend only on the selection at that
  	// moment.
  	setRemoveAllWhenShown(true);
  	// The provider builds its menu into this manager, so it must be told the context before any
  	// menu is shown.
  	_contextMenuProvider.setContext(this);
  	// Actions are looked up in the editor's own registry, so the property sheet menu reuses the
  	// editor's action instances.
  	_contextMenuProvider.setActionRegistry((ActionRegistry)_propertySheetPage._editor.getAdapter(ActionRegistry.class));  	
  } //end of constructor

  /**
   * <code>IMenuListener</code> implementation
   *
   * Build the menu for this view.
   * Retrieve the <code>StructuredSelection</code> from the 
   * SelectionProvider and pass it on to the instance of the <code>SCDLViewerContextMenuProvider</code>
   * which is building the menu.
   *
   * @param manager <code>IMenuManager</code>
   */
  public void menuAboutToShow(IMenuManager manager) {
  	StructuredSelection _selection;
  	
  	// The selection provider must be set before the first show; it starts out null and nothing
  	// here guards against that.
  	ISelection sel = getSelectionProvider().getSelection();  
  	if (sel instanceof StructuredSelection) {
  		_selection = (StructuredSelection)sel;
  		_contextMenuProvider.buildContextMenu(manager, _selection.toList());  		
  	}
  	// Enablement is refreshed after the items are added, because the registry actions may still
  	// reflect the editor's last selection.
  	visitSelectionActions(manager);
  }//end of method menuAboutToShow
    
  /**
   * Updates the enablement of every <code>SelectionAction</code> in the menu.
   *
   * @param manager
   */
  public void visitSelectionActions(IMenuManager manager) {
  	// Only top-level items are visited; actions inside sub-menus are not updated here.
  	IContributionItem[] items = manager.getItems();
  	for (int i=0; i< items.length; i++) {
   		if (items[i] instanceof ActionContributionItem){
   			if (((ActionContributionItem)items[i]).getAction() instanceof SelectionAction) {
    			((SelectionAction)((ActionContributionItem)items[i]).getAction()).update();
   			}
   		}
   	}
  }
  
  /**
   * Return the <code>SelectioProvider</code>
   * @return
   */
  public ISelectionProvider getSelectionProvider() {
  	return _selectionProvider ;
  }
  
  public void setSelectionProvider(ISelectionProvider selectionProvider) {
  	_selectionProvider = selectionProvider;
  }
  
  /**
   * References are cleared after the superclass dispose so that the page and editor can be
   * released while this manager object still exists.
   */
  public void dispose() {
  	super.dispose();
  	_contextMenuProvider = null;
  	_selectionProvider = null;
  	_propertySheetPage = null;
  }
}//end of class PropertiesContributionFrameworkMenuHandler
