/*
 * Shows a single Reference as a terminal that wires start from. Its outgoing connections are the
 * model helper's source wires for the reference, and it builds commands that create or reconnect
 * such wires. Both commands are refused when the multiplicity is "1..1" and a connection already
 * exists, and creation also needs a non-null reference interface. refreshVisuals keeps the
 * figure's multiplicity in step with the model, and the markers include those of each interface.
 * Bounds requests go to the parent, an open request opens the reference in an editor, and a
 * 3-pixel border band of the terminal is the grabby zone.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.visual.utils.feedback.LocationData;
import com.ibm.wbit.wiring.ui.commands.AddWireAdvancedCommand;
import com.ibm.wbit.wiring.ui.commands.ReconnectWireSourceCommand;
import com.ibm.wbit.wiring.ui.figures.SCDLAbstractFigure;
import com.ibm.wbit.wiring.ui.figures.SCDLReferenceFigure;
import com.ibm.wbit.wiring.ui.figures.SCDLTerminalFigure;
import com.ibm.wbit.wiring.ui.handlers.SCDLToolTipHandler;
import com.ibm.wbit.wiring.ui.properties.framework.commands.CommandUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

/**
 * The reference node
 */
public class ReferenceEditPart extends SCDLConnectorEditPart implements ISCDLSourceEditPart {


      private static final String  copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$ 
                                                     "5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
                                                     "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
                                                     "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLConnectorEditPart#addSourceConnection(org.eclipse.gef.ConnectionEditPart, int)
     */
    protected void addSourceConnection(ConnectionEditPart conn, int index) {
        // The connection is detached from its current source part before being added here, so two
        // parts never list it as a source connection at once.
        if (conn.getSource() instanceof SCDLAbstractGraphicalEditPart) {
            SCDLAbstractGraphicalEditPart part = (SCDLAbstractGraphicalEditPart) conn.getSource();
            part.removeSourceConnection(conn);
        }
        super.addSourceConnection(conn, index);
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLAbstractEditPart#createEditPolicies()
     */
    protected void createEditPolicies() {
        super.createEditPolicies();
        // Added after the inherited policies. This part answers the grabby location and zone
        // queries defined further down.
        installGrabbyEditPolicy(this);
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
     */
    protected IFigure createFigure() {
        return new SCDLReferenceFigure(new SCDLToolTipHandler(this));
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLConnectorEditPart#getModelSourceConnections()
     */
    protected List getModelSourceConnections() {
        // Queried from the model helper on every call, so a GEF refresh sees the current wires of
        // the reference.
        return getSCDLModelManager().getHelper().getSourceWires(getModel());
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.ISCDLSourceEditPart#getConnectionCreateCommand(org.eclipse.gef.requests.CreateConnectionRequest)
     */
    public Command getConnectionCreateCommand(CreateConnectionRequest request) {
        Reference ref = (Reference) getModel();
        // if the reference is 1..1, don't create a connection if there are already connections
        if ("1..1".equals(ref.getMultiplicity()) && !getSourceConnections().isEmpty()) { //$NON-NLS-1$ 
            return null;
        }
        // Do not create a connection if the reference interface is not resolved
        Object refInterface = SCDLModelUtils.getReferenceInterface(ref);
        // A null interface from the lookup also refuses creation, even when the multiplicity would
        // allow another wire.
        if (refInterface == null)
        {
            return null;
        }
        // Reached only after both checks pass. The command receives the root edit part and this
        // reference.
        return new AddWireAdvancedCommand ((ISCDLRootEditPart) getRoot(), getModel());
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.ISCDLSourceEditPart#getReconnectSourceCommand(org.eclipse.gef.requests.ReconnectRequest)
     */
    public Command getReconnectSourceCommand(ReconnectRequest request) {
         // if the reference is 1..1, don't reconnect if there are already connections
        Reference ref = (Reference) getModel();
        // Applies the same single-wire rule as creation. Because the count includes wires already
        // attached here, a "1..1" reference that has a wire cannot take one moved from elsewhere.
        // Reconnection makes no interface check.
        if ("1..1".equals(ref.getMultiplicity()) && !getSourceConnections().isEmpty()) { //$NON-NLS-1$ 
            return null;
        }
        // The dragged connection's model must be a Wire. It is given to the reconnect command
        // together with this part.
        Wire wire = (Wire) request.getConnectionEditPart().getModel();
        return new ReconnectWireSourceCommand(wire, this);
    }

    /**
     * @see org.eclipse.gef.EditPart#getTargetEditPart(org.eclipse.gef.Request)
     */
    public EditPart getTargetEditPart(Request request) {
        // Move and resize requests go to the parent, so dragging a reference acts on its
        // container.
        if ((Object) request instanceof ChangeBoundsRequest) {
            return getParent().getTargetEditPart(request);
        }
        return super.getTargetEditPart(request);
    }

    /**
     * Update figure visuals based on the model for this part
     *
     * @see org.eclipse.gef.editparts.AbstractEditPart#refreshVisuals()
     */
    protected void refreshVisuals() {
        super.refreshVisuals();
        // Check if the multiplicity has changed
        Reference ref = (Reference) getModel();

        SCDLReferenceFigure figure = (SCDLReferenceFigure) getFigure();        
        // The figure changes only when the multiplicity string differs. equals is called on the
        // figure's value, so that value must not be null.
        if (!figure.getMultiplicity().equals(ref.getMultiplicity())) {
            figure.setMultiplicity(ref.getMultiplicity());
        }
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLEditPart#getMarkers()
     */
    public List getMarkers() {
        // Begins with the inherited markers and adds each interface's markers through
        // getAllMarkers. The tree edit part for references uses getMarkers instead.
        List list = super.getMarkers();
        Reference reference = (Reference) getModel();
        List interfaces = reference.getInterfaces();
        for (int i = 0; i < interfaces.size(); i++) {
            EObject intf = (EObject) interfaces.get(i);
            list.addAll(getSCDLModelManager().getAllMarkers(intf));          
        }        
        return list;
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLAbstractGraphicalEditPart#getGrabbyLocation(org.eclipse.draw2d.geometry.Point)
     */
    public LocationData getGrabbyLocation(Point mousePoint) {
        SCDLAbstractFigure fig = (SCDLAbstractFigure) getFigure();
        // The handle always sits at the figure's right anchor, whatever the mouse point is.
        return new LocationData(fig.getRightAnchor(null));
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLAbstractGraphicalEditPart#isInGrabbyZone(org.eclipse.draw2d.geometry.Point)
     */
    public boolean isInGrabbyZone(Point mousePoint) {
        // see if we're on the border of the terminal
        SCDLTerminalFigure fig = (SCDLTerminalFigure) getFigure();
        Rectangle terminalBounds = fig.getTerminalBounds();
        
        // Shrinks the terminal by 3 pixels on every side. Example: bounds (0,0,20,20) crop to
        // (3,3,14,14). The point (1,10) lies in the band and returns true, while (10,10) is inside
        // the crop and returns false.
        Rectangle cropped = terminalBounds.getCropped(new Insets(3));
        if (terminalBounds.contains(mousePoint) && !cropped.contains(mousePoint)) {
            return true;
        }
        return false;
    }
        
    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLNodeEditPart#performRequest(org.eclipse.gef.Request)
     */
    public void performRequest(Request req) {
        // Compared by identity with REQ_OPEN, so only a request carrying that same string instance
        // counts as an open request.
        if (req.getType() == RequestConstants.REQ_OPEN) {
            performOpen();
        }
        else {
            super.performRequest (req);
        }
    }
    
    protected void performOpen() {
        Reference ref = (Reference) getModel();
        if ((ref == null) || (ref == null)) {
            return;
        }
        // The root must be an SCDLRootEditPart; its editor is passed both as the first argument
        // and as the last.
        CommandUtils.openEditor( ((SCDLRootEditPart) getRoot()).getEditor(), ref, ((SCDLRootEditPart) getRoot()).getEditor() );
    }
}
