package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bo.ui.figures.GenericBOFigure;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BOSelectionFeedbackPolicy;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;

/**
 * Represents a root business object that opens at the business object root.
 */
public class MappingGhostDataObjectEditPart extends MappingDataObjectEditPart {
	
	public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Examplesoft Corp.".intern(); //$NON-NLS-1$
	
	/**
	 * Constructor.
	 * @param editor The parent BOMapEditor.
	 */
	public MappingGhostDataObjectEditPart(BOMapEditor editor) {
		super(editor);
	}	

	/**
	 * Install only the selection feedback policy.
	 * @see com.ibm.wbit.bomap.ui.internal.editparts.MappingDataObjectEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
		// Only selection feedback is installed; without the drag and navigation policies, this
		// ghost object cannot start connections.
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new BOSelectionFeedbackPolicy(fEditor));
	}	
	
	/**
	 * Create the figure for the ghost generic business object, drawn
	 * in white with light grey text.
	 */
	protected IFigure createFigure() {
		// This figure is a plain GenericBOFigure, not a MappingDataObjectFigure, so the inherited
		// casts in refreshVisuals and getGrabbyLocation would throw ClassCastException on it.
		GenericBOFigure figure = new GenericBOFigure();
		figure.setBackgroundColor(ColorConstants.white);
		figure.setFillColor(ColorConstants.white);
		figure.setHeaderColor(ColorConstants.white);
		figure.setTextColor(ColorConstants.lightGray);
		return figure;
	}
	
	/**
	 * Override to remove children which are filtered out.
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */
	protected List getModelChildren() {
		return MappingUtils.getGhostChildren(fEditor, this.getModel(), null);
	}
}
