package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.figures.InputConnectionAreaFigure;

import org.eclipse.draw2d.IFigure;

/**
 * The connection area for the input side, drawn with an InputConnectionAreaFigure.
 *
 */
public class InputConnectionAreaEditPart extends ConnectionAreaEditPart {

	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Default constructor
     * 
     * @param editor the Editor for this EditPart
     */
	public InputConnectionAreaEditPart (BOMapEditor editor){
		super(editor);
	}

	protected IFigure createFigure () {
		// The figure is given this edit part as its owner.
		IFigure figure = new InputConnectionAreaFigure(this);
		return figure;
	}

	/**
	 * Left empty like the parent, so this area installs no edit policies either.
	 */
	protected void createEditPolicies () {

	}

}
