package com.ibm.wbit.bomap.ui.internal.figures;

import org.eclipse.draw2d.FigureListener;
import org.eclipse.draw2d.IFigure;

/**
 * A simple extension of Connection Figure that allows it to subscribe to figure movement events from
 * its parent.
 */
public class ConnectionSelectionFigure extends ConnectionFigure implements FigureListener{
	
    public static final String copyright = 
        "Licensed Material - Property of Example Vendor " +
        " " +
        "5724-I66 (C) Copyright Example Vendor 2005, 2007" +
        " - " +
        "All Rights Reserved. " +
        "Note to U.S. " +
        "Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Vendor.";
    

	/* (non-Javadoc)
	 * @see org.eclipse.draw2d.FigureListener#figureMoved(org.eclipse.draw2d.IFigure)
	 */
	public void figureMoved(IFigure source) {
		// This takes over the source connection's route, so the selection figure follows it
		// whenever it moves.
		if(source instanceof ConnectionFigure){
			this.setPoints(((ConnectionFigure)source).getPoints());
		}

	}

}
