/*
 * Shows a ReferenceBundle, one diagram terminal standing for several references. Its outgoing
 * connections are the source wires of every bundled reference. It puts itself in the viewer's edit
 * part registry under each of those references, so a lookup by any of them finds this part. Wire
 * creation and reconnection are allowed only while SCDLConnectionUtils reports at least one
 * wirable reference in the bundle. An open request runs an expand command on the top object
 * through the editor's command stack, and the grabby handle and zone work as for a single
 * reference.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.scdl.ext.ReferenceBundle;
import com.ibm.wbit.visual.utils.feedback.LocationData;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.commands.AddWireAdvancedCommand;
import com.ibm.wbit.wiring.ui.commands.ExpandReferencesCommand;
import com.ibm.wbit.wiring.ui.commands.ReconnectWireSourceCommand;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.figures.SCDLAbstractFigure;
import com.ibm.wbit.wiring.ui.figures.SCDLReferenceBundleFigure;
import com.ibm.wbit.wiring.ui.figures.SCDLTerminalFigure;
import com.ibm.wbit.wiring.ui.handlers.SCDLToolTipHandler;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

/**
 * Edit part for SCA bundled reference
 */
public class ReferencesEditPart extends SCDLConnectorEditPart implements ISCDLSourceEditPart {

     private static final String  copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$ 
                                                     "5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
                                                     "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
                                                     "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLConnectorEditPart#addSourceConnection(org.eclipse.gef.ConnectionEditPart, int)
     */
    protected void addSourceConnection(ConnectionEditPart conn, int index) {
        // The connection is detached from its previous source part first, so two parts never hold
        // it as a source connection at once.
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
        // Added after the inherited policies. The grabby location and zone queries are answered
        // further down.
        installGrabbyEditPolicy(this);
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
     */
    protected IFigure createFigure() {
        return new SCDLReferenceBundleFigure(new SCDLToolTipHandler(this));
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLConnectorEditPart#getModelSourceConnections()
     */
    protected List getModelSourceConnections() {
        // Collects the wires in bundle order. A reference with no wires adds nothing, and an empty
        // bundle gives no connections. Example: references with 2, 0 and 1 wires give three
        // connections.
        List conns = new ArrayList();
        ReferenceBundle refs = (ReferenceBundle) getModel();
        List reflist = refs.getReferences();
        for (int i = 0; i < reflist.size(); i++) {
            List conn = getSCDLModelManager().getHelper().getSourceWires(reflist.get(i));
            conns.addAll(conn);
        }

        return conns;
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.ISCDLSourceEditPart#getConnectionCreateCommand(org.eclipse.gef.requests.CreateConnectionRequest)
     */
    public Command getConnectionCreateCommand(CreateConnectionRequest request) {
        ReferenceBundle bundle = (ReferenceBundle) getModel();
        // Refused (null) only when no bundled reference can take another wire. The command
        // receives the whole bundle, not one chosen reference.
        List availableRefs = SCDLConnectionUtils.getWirableReferences(bundle);
        if (availableRefs.isEmpty())
        {
            return null;
        }
        return new AddWireAdvancedCommand((ISCDLRootEditPart) getRoot(), getModel());
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.ISCDLSourceEditPart#getReconnectSourceCommand(org.eclipse.gef.requests.ReconnectRequest)
     */
    public Command getReconnectSourceCommand(ReconnectRequest request) {
        ReferenceBundle bundle = (ReferenceBundle) getModel();
        // Makes the same availability check as creation before a wire may be moved onto the
        // bundle.
        List availableRefs = SCDLConnectionUtils.getWirableReferences(bundle);
        if (availableRefs.isEmpty())
        {
            return null;
        }
        // The dragged connection's model must be a Wire. It is given to the reconnect command with
        // this bundle part.
        Wire wire = (Wire) request.getConnectionEditPart().getModel();
        return new ReconnectWireSourceCommand(wire, this);
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLEditPart#registerModel()
     */
    protected void registerModel() {
        ReferenceBundle refs = (ReferenceBundle) getModel();
        List reflist = refs.getReferences();
        for (int i = 0; i < reflist.size(); i++) {
            // Each bundled reference maps to this part, so registry lookups by reference return
            // the bundle part. This method does not register the bundle object itself.
            getViewer().getEditPartRegistry().put(reflist.get(i), this);
           
        }
    }

    
    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLEditPart#getMarkers()
     */
    public List getMarkers() {
        // No inherited markers are included here. The list holds each reference's markers,
        // followed by those of that reference's interfaces.
        List list = new ArrayList();
        ReferenceBundle bundle = (ReferenceBundle) getModel();
        List reflist = bundle.getReferences();

        for (int i = 0; i < reflist.size(); i++) {
            Reference reference = (Reference) reflist.get(i);
            list.addAll(getSCDLModelManager().getMarkers(reference));
            List interfaces = reference.getInterfaces();
            for (int j = 0; j < interfaces.size(); j++) {
                EObject intf = (EObject) interfaces.get(j);
                list.addAll(getSCDLModelManager().getMarkers(intf));          
            }        

        }
        return list;
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLNodeEditPart#performRequest(org.eclipse.gef.Request)
     */
    public void performRequest(Request req) {
        if (req.getType() == RequestConstants.REQ_OPEN) { 
            ISCDLRootEditPart rootEditPart = (ISCDLRootEditPart) getRoot();
            ReferenceBundle bundle = (ReferenceBundle) getModel();
            List reflist = bundle.getReferences();
            // The top object comes from the first reference, so the bundle must hold at least one
            // reference when opened.
            EObject top = SCDLModelUtils.getTopEObject((EObject) reflist.get(0));
            SCDLGraphicalEditor editor = rootEditPart.getEditor();
            // Running the expand command through the editor's command stack records it there. When
            // the editor offers no stack, nothing expands and an error is logged instead.
            CommandStack stack = (CommandStack) editor.getAdapter(CommandStack.class);
            if (stack != null) {
                stack.execute(new ExpandReferencesCommand(rootEditPart, top));
            } else {
                SCDLLogger.logError(this, "performRequest", "Cannot expand references"); //$NON-NLS-1$ //$NON-NLS-2$
            }
                    
        }
        else {
            super.performRequest (req);
        }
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
        
        // Shrinks the terminal by 3 pixels on each side. Example: bounds (0,0,20,20) give
        // (3,3,14,14), so (1,10) is in the grabby band and (10,10) is not.
        Rectangle cropped = terminalBounds.getCropped(new Insets(3));
        if (terminalBounds.contains(mousePoint) && !cropped.contains(mousePoint)) {
            return true;
        }
        return false;
    }
}
