/*
 * An abstract editor action that switches the active mapping editor's attribute filter to the
 * subclass's filter option and keeps its enabled state in step with that editor. It is enabled
 * only when a mapping editor is active, its edit mode is not 2, and its filter mode differs from
 * the subclass's option. update registers the action as a display-change listener and dispose
 * detaches it. run broadcasts a filtered-attribute-list event carrying the option, and
 * displayChanged answers such events with refresh, which re-runs the enablement check.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.gef.ui.actions.EditorPartAction;
import org.eclipse.ui.IEditorPart;

/**
 * Based on EditorPartAction.
 *
 */
public abstract class AbstractShowAttributesAction
	extends EditorPartAction implements IMappingDisplayChangeListener {

	private static final String  copyright = "Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
	 	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$

	public AbstractShowAttributesAction(IEditorPart editor) {
	    super(editor);
	}
	   
    /**
     * The editor is looked up through MappingUtils rather than taken from the part given to the
     * constructor, so the state follows whichever mapping editor is active. Example: with option 3
     * and editor filter mode 3 the action is disabled, because that filter is already applied.
     */
    protected boolean calculateEnabled()
    {
    	BOMapEditor editor = MappingUtils.getActiveMappingGraphicalEditorPart();
    	
    	if (editor == null || editor.getEditMode() == 2)
    		return false;
    
        if (editor.getFilterMode() == getFilterOption())		
        	return false;
        
    	return true;
    }
	    
	public void update() {
	    super.update();
	    
	    BOMapEditor editor = MappingUtils.getActiveMappingGraphicalEditorPart();

	    // update can run many times, so the contains check keeps the action from being registered
	    // as a listener more than once.
	    if(editor != null && !editor.getDisplayChangeListeners().contains(this)) {
	        editor.addDisplayChangeListener(this);
	    }
	}
	
	/**
     * @see org.eclipse.gef.ui.actions.WorkbenchPartAction#dispose()
     */
    public void dispose() 
    {
        super.dispose();
                 
        // Detaches from whichever mapping editor is active at dispose time; with none active,
        // nothing is removed.
        BOMapEditor editor = MappingUtils.getActiveMappingGraphicalEditorPart();

        if (editor != null){
        	editor.removeDisplayChangeListener(this);
        }
    }	    
	
	/**
	 * This value is compared with the editor's filter mode and is sent, boxed, as the event value.
	 */
	public abstract int getFilterOption();
	    	    
	public void run() 
	{
		Object value=new Integer(getFilterOption());
		MappingDisplayChangedEvent elemtntEvent = new MappingDisplayChangedEvent(MappingDisplayChangedEvent.EVENT_FILTERED_ATTR_LIST,null,value);
		BOMapEditor editor = MappingUtils.getActiveMappingGraphicalEditorPart();
	    // Firing through the editor reaches every registered listener, this action included, which
	    // then refreshes through displayChanged.
	    editor.fireDisplayChangeEvent(elemtntEvent);
	}

    public void displayChanged(MappingDisplayChangedEvent event) {
        // Events of any other type are ignored.
        if(event.getType() == MappingDisplayChangedEvent.EVENT_FILTERED_ATTR_LIST) {
            refresh();
        }
        
    }

}
