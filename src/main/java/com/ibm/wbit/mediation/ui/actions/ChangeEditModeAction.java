package com.ibm.wbit.mediation.ui.actions;

import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IEditorPart;


/**
 * 
 * Contributed Action to switch between the toolbar
 * buttons to switch between the table view,
 * and the Show Diagram (graph) view 
 * 
 * @see MediationEditor
 */
public class ChangeEditModeAction extends SelectionAction { 
    
    public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Corp.";
    public static final String ACTION_ID = "com.ibm.wbit.mediation.ui.actions.ChangeEditModeAction" ;
	MediationEditor editor = null;

    public ChangeEditModeAction(IEditorPart part) {
        super(part);
        setId(ChangeEditModeAction.ACTION_ID);
        // The cast fails at construction time for any part that is not a mediation editor.
        editor = (MediationEditor) part;
        // The button starts out showing the table entry, which matches mode 1.
        setTableToolbarProperties();
    }

 
    public void update() {
		super.update();
	}

	public void dispose() {		
		super.dispose();
	}

	/**
     * switch view edit mode, 
     * graph <-> table
     */
	public void run() {        
        if (editor != null) {
            // The toolbar is updated before the editor switches, so the button reflects the new
            // mode.
            int newMode = getToggledEditMode();
            updateToolbarProperties(newMode);
        	editor.switchEditMode(newMode);   
        } 
   	}
    
	/**
	 * Set the toolbar button images, tooltips
	 * to toggle between showing graphic & table
	 * 
	 * @param newMode
	 */
    protected void updateToolbarProperties(int newMode){
    	if (editor != null){
    		// Only modes 1 and 2 are known; any other value leaves the button unchanged.
    		if (newMode == 1) {
    			setTableToolbarProperties();
    		} else if (newMode == 2) {
    			setGraphToolbarProperties();
    		} 
    	}
    }
 
    /**
     * 
     * set toolbar button properties to show table mode property
     * 
     */
    protected void setTableToolbarProperties(){
  		setToolTipText(Messages.getString("action.change.show.table"));
		setHoverImageDescriptor(MediationUIPlugin.getDefault().getImageDescriptor("icons/elcl16/show_table.gif")); //$NON-NLS-1$
		setImageDescriptor(MediationUIPlugin.getDefault().getImageDescriptor("icons/elcl16/show_table.gif"));  //$NON-NLS-1$
		setDisabledImageDescriptor(MediationUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/show_table.gif"));	 //$NON-NLS-1$	
    }
      
    /**
     * 
     * set toolbar button properties to show
     * graph mode property
     * 
     */
    protected void setGraphToolbarProperties(){
  		setToolTipText(Messages.getString("action.change.show.graph"));
		setHoverImageDescriptor(MediationUIPlugin.getDefault().getImageDescriptor("icons/elcl16/show_diagram.gif")); //$NON-NLS-1$
		setImageDescriptor(MediationUIPlugin.getDefault().getImageDescriptor("icons/elcl16/show_diagram.gif"));  //$NON-NLS-1$
		setDisabledImageDescriptor(MediationUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/show_diagram.gif"));	 //$NON-NLS-1$
    }
    
    /**
     * using active editor
     * get its edit mode, toggle it
     * 
     * @return int specifying new edit mode
     */
    protected int getToggledEditMode(){
    	// Defaults to 1 when there is no editor. Any mode other than 1 toggles to 1, so an unknown
    	// mode 3 gives 1.
    	int newMode = 1;
    	if (editor != null) {
			if (editor.getEditMode() == 1) {
            	newMode = 2;
            } else { 
            	newMode = 1;
            }	
    	}
    	return newMode;
    }
    
    protected boolean calculateEnabled() {
    	// The editor field is set only in the constructor, so this result never changes once the
    	// action exists.
    	if (editor == null){
    		return false;
    	} 
		return true;
    }    
}
