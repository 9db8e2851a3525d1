package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.figures.OutputConnectionAreaFigure;

import org.eclipse.draw2d.IFigure;

/**
 * The connection area for the right side of the editor where the
 * output business objects are displayed.
 * 
 */
public class OutputConnectionAreaEditPart extends ConnectionAreaEditPart{
	
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
	
	/**
	 * Constructor for a new object.
	 * @param editor the map editor
	 */
	public OutputConnectionAreaEditPart(BOMapEditor editor){
		super(editor);
	}
	
	/**
	 * Creates the figure for the connection area, just an <code>OutputConnectionAreaFigure</code>.
	 * @return the new figure.
	 */
	protected IFigure createFigure(){

		// The figure is handed this edit part so it can reach back to its controller.
		IFigure f = new OutputConnectionAreaFigure(this);

		return f;
	}
}
