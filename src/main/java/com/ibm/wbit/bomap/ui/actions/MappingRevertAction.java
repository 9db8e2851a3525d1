/*
 * Reverts the map editor to its last saved contents and is enabled only while the editor has
 * unsaved changes.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.gef.ui.actions.EditorPartAction;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Action class to revert a map saved version
 */
public class MappingRevertAction extends EditorPartAction {
	private static final String copyright =
		"Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern();

    
    /**
     * Both strings are looked up once, when the class loads, and are then shared by every
     * instance.
     */
    public static final String ACTION_TEXT = BOMapUIPlugin.getResourceString("action.revert"); //$NON-NLS-1$
	public static final String ACTION_TOOLTIP = BOMapUIPlugin.getResourceString("action.revert.tooltip"); //$NON-NLS-1$
	

	public MappingRevertAction(IEditorPart editor, int style) {
		super(editor, style);
	}



	public MappingRevertAction(IEditorPart editor) {
		super(editor);
	}



    protected boolean calculateEnabled() {
        // Enabled exactly when the editor reports unsaved changes; a clean editor has nothing to
        // revert to.
        return getEditorPart().isDirty();
    }
    
	/**
	 * Reverts the editor to its saved contents.
	 */
	public void run() {
		((BOMapEditor)(getEditorPart())).doRevertToSaved(new NullProgressMonitor());
	}
	
	/**
	 * Initializes this action's text and images.
	 */
	protected void init() {
		super.init();
		// Uses the workbench's standard revert id, so the action can serve as the handler for the
		// global Revert entry.
		setId(ActionFactory.REVERT.getId());
		setText(ACTION_TEXT);
		setToolTipText(ACTION_TOOLTIP);
	}

}
