/*
 * Context-menu action tied to one edit part. On run it makes a LinkResultConnectionTool, backed by
 * a PMCreationFactory, the active tool of the current mediation graphical editor. The tool's
 * starting anchor is then set to the stored edit part, so the new link originates there.
 */
package com.ibm.wbit.mediation.ui.actions;

import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.visual.utils.feedback.LinkResultConnectionTool;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.action.Action;

public class CreatePMAction extends Action {

	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Edit part captured at construction; run anchors the new link at it.
	 */
	EditPart fEditPart; 
	/**
	 * @param text
	 */
	public CreatePMAction(String text, EditPart editPart) {
		super(text);
		fEditPart = editPart;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() {
		//When this action is called on a port, switch to link result transform creation tool
		PMCreationFactory creationFactory = new PMCreationFactory();
		// The action depends on an active mediation graphical editor; without one the viewer
		// lookup below fails with NullPointerException.
		MediationEditor medEditor = MediationUtils.getActiveMediationGraphicalEditorPart();
		LinkResultConnectionTool linkTool = new LinkResultConnectionTool(creationFactory, medEditor);
		
		GraphicalViewer graphicalViewer = medEditor.getGraphicalViewer();
		// The tool is made active in the viewer's edit domain first, so it takes over that
		// viewer's input, and only then is it given its anchor.
		graphicalViewer.getEditDomain().setActiveTool(linkTool);
		
		// The link starts from fEditPart, resolved against the same viewer the tool runs in.
		linkTool.setInitialAnchor(fEditPart, graphicalViewer);
		linkTool.setDragged(false);
	}

}
