/*
 * Edit part for a target terminal, the small node where one mapping connection ends in a
 * container. The terminal can only end a connection, never start one: its model target connections
 * are the single connection type held by its TargetTerminalType, and both source-anchor lookups
 * return null. Both target-anchor lookups create one MappingTargetAnchor on first use and then
 * share it.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.TargetTerminalType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.figures.TargetTerminalFigure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.Request;

/**
 * This is the edit part for target terminal.
 */
public class TargetTerminalEditPart extends MappingTerminalEditPart {
    
    /** Copyright notice */
    public static final String copyright =
        "Licensed Material - Property of Example Vendor " +
        " 5724-I66 (C) Copyright Example Vendor " +
        "2005, 2007 - All Rights Reserved. Note to U.S. " +
        "Government Users Restricted Rights - Use, duplication " +
        "or disclosure restricted by GSA ADP Schedule Contract " +
        "with Example Vendor.".intern();
    
    /**
     * Constructor
     * parameter editor - BOMapEditor
     */
    public TargetTerminalEditPart(BOMapEditor editor) {
        super(editor);
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
     */
    protected IFigure createFigure() {
        return new TargetTerminalFigure(this, 
                BOMapUIPlugin.getGraphicsProvider().getImage(
                "com.ibm.wbit.bomap.ui.target_terminal_obj"));
    }
    
    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getModelTargetConnections()
     */
    protected List getModelTargetConnections() {
        // The list always holds exactly one entry, the connection this terminal was created for,
        // so GEF draws one incoming connection.
        List result = new ArrayList();
        TargetTerminalType targetTerminal = (TargetTerminalType)getModel();
        result.add(targetTerminal.getConnectionType());
        return result;
    }
    
    /**
     * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(ConnectionEditPart)
     */
    public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
        // A null anchor means no connection can start from this terminal.
        return null;
    }

    /**
     * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(Request)
     */
    public ConnectionAnchor getSourceConnectionAnchor(Request request) {
        return null;
    }

    /**
     * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(ConnectionEditPart)
     */
    public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
        // The anchor is created lazily in the inherited field because the figure must already
        // exist, and both overloads then return the same instance.
        if (fTargetAnchor == null)
            fTargetAnchor = new MappingTargetAnchor(getFigure());
        return fTargetAnchor;
    }

    /**
     * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(Request)
     */
    public ConnectionAnchor getTargetConnectionAnchor(Request request) {
        if (fTargetAnchor == null)
            fTargetAnchor = new MappingTargetAnchor(getFigure());
        return fTargetAnchor;
    }
}
