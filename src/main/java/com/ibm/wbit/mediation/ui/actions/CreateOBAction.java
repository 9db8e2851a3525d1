/*
 * Context-menu action bound to a single edit part. When run, it replaces the active tool of the
 * current mediation graphical editor with a LinkResultConnectionTool fed by an OBCreationFactory.
 * It then fixes the connection's starting anchor at the stored edit part, so the link begins from
 * where the action was invoked.
 */
package com.ibm.wbit.mediation.ui.actions;

import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.visual.utils.feedback.LinkResultConnectionTool;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.action.Action;

public class CreateOBAction extends Action {

	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * The edit part the action was opened on; run uses it as the initial anchor of the new link.
	 */
	EditPart fEditPart; 
	/**
	 * @param text
	 */
	public CreateOBAction(String text, EditPart editPart) {
		super(text);
		fEditPart = editPart;
	}
	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() {
		//When this action is called on a port, switch to link result transform creation tool
		OBCreationFactory creationFactory = new OBCreationFactory();
		// Requires an active mediation graphical editor; a null result would fail with
		// NullPointerException when the viewer is read below.
		MediationEditor medEditor = MediationUtils.getActiveMediationGraphicalEditorPart();
		LinkResultConnectionTool linkTool = new LinkResultConnectionTool(creationFactory, medEditor);
		
		GraphicalViewer graphicalViewer = medEditor.getGraphicalViewer();
		// Installing the tool in the viewer's edit domain makes it receive that viewer's following
		// mouse events; the anchor is set only after the tool is active.
		graphicalViewer.getEditDomain().setActiveTool(linkTool);
		
		// The same viewer that hosts the tool is passed along with the edit part, so the anchor is
		// resolved in that viewer.
		linkTool.setInitialAnchor(fEditPart, graphicalViewer);
		linkTool.setDragged(false);
	}

}
