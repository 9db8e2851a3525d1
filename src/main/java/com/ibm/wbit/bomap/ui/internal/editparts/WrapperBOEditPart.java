/*
 * Edit part with a plain, empty Draw2D figure, no edit policies and no model children, since the
 * inherited getModelChildren in GEF returns an empty list; it therefore acts as a bare container
 * in the viewer.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public class WrapperBOEditPart extends AbstractGraphicalEditPart {
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$
	BOMapEditor fEditor = null;
	public WrapperBOEditPart(BOMapEditor editor) {
		fEditor = editor;
	}

	protected IFigure createFigure() {
		Figure fig = new Figure();
		return fig;		
	}

	/**
	 * Creates EditPolicies
	 */
	protected void createEditPolicies() {
	}

	/**
	 * Returns a list of models
	 * 
	 * @return List
	 */
	protected List getModelChildren() {
		return super.getModelChildren();
	}
}
