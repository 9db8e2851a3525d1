/*
 * Paints one operation row inside an interface figure: a filled, bordered rectangle with an icon
 * at the left and the operation name beside it. The ghost flag, icons, text colour and selection
 * state come from MediationConnectableFigure. A deleted operation is drawn with a dashed line
 * style, the deleted text colour and the deleted icon. A selected live operation is given one
 * background colour for a source and another for a target.
 */
package com.ibm.wbit.mediation.ui.editor.figures;

import com.ibm.wbit.mediation.ui.MediationConstants;
import com.ibm.wbit.mediation.ui.editor.editparts.MediationConnectableEditPart;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

/**
 * Graphical depiction of Operations in an Interface
 * 
 *
 */
public class InterfaceOperationFigure extends MediationConnectableFigure {
    
	
    private static final String copyright = 
        "Licensed Material - Property of Example Vendor  5724-I66 " + //$NON-NLS-1$
        "(C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ $NON-NLS-2$
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$  
        "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();  //$NON-NLS-1$
    
    private String opName;
    /**
     * Only chooses between the source and target selection colours.
     */
    private boolean sourceOperation;
    
    /**
     * Constructor
     * 
     * @param opName - name of the operation
     * @param ghost - indicates in removed state
     * @param source - indicates a source operation
     * @param ownerEditPart - owning editpart of this figure
     */
    public InterfaceOperationFigure(String opName, boolean ghost, boolean source, MediationConnectableEditPart ownerEditPart) {
        super(ownerEditPart, ghost);
    	
        this.opName = opName;
        sourceOperation = source;
    }
   

    /**
     * Paint the figure
     */
    public void paintFigure(Graphics g) {
        
        // Ghost is set once in the superclass constructor from the constructor argument; nothing
        // here refreshes it.
        if (ghost) {
            g.setLineStyle(SWT.LINE_DASH);
            textColor = MediationConstants.TEXT_COLOR_DELETED;
        }
        else {
            g.setLineStyle(SWT.LINE_SOLID);
            textColor = MediationConstants.TEXT_COLOR;
            if (isSelected()) {
            	if(sourceOperation)
            		g.setBackgroundColor(MediationConstants.INTERFACE_OPERATION_SOURCE_SELECTED_COLOR);
            	else
            		g.setBackgroundColor(MediationConstants.INTERFACE_OPERATION_TARGET_SELECTED_COLOR);
            }
            else 
            	g.setBackgroundColor(MediationConstants.INTERFACE_OPERATION_COLOR);
        }
        
        
        Dimension textDim    = FigureUtilities.getTextExtents(opName, g.getFont());
        Rectangle bounds     = this.getBounds();
        Dimension totalDim   = this.getPreferredSize(); 
        // The rectangle is 3 px narrower and 1 px shorter than the bounds so its outline stays
        // inside them; for example, bounds of 100x20 give 97x19.
        Rectangle borderRect = new Rectangle(bounds.x, bounds.y, bounds.width - 3, bounds.height - 1);
        
        g.setForegroundColor(MediationConstants.DEFAULT_NODE_COLOR);
                
        // The name starts 4 px after the icon's right edge: at x 10 with a 16 px icon, the icon
        // spans 12 to 28 and the text starts at 32.
        int nameX = (this.getLocation()).x + icon.getBounds().width + 6;
        // Centres the text in the preferred height; with height 20 and text height 15 the offset
        // is (20-15-1)/2 = 2, and the icon uses the same y.
        int iconY = bounds.y + (totalDim.height - textDim.height - 1) / 2 ;
		g.setForegroundColor(MediationConstants.INTERFACE_OPERATION_BORDER_COLOR);
        // The rectangle is filled before its outline is drawn, so the border stays visible on top.
        g.fillRectangle(borderRect);
        g.drawRectangle(borderRect);
        
        // icon is drawn just inside the left border
        if (ghost)
            g.drawImage(iconDel, bounds.x + 2, iconY);
        else
            g.drawImage(icon, bounds.x + 2, iconY);
        
        g.setForegroundColor(textColor);        
        g.drawString(opName, nameX, iconY);
        // restoreState returns the Graphics settings to the last saved state, so the line style
        // and colours set above do not carry into super.paintFigure.
        g.restoreState();
        super.paintFigure(g);
    } // paintFigure
    
    
    //--------------------------------------------------------- Helper Methods
    
    public String getOpName() {
    	return opName;
    }
    
    public Image getIcon() {
    	// Returns the normal icon even when the figure is a ghost.
    	return icon;
    }
}
