/*
 * Opens another map editor on the map file that a submap refers to, once the caller has set the
 * submap with setSubMapToEdit. run shows a wait cursor, finds the file through ResourceUtils,
 * opens it on the current editor's workbench page and restores the cursor in a finally block. A
 * PartInitException is written to the plug-in log instead of being shown.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbiserver.map.plugin.model.Submap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.ResourceUtils;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.Cursors;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Worker action to invoke map editor on the selected mapping
 * 
 */
public class MappingEditSubmapAction extends Action {
    public final static String copyright =
        "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.".intern();


	protected BOMapEditor fEditor = null;
	protected Submap fSubmapToEdit = null;
	
	public MappingEditSubmapAction(BOMapEditor editor) {
   		super(BOMapUIPlugin.getResourceString("contextmenu.editBOMap")); //$NON-NLS-1$
   		fEditor = editor;
	}
	
	public void setSubMapToEdit(Submap submap) {
		fSubmapToEdit = submap;
	}

    public void run() {
    	try {
            // set the cursor before invoke the editor open
            fEditor.getSite().getShell().setCursor(Cursors.WAIT);
            
            // open a new map editor on the selected submap
            IFile file = ResourceUtils.getBOMapFileFromSubmap(fSubmapToEdit);
            // A submap that resolves to no file leaves the workbench unchanged; only the cursor
            // changes briefly.
            if (file != null) {
                try {
                    // The editor id is passed as a literal string and must match the id under
                    // which the map editor is registered, or the open fails.
                    fEditor.getSite().getPage().openEditor(new FileEditorInput(file), "com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor"); //$NON-NLS-1$
                }
                catch (PartInitException e) {
                    Status status = new Status(IStatus.ERROR,"com.ibm.wbit.bomap.ui",0,"openEditor", e); //$NON-NLS-1$ //$NON-NLS-2$
                    BOMapUIPlugin.getDefault().getLog().log(status);
                }
            }
        }
        finally {
            // Restores the default cursor whether the open succeeded, failed or threw.
            fEditor.getSite().getShell().setCursor(null);
        }
    }
}
