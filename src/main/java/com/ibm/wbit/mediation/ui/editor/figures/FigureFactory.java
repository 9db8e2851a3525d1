package com.ibm.wbit.mediation.ui.editor.figures;

import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;

/**
 * Factory for figures.
 * 
 */
public class FigureFactory {
   
    private static final String copyright = 
        "Licensed Material - Property of Example Vendor  5724-I66 " + //$NON-NLS-1$
        "(C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ $NON-NLS-2$
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$
    

    /**
     * Create a new PolylineConnection
     **/
    static public PolylineConnection createNewBendableWire() {
        // This plain polyline has no end decorations, unlike createNewWire.
        PolylineConnection connection = new PolylineConnection();
        return connection;
    }
    
    /**
     * Create a new Wire with an arrow decoration at both ends
     * @return the new connection
     */
    static public PolylineConnection createNewWire() {
        PolylineConnection connection = new PolylineConnection();
        PolygonDecoration d = new PolygonDecoration();
        // The source end uses the inverted tip so the arrows at the two ends point in opposite
        // directions. Each decoration is scaled 5 along the line and 2.5 across it.
        d.setTemplate(PolygonDecoration.INVERTED_TRIANGLE_TIP);
        d.setScale(5,2.5);
        connection.setSourceDecoration(d);
        // A second decoration object is needed because a figure can belong to only one parent
        // connection at a time.
        d = new PolygonDecoration();
        d.setTemplate(PolygonDecoration.TRIANGLE_TIP);
        d.setScale(5, 2.5);
        connection.setTargetDecoration(d);
        return connection;
    }

}
