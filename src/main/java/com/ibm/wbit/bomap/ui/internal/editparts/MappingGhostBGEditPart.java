package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bo.ui.figures.GenericBOFigure;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

/**
 * Represents a business graph root object that opens at the business graph root.
 */
public class MappingGhostBGEditPart extends MappingBGEditPart {

	public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Examplesoft Corp.".intern(); //$NON-NLS-1$
	
	/**
	 * Constructor.
	 * @param editor The parent BOMapEditor.
	 */
	public MappingGhostBGEditPart(BOMapEditor editor) {
		super(editor);
	}
	
	/**
	 * Show the ghost business graph icon.
	 */
	protected void refreshVisuals() {
		// The ghost icon is set after the parent refresh so that it replaces any icon set there.
		super.refreshVisuals();
		GenericBOFigure figure = (GenericBOFigure) getFigure();
		if (isTarget()) {
			figure.setNodeNameIcon(BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.ghost_output_bg_obj_outline")); //$NON-NLS-1$
		} else {
			figure.setNodeNameIcon(BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.ghost_input_bg_obj_outline")); //$NON-NLS-1$
		}
	}

	/**
	 * Override to do nothing.
	 * @see com.ibm.wbit.bomap.ui.internal.editparts.MappingBGEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
	}
}
