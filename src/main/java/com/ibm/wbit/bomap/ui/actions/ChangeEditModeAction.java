package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IEditorPart;

/**
 * Manager class used to set up the action and handle its running
 * 
 */
public class ChangeEditModeAction extends SelectionAction implements
		IMappingDisplayChangeListener {
	
	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**Identifier which maps this action to any request for this action. **/
	public static final String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.ChangeEditModeAction"; //$NON-NLS-1$
	
	BOMapEditor editor = null;

	/**
	 * Constructor.
	 * 
	 * @param part the associated part
	 */
	public ChangeEditModeAction(IEditorPart part) {
		super(part);
		setId(ACTION_ID);
		// The part must be a BOMapEditor, otherwise this cast throws.
		editor = (BOMapEditor)part;
		
		setTableToolbarProperties();
	}
	
	/**
	 * Registers this action as a display change listener of the editor.
	 */
	public void update() {
		super.update();
		// update() may be called many times; the contains check registers the listener only once.
		if (editor != null && !editor.getDisplayChangeListeners().contains(this)) {
			editor.addDisplayChangeListener(this);
		}
		
	}
	
	/**
	 * Removes this action from the editor's display change listeners.
	 */
	public void dispose() {
		super.dispose();			
		if (editor != null) {
			editor.removeDisplayChangeListener(this);
		}
	}
	
	public void run(){
		if (editor != null) {
			// The toolbar shows the mode being switched to, not the one in use now.
			int neweditMode = getToggledEditMode();
			updateToolbarProperties(neweditMode);
			MappingDisplayChangedEvent evnt = new MappingDisplayChangedEvent(MappingDisplayChangedEvent.EVENT_CHANGE_EDIT_MODE, null, new Integer(neweditMode));
			editor.fireDisplayChangeEvent(evnt);
		}
	}

	public void displayChanged(MappingDisplayChangedEvent event) {
		// the toolbar properties are already updated in run()
		event.getType();
	}

	
	protected void updateToolbarProperties(int editMode){
		if (editor != null) {
			int inactiveMode = editMode;
			// Mode 1 shows the table toolbar and mode 2 the graph toolbar; any other value leaves
			// the toolbar as it is.
			if (inactiveMode == 1){
				setTableToolbarProperties();
			} else if(inactiveMode == 2) {
				setGraphToolbarProperties();
			}
		}
	}
	
	protected void setTableToolbarProperties() {
		
		setToolTipText(BOMapUIPlugin.getResourceString("action.change.show.table"));	//$NON-NLS-1$		
		setHoverImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/show_table.gif")); //$NON-NLS-1$
		setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/show_table.gif")); //$NON-NLS-1$
		setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/show_table.gif")); //$NON-NLS-1$
	}
	
	protected void setGraphToolbarProperties() {
		setToolTipText(BOMapUIPlugin.getResourceString("action.change.show.graph"));	//$NON-NLS-1$		
		setHoverImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/show_diagram.gif")); //$NON-NLS-1$
		setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/show_diagram.gif")); //$NON-NLS-1$
		setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/show_diagram.gif")); //$NON-NLS-1$
	}
	
	/**
	 * Mode 1 switches to 2, and any other mode, including 2, switches to 1; without an editor the
	 * result is 1.
	 */
	protected int getToggledEditMode() {
		if (editor != null) {
			int curr = editor.getEditMode();
			 int toggled = 1;
			 if (curr == 1) {
				 toggled = 2;
			 }
			return toggled;
		}
		return 1;
	}
	
	/**
	 * @see org.eclipse.gef.ui.actions.WorkbenchPartAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {

		// if we don't have an editor we should not be enabled
		if (editor == null)
			return false;

		return true;
	}
}
