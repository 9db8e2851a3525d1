/*
 * Draws the handle at the target end of a data link and lets the user drag that end onto a new
 * input. While dragging, a tracker asks ConnectivityUtils which edit parts the link's source may
 * connect to, kept as a compatible set and a set of parts with incompatible types. Both sets live
 * on the handle, filter the drop targets and are passed to the editor for highlighting.
 * Deactivating the tracker clears them again, and a drop sends a ReconnectDataLinkInputRequest for
 * the owning connection.
 */
package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.commands.ReconnectDataLinkInputRequest;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;
import com.ibm.wbit.activity.ui.links.ConnectivityUtils;
import com.ibm.wbit.visual.utils.feedback.IHighlightController;

import java.util.HashSet;

import org.eclipse.draw2d.ConnectionLocator;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.tools.ConnectionEndpointTracker;

public class ConnectionEndHandle extends org.eclipse.gef.handles.ConnectionHandle {

    /**
     * Compatible targets; non-null only between the tracker's activate and deactivate.
     */
    protected HashSet possibleTargets;
    /**
     * Parts with incompatible types, which are still accepted as drop targets.
     */
    protected HashSet possibleTargetsWithIncompatableTypes;
    protected EditPart source;
    protected ActivityEditor editor;
    
    public ConnectionEndHandle(ConnectionEditPart owner) {
        super();
        // The owner must be set before getConnection is called, since the locator is built on the
        // owner's connection figure.
        setOwner(owner);
        ConnectionLocator loc = new ConnectionLocator(getConnection(),ConnectionLocator.TARGET);
        setLocator(loc);
        source = owner.getSource(); 
        // The source's root must be an ActivityMethodRootEditPart, or construction fails with a
        // ClassCastException.
        editor = ((ActivityMethodRootEditPart)source.getRoot()).getEditor();
    }
    
    public ConnectionEndHandle(ConnectionEditPart owner, boolean isGeneral) {
        super(isGeneral);
        setOwner(owner);
        ConnectionLocator loc = new ConnectionLocator(getConnection(),ConnectionLocator.TARGET);
        setLocator(loc);
        source = owner.getSource();
        editor = ((ActivityMethodRootEditPart)source.getRoot()).getEditor();

    }

    /**
     * @see org.eclipse.gef.handles.AbstractHandle#createDragTracker()
     */
    protected DragTracker createDragTracker() {
        // A fixed handle returns no tracker, so that end cannot be dragged.
        if (isFixed())
            return null;
        
        ConnectionEndpointTracker tracker = new ConnectionEndpointTracker(
                (ConnectionEditPart) getOwner()) {
            
            
            protected Request createTargetRequest() {
                ReconnectDataLinkInputRequest req = new ReconnectDataLinkInputRequest(getCommandName());
                req.setConnectionEditPart(getConnectionEditPart());
                return req;
            }
            
             
            protected EditPartViewer.Conditional getTargetingConditional() {
                return new EditPartViewer.Conditional(){
                    public boolean evaluate(EditPart editpart) {
                        EditPart target =
                            editpart.getTargetEditPart(getTargetRequest());
                        
                        // A part is a target only if it answers the request and is in one of the
                        // two sets. Before activate or after deactivate the sets are null and no
                        // part is accepted.
                        if( target == null )
                            return false;
                        
                        if( null != possibleTargets){
                            if( possibleTargets.contains(editpart) || possibleTargetsWithIncompatableTypes.contains(editpart))
                                return true;
                            else
                                return false;
                        } else
                            return false;
                    }};
            }
            
            
            /**
             * Activate the tracker and highlight the possible targets
             */
            public void activate() {
                super.activate();
                if (null != source) {
                    possibleTargetsWithIncompatableTypes = new HashSet();    
                    // A fresh empty set is handed to ConnectivityUtils along with the source and
                    // the editor's context, and the call's result becomes the compatible set.
                    possibleTargets = ConnectivityUtils.createListOfConnectableEditParts(source, editor.getCBContext(), possibleTargetsWithIncompatableTypes);
                }
                if( editor instanceof IHighlightController){    
                    // HighlightContext is an inner class of ActivityEditor, so it is created
                    // through the editor instance. It holds the same set objects, not copies.
                    ActivityEditor.HighlightContext context = editor.new HighlightContext();
                    context.connectableParts = possibleTargets;
                    context.connectablePartsWithIncompatibleTypes = possibleTargetsWithIncompatableTypes;
                    
                    ((IHighlightController)editor).setHighlightContext(context);
                    ((IHighlightController)editor).hilightTargetPoints(source, true);
                }
            }

            /*************************************************************************************
             * Deactivate the tracker
             *************************************************************************************/
            public void deactivate() {
                // Highlighting is switched off and the context dropped before the sets are
                // cleared, because the context refers to those same sets.
                if( editor instanceof IHighlightController){    
                    ((IHighlightController)editor).hilightTargetPoints(source, false);
                    ((IHighlightController)editor).setHighlightContext(null);
                }
                // Both sets are created together in activate, so checking one covers both.
                if( possibleTargets != null ){
                    possibleTargets.clear();
                    possibleTargetsWithIncompatableTypes.clear();
                    possibleTargets = null;
                    possibleTargetsWithIncompatableTypes = null;
                }
                super.deactivate();
            }

        };
        // The command name is copied into each ReconnectDataLinkInputRequest the tracker creates.
        tracker.setCommandName("Reconnection target"); //$NON-NLS-1$
        tracker.setDefaultCursor(getCursor());
        return tracker;
    }
}
