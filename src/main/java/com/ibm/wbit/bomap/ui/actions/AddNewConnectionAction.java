/*
 * An action that starts interactive connection creation in the mapping editor from a source edit
 * part. The caller sets that part with setEditPart before invoking run. run removes the editor's
 * grabby and activates a LinkResultConnectionTool backed by a BOMapTransformCreationFactory. It
 * then anchors the tool at the source part and marks the connection as not started by a drag.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapTransformCreationFactory;
import com.ibm.wbit.visual.utils.feedback.LinkResultConnectionTool;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.action.Action;

public class AddNewConnectionAction extends Action {
 
	public static final String copyright = "Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$

	/**
	 * This is the source of the connection; it stays null until setEditPart is called, and run
	 * passes whatever value it holds.
	 */
	protected EditPart fEditPart = null;
	protected BOMapEditor fEditor = null;
	public static final String ID = "com.ibm.wbit.bomap.uiadd_connection_action" ; //$NON-NLS-1$
	
	public AddNewConnectionAction(BOMapEditor editor) {
		fEditor = editor;
		
		setText(BOMapUIPlugin.getResourceString("action.add.connection.name"));
		setToolTipText (BOMapUIPlugin.getResourceString("action.add.connection.tooltip")); //$NON-NLS-1$
		setId(ID);
	}
	
	public void run() {
		// before we attempt the connection process, disable the grabby
		fEditor.getGrabbyManager().removeGrabby();

		BOMapTransformCreationFactory factory = new BOMapTransformCreationFactory();
		LinkResultConnectionTool tool = new LinkResultConnectionTool(factory, fEditor);
		GraphicalViewer viewer = fEditor.getGraphicalViewer();
		// Setting the edit domain's active tool routes further mouse input in the viewer to the
		// connection tool.
		viewer.getEditDomain().setActiveTool(tool);
		
		// The anchor comes from fEditPart, so setEditPart must be called before run.
		tool.setInitialAnchor(fEditPart, viewer);
		tool.setDragged(false);
	}

	public void setEditPart(EditPart ep) {
		fEditPart = ep;
	}

}
