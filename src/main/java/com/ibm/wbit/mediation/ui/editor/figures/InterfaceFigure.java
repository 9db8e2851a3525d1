package com.ibm.wbit.mediation.ui.editor.figures;

import com.ibm.wbit.bo.ui.figures.GenericBOFigure;
import com.ibm.wbit.mediation.ui.MediationConstants;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceEditPart;

import java.util.List;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

/**
 * Implementation of graphical representation of an interface
 * in the editor.
 * 
 */
public class InterfaceFigure extends GenericBOFigure {
 
    
    protected InterfaceEditPart fOwner = null;
    
    protected boolean ghost = false;
    protected boolean selected = false;
    
    private boolean source = true;
    
    protected Image errorIcon  = null;
    protected Image nameLabelIconDeleted;
    protected Image nameLabelIcon;
    

    /**
     * Constructor
     * 
     */
    public InterfaceFigure(String name, InterfaceEditPart ownerEditPart) {
        // The owner must be non-null, because both the constructor and paintFigure call isDeleted
        // on it.
        fOwner = ownerEditPart;        
        
        // The dobj16 image is the icon for the deleted state and the obj16 image is the normal
        // one. Either can be replaced later through the setters.
        nameLabelIconDeleted = MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dobj16/interface_obj.gif"); //$NON-NLS-1$
        nameLabelIcon = MediationUIPlugin.getGraphicsProvider().getImage("icons/full/obj16/interface_obj.gif"); //$NON-NLS-1$
        
        setNodeName(name);
        
        setScrollable(false);
        
        // The ghost flag is read from the owner again on every paint, so setGhost only holds until
        // the next repaint.
        ghost = fOwner.isDeleted();
    }
        
    
    
    /**
     * Paint the figure
     * 
     * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
     */
    protected void paintFigure(Graphics graphics) {
        
        ghost = fOwner.isDeleted();
        
        if(ghost) {
            nodeNameLabel.setIcon(nameLabelIconDeleted);
            graphics.setLineStyle(SWT.LINE_DASH);
            setTextColor(MediationConstants.TEXT_COLOR_DELETED);
            
            // The error image is fetched once and then cached in the field for later paints.
            errorIcon = errorIcon == null ? 
                        MediationUIPlugin.getGraphicsProvider().getImage("icons/full/ctool16/error.gif") : //$NON-NLS-1$
                        errorIcon;
            
            setHeaderColor(MediationConstants.DEFAULT_NODE_COLOR);
            
            
            // The error icon sits at the right edge, one icon height below the top. For a 16x16
            // icon in bounds starting at (0,0) with width 200, it is drawn at (184,16).
            graphics.drawImage(errorIcon, 
                               bounds.x + bounds.width - errorIcon.getBounds().width, 
                               bounds.y + errorIcon.getBounds().height);
        }
        else {
            nodeNameLabel.setIcon(nameLabelIcon);
            graphics.setLineStyle(SWT.LINE_SOLID);
            setTextColor(MediationConstants.TEXT_COLOR);         
            
            // The header colour depends on the edit part's source flag, not on this figure's own
            // source field.
            if (fOwner.isSource()) 
                setHeaderColor(MediationConstants.INTERFACE_HEADER_SOURCE_COLOR);
            else 
                setHeaderColor(MediationConstants.INTERFACE_HEADER_TARGET_COLOR);

            
        }
        
        // border color reflects the selection state
        if (isSelected())
            setBorderColor(MediationConstants.BORDER_SELECTED_COLOR);
        else    
            setBorderColor(MediationConstants.INTERFACE_BORDER_COLOR);
            
        // The super call comes last so that the icon, text, header and border settings made above
        // are used when the base figure paints.
        super.paintFigure(graphics);
    } // paintFigure
    
    
    
    /**
     * Override <code>getPreferredBodySize</code> method to pick max width of 
     * all child operations so that they line up nicely.
     * 
     * @see com.ibm.wbit.bo.ui.figures.GenericBOFigure#getPreferredBodySize()
     */
    public Dimension getPreferredBodySize() 
    {
        int height = 0;
        int width = 0;
        Dimension size = null;
        
        List l = getChildren();
        
        // Width is the widest child and height is the sum of the children, so three 20-high
        // operations of widths 80, 120 and 100 give 120x60.
        for (int i = 0; i < l.size(); i++) {
            Object child = l.get(i);

            // Only operation and parameter figures count
            // toward the body size.
            if (child instanceof InterfaceOperationFigure || 
               (child instanceof ParameterFigure)) {
                size = ((IFigure) child).getPreferredSize();
                width = Math.max(width, size.width);
                height += size.height;   
            }   
        }
                
        return new Dimension(width, height);    
        
    } // getPreferredBodySize
    
    
    
    
    /**
     * Set Owning Interface editpart
     * 
     * @param ip
     */
    protected void setOwner(InterfaceEditPart ip) {
        fOwner = ip;
    }
    
    
    /**
     * Get owning interface editpart
     * 
     * @return <code>InterfaceEditPart</code>
     */
    public InterfaceEditPart getOwner() {
        return fOwner;
    }
    
    
    /**
     * Set state of ghost, i.e., deleted
     * 
     * @param b
     */
    public void setGhost(boolean b) {
        ghost = b;
    }
    
    
    /**
     * Return selected state
     * 
     * @return <code>true</code> if selected
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Set selected state
     * 
     * @param b
     */
    public void setSelected(boolean b) {
        selected = b;
    }
    
    
    
    /** 
     * Indicator for either source or target
     * 
     * @return <code>true</code> if source
     */
    public boolean isSource() {
        return source;
    }
    
    
    /**
     * Set flag indicating either source or target
     * 
     * @param b
     */
    public void setSource(boolean b) {
        source = b;
    }

    
    /**
     * Set deleted label icon after creation.
     * @param newIcon
     */
    public void setNameLabelIconDeleted(Image newIcon) {
        nameLabelIconDeleted = newIcon;
    }
    
    
    /**
     * Set normal label icon after creation
     * @param newIcon
     */
    public void setNameLabelIcon(Image newIcon) {
        nameLabelIcon = newIcon;
    }
   
}
