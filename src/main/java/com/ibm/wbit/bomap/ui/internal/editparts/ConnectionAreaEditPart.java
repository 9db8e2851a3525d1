package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;

/**
 * A connection area always contains source or target connection information. This class is subtyped
 * for the input side. The data objects that are contained as children of this ConnectionAreaEditPart
 * have visual representations, as they encompass the attribute nodes that can handle connections.
 *
 */
public class ConnectionAreaEditPart extends AbstractContainerEditPart {

    public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Default constructor
     * 
     * @param editor the Editor for this EditPart
     */
	public ConnectionAreaEditPart (BOMapEditor editor){
		super(editor);
	}

	/**
	 * A plain figure with no layout or painting of its own; children provide the visuals.
	 */
	protected IFigure createFigure () {
		IFigure figure = new Figure();
		return figure;
	}

	/**
	 * No edit policies, so the area itself handles no requests.
	 */
	protected void createEditPolicies () {
	}
}
