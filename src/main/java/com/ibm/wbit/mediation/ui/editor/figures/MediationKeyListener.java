/*
 * Receives draw2d key events and makes no change in response: keyPressed copies the event's key
 * code into a local and returns, and keyReleased has an empty body.
 */
package com.ibm.wbit.mediation.ui.editor.figures;

import org.eclipse.draw2d.KeyEvent;
import org.eclipse.draw2d.KeyListener;

/**
 * Class for handling key strokes.
 * 
 */
public class MediationKeyListener implements KeyListener {
    public static final String copyright = 
    			 "Licensed Material - Property of Example Vendor " +
                 " 5724-I66" +
                 " (C) Copyright Example Vendor Ltd 2005, 2007 - All Rights Reserved." +
                 " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
                 "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.".intern();

    /*
     * (non-Javadoc)
     * @see org.eclipse.draw2d.KeyListener#keyPressed(org.eclipse.draw2d.KeyEvent)
     */
    public void keyPressed(KeyEvent e) {
        int keycode = e.keycode;
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.draw2d.KeyListener#keyReleased(org.eclipse.draw2d.KeyEvent)
     */
    public void keyReleased(KeyEvent e) {
    }
}
