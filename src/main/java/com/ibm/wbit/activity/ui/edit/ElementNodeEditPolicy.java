/*
 * Handles creation and reconnection of data links on an Element. A new link is built in two steps.
 * The source part creates a DataLinkCreateCommand and stores it on the request, then the target
 * part takes that same command and sets itself as target. Reconnecting either end yields a command
 * that moves the dragged end to this element, and the rubber-band feedback is a colored dummy
 * connection.
 */
package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ui.commands.DataLinkCreateCommand;
import com.ibm.wbit.activity.ui.commands.ReconnectDataLinkSourceCommand;
import com.ibm.wbit.activity.ui.commands.ReconnectDataLinkTargetCommand;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;
import com.ibm.wbit.visual.utils.UtilsPlugin;

import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.FeedbackHelper;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

public class ElementNodeEditPolicy extends GraphicalNodeEditPolicy{

    protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {
        // Relies on getConnectionCreateCommand having stored a DataLinkCreateCommand on the
        // request; any other start command makes the cast fail.
        DataLinkCreateCommand cmd = (DataLinkCreateCommand)request.getStartCommand();
        cmd.setTarget(getElement());
        return cmd;
    }

    protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
        DataLinkCreateCommand cmd = new DataLinkCreateCommand(true);
        cmd.setSource(getElement());
        // The context comes from the editor held by the root, which must be an
        // ActivityMethodRootEditPart.
        cmd.setContext(((ActivityMethodRootEditPart)getHost().getRoot()).getEditor().getContextManager().getContext());
        request.setStartCommand(cmd);
        return cmd;
    }

    protected Element getElement(){
        return (Element)getHost().getModel();
    }

    protected Command getReconnectSourceCommand(ReconnectRequest request) {
        ReconnectDataLinkSourceCommand cmd = new ReconnectDataLinkSourceCommand();
        cmd.setLink((DataLink)request.getConnectionEditPart().getModel());
        cmd.setSource(getElement());
        return cmd;
    }
    
    protected Command getReconnectTargetCommand(ReconnectRequest request) {
        ReconnectDataLinkTargetCommand cmd = new ReconnectDataLinkTargetCommand();
        cmd.setLink((DataLink)request.getConnectionEditPart().getModel());
        cmd.setTarget(getElement());
        return cmd;
    }
       
    
    protected FeedbackHelper getFeedbackHelper(
            CreateConnectionRequest request) {
        // Built only while no helper exists; later calls reuse the same helper and dummy
        // connection.
        if (feedbackHelper == null) {
            feedbackHelper = new FeedbackHelper();
            Point p = request.getLocation();
            
            connectionFeedback = createDummyConnection(request); 
            connectionFeedback.setForegroundColor(UtilsPlugin.getPlugin().getColorRegistry().get("grabby"));
            ConnectionLayer cLayer = (ConnectionLayer)getLayer(LayerConstants.CONNECTION_LAYER);
            connectionFeedback.setConnectionRouter(cLayer.getConnectionRouter());
            connectionFeedback.setSourceAnchor(getSourceConnectionAnchor(request));
            feedbackHelper.setConnection(connectionFeedback);
            addFeedback(connectionFeedback);
            // Places the free end at the mouse location of the request that first built the
            // helper.
            feedbackHelper.update(null, p);
        }
        return feedbackHelper;
    }
}
