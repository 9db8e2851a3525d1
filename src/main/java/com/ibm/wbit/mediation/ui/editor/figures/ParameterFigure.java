/*
 * Paints a parameter row as a bordered box holding an icon, the parameter name on the left and its
 * type right-aligned. A ghost figure gets a dashed line, the deleted text colour and the deleted
 * icon; otherwise the background follows the selection flag. After its own drawing it calls the
 * base paint, which adds a highlight rectangle when the owner edit part asks for one.
 */
package com.ibm.wbit.mediation.ui.editor.figures;

import com.ibm.wbit.mediation.ui.MediationConstants;
import com.ibm.wbit.mediation.ui.editor.editparts.MediationConnectableEditPart;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Figure for a parameter.
 * 
 *
 */
public class ParameterFigure extends MediationConnectableFigure {
	public static final String copyright = 
	    			 "Licensed Material - Property of Example Vendor " +
	                 " 5724-I66" +
	                 " (C) Copyright Example Vendor Ltd 2005, 2007 - All Rights Reserved." +
	                 " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
	                 "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.".intern();
    
    private String parameterName;
    private String parameterType;

    /**
     * Constructor
     * @param name 
     * @param type 
     * @param ghost 
     * @param ownerEditPart 
     */
    public ParameterFigure(String name, String type, boolean ghost, MediationConnectableEditPart ownerEditPart) {
        super(ownerEditPart,ghost);
        this.parameterName = name;
        this.parameterType = type;
    }
    
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
     */
    public void paintFigure(Graphics graphics) {
       
    	// The ghost branch sets no background colour, so the fill uses whatever colour the
    	// graphics already hold.
    	if (ghost){
            graphics.setLineStyle(Graphics.LINE_DASH);
            textColor = MediationConstants.TEXT_COLOR_DELETED;
        }
        else{
        	graphics.setLineStyle(Graphics.LINE_SOLID);
            textColor = MediationConstants.TEXT_COLOR;
            
            //paint selection
            if (isSelected()){
            	graphics.setBackgroundColor(MediationConstants.PARAMETER_SELECTION_COLOR);
            }
            else{
            	graphics.setBackgroundColor(MediationConstants.DEFAULT_NODE_COLOR);
            }
        }
    	
    	// A null name is replaced in the field itself, so getParameterName returns an empty string
    	// after the first paint.
    	if (parameterName == null){
    		parameterName = ""; //$NON-NLS-1$
    	}
    	
        Dimension nameStringExtents = FigureUtilities.getTextExtents(parameterName, graphics.getFont());
        
    	Rectangle bounds = getBounds(); //tree node
        Dimension boxSize = getPreferredSize();
            
        // The box is inset by 3 and 1 pixels so the border lines stay within the figure's bounds.
        Rectangle box = new Rectangle(bounds.x, bounds.y, bounds.width - 3, bounds.height - 1);
        
        graphics.setForegroundColor(MediationConstants.DEFAULT_NODE_COLOR);
        
        // The normal icon must be set even for a ghost, because its width places the name; a
        // 16-pixel icon puts the name 22 pixels right of the left edge.
        int labelX = getLocation().x + this.icon.getBounds().width + 6;
        // The text is centred in the preferred height: a height of 20 with 14-pixel text gives an
        // offset of 3.
        int labelY = bounds.y + (boxSize.height - nameStringExtents.height)/2;
      
        //draw the box for the node
        graphics.setForegroundColor(MediationConstants.INTERFACE_OPERATION_BORDER_COLOR);
        graphics.fillRectangle(box);
        graphics.drawRectangle(box);
        
        //draw the little icon
        if (ghost)
        	graphics.drawImage(iconDel, bounds.x+2, labelY);
        else
        	graphics.drawImage(icon, bounds.x+2, labelY);
        
        //draw the label
        graphics.setForegroundColor(textColor);
        graphics.drawString(parameterName, labelX, labelY);
        
        //calculate the size and location of the string
        Dimension typeStringExtents = FigureUtilities.getTextExtents(parameterType, graphics.getFont());

        //draw the type string - align right
        labelX = getLocation().x + bounds.width - typeStringExtents.width - 4;
        // The type is right-aligned 4 pixels in: a width of 200 and a 50-pixel type string start
        // it at x+146.
        graphics.drawString(parameterType, labelX, labelY);

        graphics.restoreState();
        
        super.paintFigure(graphics);
    }

    /**
     * @return Returns the parameterName.
     */
    public String getParameterName() {
        return parameterName;
    }
}
