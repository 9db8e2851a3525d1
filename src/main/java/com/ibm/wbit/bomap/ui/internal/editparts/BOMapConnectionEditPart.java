/*
 * Draws one mapping connection in the graph view as a ConnectionFigure, with endpoint editing, a
 * hover tooltip and an accessible name. The model is expected to be a SingleConnectionType.
 * createFigure attaches the mouse motion listener field, which asks HoverHelperManager for text on
 * each hover. The accessible edit part formats the connection.from.to resource string from the
 * property map's inputs and first output. getBOMapConnectionCompositeEditPart uses the viewer's
 * edit part registry to reach the composite part of the mapping that this connection belongs to.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.SingleConnectionType;
import com.ibm.wbit.bomap.ui.hoverhelp.HoverHelperManager;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.figures.ConnectionFigure;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;
import org.eclipse.swt.accessibility.AccessibleEvent;

public class BOMapConnectionEditPart extends AbstractConnectionEditPart
{
    private static final String copyright = 
        "Licensed Material - Property of Example  5724-I66 (C) " +
        "Copyright Example Corporation 2005, 2007 - All Rights Reserved. " + 
        "Note to U.S. Government Users Restricted Rights - " + 
        "Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.".intern();
    
    /**
     * Created on first request by getAccessibleEditPart and reused afterwards, so each connection
     * part has at most one accessible part.
     */
    protected BOMapConnectionAccessibleEditPart fAccessibleConnection = null;
    
    /**
     * Editor handed in by the factory that created this part.
     */
    protected BOMapEditor fEditor = null;
    
    public BOMapConnectionEditPart( BOMapEditor aEditor )
    {
        super();
        fEditor = aEditor;
    }
    
    /**
     * @see org.eclipse.gef.EditPart#getAccessibleEditPart()
     */
    protected org.eclipse.gef.AccessibleEditPart getAccessibleEditPart()
    {
        if (fAccessibleConnection == null)
            fAccessibleConnection = new BOMapConnectionAccessibleEditPart(this);
        return fAccessibleConnection;
    }
    
    protected void createEditPolicies()
    {
        // Allows the removal of the connection model element
        installEditPolicy(EditPolicy.CONNECTION_ENDPOINTS_ROLE, new ConnectionEndpointEditPolicy());
    }

    /**
     * The listener has to be attached when the figure is built, because its hover handler only
     * acts when the event source equals getFigure().
     */
    protected IFigure createFigure()
    {
        ConnectionFigure connection = new ConnectionFigure();
        connection.addMouseMotionListener(fMouseMotionListener);
        return connection;
    }
	
    /**
     * Returns the composite part for this connection's MappingType. Returns null when the model
     * has no mapping type, or when the registry holds no BOMapConnectionCompositeEditPart for it.
     * The model is cast to SingleConnectionType without a check.
     */
    protected BOMapConnectionCompositeEditPart getBOMapConnectionCompositeEditPart()
    {
        MappingType iMappingElement = ((SingleConnectionType) getModel()).getMappingType();
        
        if (iMappingElement != null)
        {
            // The registry maps model objects to their edit parts, so the mapping model itself is
            // the lookup key.
            Map registry = getViewer().getEditPartRegistry();
            Object objEditPart = registry.get(iMappingElement);
            if ((null != objEditPart) && (objEditPart instanceof BOMapConnectionCompositeEditPart))
                return (BOMapConnectionCompositeEditPart) objEditPart;
        }
        
        return null;
    }
    
    /**
     * Supplies the screen-reader name of the connection as "from inputs to output" text.
     */
    protected static class BOMapConnectionAccessibleEditPart extends AccessibleGraphicalEditPart
    {
        final BOMapConnectionEditPart owner;
        protected BOMapConnectionAccessibleEditPart(BOMapConnectionEditPart owner)
        {
            // AccessibleGraphicalEditPart is an inner class of GEF's graphical edit part, so its
            // constructor must be qualified with the enclosing instance, here the owner.
            owner.super();
            this.owner = owner;
        } // -- BOMapConnectionAccessibleEditPart
        
        public void getName(AccessibleEvent e)
        {
            String sFrom = ""; //$NON-NLS-1$
            String sTo = ""; //$NON-NLS-1$
            
            // A model that is not a single connection gets the fixed connection.no.mapping text
            // instead.
            if (owner.getModel() instanceof SingleConnectionType)
            {
                PropertyMap propertyMapElement = ((SingleConnectionType) owner.getModel()).getPropertyMap();
                List outputs = null;
                
                // Input names are joined with commas and no spaces, so inputs A and B give "A,B".
                // An input that is neither an attribute nor a data object adds no name but still
                // gets a separator.
                List inputs = MappingConnectionUtils.getPropertyMapModelObjectInputs(propertyMapElement);
                int iSize = inputs.size();
                for (int i = 0; i < iSize; ++i)
                {
                    Object input = inputs.get(i);
                    if (input instanceof AttributeType)
                        sFrom += XSDUtils.getDisplayName(((AttributeType) input).getAttributeModel());
                    else if (input instanceof DataObjectType)
                        sFrom += XSDUtils.getDisplayName(((DataObjectType) input).getComplexTypeDefinition());
                    
                    // No comma follows the last input, so a single input gives just its name.
                    if (i != (iSize - 1))
                        sFrom += ","; //$NON-NLS-1$
                }
                
                outputs = MappingConnectionUtils.getPropertyMapModelObjectOutputs(propertyMapElement);
                // Only the first output is used to name the target.
                Object output = outputs.get(0);
                if (output instanceof AttributeType)
                    sTo += XSDUtils.getDisplayName(((AttributeType) output).getAttributeModel());
                else if (output instanceof DataObjectType)
                    sTo += XSDUtils.getDisplayName(((DataObjectType) output).getComplexTypeDefinition());
                
                // sFrom fills argument 0 and sTo fills argument 1 of the resource pattern.
                e.result = MessageFormat.format(BOMapUIPlugin.getResourceString("connection.from.to"), //$NON-NLS-1$
                    new String[] { sFrom, sTo });
            }
            else
                e.result = BOMapUIPlugin.getResourceString("connection.no.mapping"); //$NON-NLS-1$
        } // -- getName
    } // -- class BOMapConnectionAccessibleEditPart
    
    // Shows the hover text of the model as the figure's tooltip
    protected MouseMotionListener fMouseMotionListener = new MouseMotionListener.Stub() {

        // The model is read at hover time, so the tooltip reflects later model changes. A null
        // hover text removes the tooltip.
        public void mouseHover(MouseEvent me) {
            if (me.getSource().equals(getFigure())) {
                
                Object obj = getModel();
                
                String toolTipText = HoverHelperManager.getHoverText(obj);
                if (toolTipText == null) {
                    getFigure().setToolTip(null);
                } else {
                    Label toolTipLabel = new Label(toolTipText);
                    getFigure().setToolTip(toolTipLabel);
                }
            }
        }
        
    };
    
}
