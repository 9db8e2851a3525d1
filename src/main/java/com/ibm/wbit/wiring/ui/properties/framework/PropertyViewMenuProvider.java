package com.ibm.wbit.wiring.ui.properties.framework;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;

import java.util.Iterator;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Context menu for the property view that reuses the editor's undo and redo actions plus any
 * object actions a subclass adds.
 */
public abstract class PropertyViewMenuProvider extends ContextMenuProvider {

		private final static String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";
	
		private SCDLGraphicalEditor _editor;
		private IEditorHandler _editorHandler;
	
	    private ActionRegistry _actionRegistry;
	    protected CommandStack commandStack;
	
	    /**
	     * Creates a new PropertyViewMenuProvider associated with the given editor.
	     * @param editor the editor
	     * @param handler the editor handler
	     * @throws ClassNotFoundException 
	     */
	    public PropertyViewMenuProvider(SCDLGraphicalEditor editor, IEditorHandler handler) throws ClassNotFoundException {
	        // The viewer is taken from the editor's adapter, so the editor must already answer
	        // GraphicalViewer when this provider is built.
	        super((GraphicalViewer)editor.getAdapter(getGraphicalViewerClass()));
	        _editor = editor;
	        _editorHandler = handler;
	        
	    }
	
	    //Class objs initialized the first time there's a null instance and then reused.
	
	    //NoClassDefFound is thrown when a referenced class can't be found.
	    static Class graphicalViewerClass;
	
	    /**
	     * Caches the looked-up Class object in a static field; a missing class becomes a
	     * NoClassDefFoundError rather than a checked exception.
	     */
	    private static Class getGraphicalViewerClass() {
	        Class c = graphicalViewerClass;
	        if (c == null) {
	            try {
	                c = Class.forName("org.eclipse.gef.GraphicalViewer"); //$NON-NLS-1$
	            }
	            catch (ClassNotFoundException ex) {
	                throw new NoClassDefFoundError(ex.getMessage());
	            }
	            graphicalViewerClass = c;
	        }
	        return c;
	    }
	
	    /**
	     * @see org.eclipse.gef.ContextMenuProvider#buildContextMenu(IMenuManager)
	     */
	    public void buildContextMenu(IMenuManager menu) {
	        // The menu is rebuilt from scratch each time it opens, so entries from the previous
	        // opening never pile up.
	        menu.removeAll();
	        
	        // The standard groups must exist before addGenericActions, because appendToGroup needs
	        // GROUP_UNDO to be present.
	        GEFActionConstants.addStandardActionGroups(menu);        
	        menu.add(new Separator("additions"));                    // Extra actions
	        
	        addGenericActions(menu, true);
	
	        addSelectedObjectActions(menu, true);
	        
	        // Enablement is refreshed only for actions in this provider's own registry; undo and
	        // redo belong to the editor's registry.
	        menu.updateAll(true);
	
	        // Update the registered actions so their enablement reflects the current state.
	        Iterator actions = getActionRegistry().getActions();
	        while (actions.hasNext()) {
	            ((WorkbenchPartAction)actions.next()).update();
	        }
	    }
	
	    protected abstract void addSelectedObjectActions(IMenuManager menu, boolean addSeperator);
	
	    protected void addObjectActions(IMenuManager menu, boolean addSeperator) {
	        if (addSeperator) {
	            menu.add(new Separator());
	        }
	     }
	
	    protected void addGenericActions(IMenuManager menu, boolean addSeperator) {
	        ActionRegistry registry = getEditorActionRegistry();
	        if (addSeperator) {
	            menu.add(new Separator());
	        }
	
	        // Undo and redo come from the editor's registry, so they act on the editor's command
	        // stack.
	        menu.appendToGroup(GEFActionConstants.GROUP_UNDO, registry.getAction(ActionFactory.UNDO.getId())); //Undo and redo
	        menu.appendToGroup(GEFActionConstants.GROUP_UNDO, registry.getAction(ActionFactory.REDO.getId()));        
	
	    }
	
	    static Class actionRegistryClass;
	
	    /**
	     * Returns the ActionRegistry for the editor. This is used to obtain the undo and redo actions.
	     * @return the editor's ActionRegistry
	     */
	    protected ActionRegistry getEditorActionRegistry() {
	        SCDLGraphicalEditor editor = _editor;
	
	        //Same as editor.getAdapter(ActionRegistry.class), with the Class obj looked up by name.
	                
	        Class c = actionRegistryClass;
	        if (c == null) {
	            try {
	                c = Class.forName("org.eclipse.gef.ui.actions.ActionRegistry"); //$NON-NLS-1$
	            }
	            catch (ClassNotFoundException ex) {
	                throw new NoClassDefFoundError(ex.getMessage());
	            }
	            actionRegistryClass = c;
	        }
	        // The result is null if the editor does not adapt to ActionRegistry, and then
	        // addGenericActions fails with a NullPointerException.
	        return (ActionRegistry)editor.getAdapter(c);
	   	
	    }
	
	    protected CommandStack getCommandStack() {
	        // Resolved once from the viewer's edit domain and cached; a stack assigned before this
	        // call is kept.
	        if (commandStack == null) {
	            EditPartViewer viewer = getViewer();
	            commandStack = viewer.getEditDomain().getCommandStack();
	        }
	        return commandStack;
	    }
	
	    /**
	     * @return Returns the editor.
	     */
	    public SCDLGraphicalEditor getEditor() {
	        return _editor;
	    }
	
	    /**
	     * @return Returns the editorHandler.
	     */
	    public IEditorHandler getEditorHandler() {
	        return _editorHandler;
	    }
	
	    protected ActionRegistry getActionRegistry() {
	        if (_actionRegistry == null) {
	            _actionRegistry = new ActionRegistry();
	        }
	        return _actionRegistry;
	    }
	
	}
