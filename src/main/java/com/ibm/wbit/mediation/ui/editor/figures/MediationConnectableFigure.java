package com.ibm.wbit.mediation.ui.editor.figures;

import com.ibm.wbit.mediation.ui.MediationConstants;
import com.ibm.wbit.mediation.ui.editor.editparts.MediationConnectableEditPart;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Base class for a figure that can be associated with a source or target node.
 *  
 */
public class MediationConnectableFigure extends Figure {
    public static final String copyright = 
    			 "Licensed Material - Property of Example Vendor " +
                 " 5724-I66" +
                 " (C) Copyright Example Vendor Ltd 2005, 2007 - All Rights Reserved." +
                 " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
                 "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.".intern();
    /**
     * This may be null; paintFigure checks for that before asking for the grabby highlight.
     */
    protected MediationConnectableEditPart ownerEditPart;
    

    /*
     * Ghost Figures are figures for deleted source and target nodes.
     */
    protected boolean ghost = false;
    
    protected boolean selected = false;
	protected Image icon;
	protected Image iconDel;
	
	protected Color textColor;
	
    /**
     * Constructor
     * @param ownerEditPart 
     * @param ghost 
     */
	MediationConnectableFigure(MediationConnectableEditPart ownerEditPart, boolean ghost) {
		super();
		this.ownerEditPart = ownerEditPart;
		this.ghost = ghost;
	}
	
	/**
	 * The base class draws only the grabby highlight outline; subclasses paint their content and
	 * then call this.
	 */
	public void paintFigure(Graphics graphics) {
		if (this.ownerEditPart != null && this.ownerEditPart.isHighlightGrabbyFigure()) {
		    // Saving and restoring the graphics state keeps the highlight colour from reaching
		    // later drawing.
		    graphics.pushState();
		    graphics.setForegroundColor(MediationConstants.GRABBY_COLOR);
		    // The outline is drawn on a copy, shrunk by 2 pixels so the right and bottom edges
		    // stay inside the figure's bounds.
		    Rectangle box = getBounds().getCopy();
    		box.width = box.width - 2;
    		box.height = box.height - 2;	    		
    		graphics.drawRectangle(box);
  		    graphics.popState();  		    
		}
	}

    /**
     * Sets the ghost flag.  True means this is a ghost figure. 
     * 
     * @param ghost The ghost to set.
     */
    public void setGhost(boolean ghost) {
        this.ghost = ghost;
    }
    
	/**
     * @param icon The icon to set.
     */
    public void setIcon(Image icon) {
        this.icon = icon;
    }

    /**
     * @return Returns the selected flag.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * @param selected The selected flag to set.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * @param iconDel The iconDel to set.
     */
    public void setIconDel(Image iconDel) {
        this.iconDel = iconDel;
    }
    
    
}
