/*
 * Draws a mapping connection as a polyline that starts light gray and non-opaque; reveal recolours
 * it and makes it opaque for a given colour, or restores the default look when passed null.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.RotatableDecoration;
import org.eclipse.swt.graphics.Color;

public class ConnectionFigure extends PolylineConnection {
	
    private static final String copyright = 
        "Licensed Material - Property of Example Vendor " +
        " " +
        "5724-I66 (C) Copyright Example Vendor 2005, 2007" +
        " - " +
        "All Rights Reserved. " +
        "Note to U.S. " +
        "Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Vendor.";
    
	private Color DEFAULT_CONNECTION_COLOR = ColorConstants.lightGray;
	
	protected Color fConnectionColor = DEFAULT_CONNECTION_COLOR;
	
	/**
	 * Constructor
	 */
	public ConnectionFigure() {	
		// The field initialisers run before this body, so fConnectionColor already holds the
		// light-gray default here.
		setForegroundColor(fConnectionColor);
		setOpaque(false);
	}
	
    public RotatableDecoration getTargetDecoration() {
        return super.getTargetDecoration();
    }
    
    public void validate() {
        super.validate();
    }


	public void reveal(Color color) {
		if(color == null){
			fConnectionColor = DEFAULT_CONNECTION_COLOR;
			setOpaque(false);
		} else {
			fConnectionColor = color;
			setOpaque(true);
		}		
		// Done after both branches because the polyline paints with its foreground colour;
		// changing fConnectionColor alone would not change the drawn line.
		setForegroundColor(fConnectionColor);
	}

}
