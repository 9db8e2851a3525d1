/*
 * Opens the relationship designer on the file behind a relationship that the caller set with
 * setRelationshipToEdit. run shows a wait cursor on the editor's shell, resolves the relationship
 * to a file through ResourceUtils, opens that file in the designer on the editor's workbench page,
 * and restores the cursor afterwards. A failed open is logged rather than shown to the user.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.ResourceUtils;
import com.ibm.wbit.relationshipdesigner.editors.RelationshipDesigner;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.Cursors;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Worker action to invoke the relationship designer on the selected relationship
 * 
 */
public class MappingEditRelationshipAction extends Action {
    public final static String copyright =
        "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.".intern();


	protected BOMapEditor fEditor = null;
	protected Relationship fRelationshipToEdit = null;
	
	public MappingEditRelationshipAction(BOMapEditor editor) {
   		super(BOMapUIPlugin.getResourceString("contextmenu.editRelationship")); //$NON-NLS-1$
   		fEditor = editor;
	}
	
	public void setRelationshipToEdit(Relationship relationship) {
		fRelationshipToEdit = relationship;
	}

    public void run() {
    	try {
            // set the cursor before invoke the editor open
            fEditor.getSite().getShell().setCursor(Cursors.WAIT);
            
            // open relationship designer on the selected relationship
            IFile file = ResourceUtils.getRelationshipFileFromRelationship(fRelationshipToEdit);
            // When no file is found the action does nothing beyond the cursor change.
            if (file != null) {
                try {
                    fEditor.getSite().getPage().openEditor(new FileEditorInput(file), RelationshipDesigner.ID);
                }
                catch (PartInitException e) {
                    // The failure goes to the plug-in log as an error status with code 0 and the
                    // exception attached, so the user sees no dialog.
                    Status status = new Status(IStatus.ERROR,"com.ibm.wbit.bomap.ui",0,"openEditor", e); //$NON-NLS-1$ //$NON-NLS-2$
                    BOMapUIPlugin.getDefault().getLog().log(status);
                }
            }
        }
        finally {
            // Runs even when the lookup or the open throws, so the shell does not keep the wait
            // cursor; null sets the shell back to its default cursor.
            fEditor.getSite().getShell().setCursor(null);
        }
    }
}
