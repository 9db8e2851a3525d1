/*
 * Marks the places a selected wire can be reconnected to while one of its ends is dragged. On the
 * first feedback call of a drag it asks the diagram's model helper for the wire's fixed end, finds
 * the visible parts that end can be wired to, and flags their connector edit parts as potential
 * targets. It then draws their feedback figures on the scaled feedback layer. Erasing undoes the
 * flags, removes the figures and resets the state, so the next drag searches again. Selection
 * moves the wire figure onto the selected-connection layer, turns it blue and shows the host's
 * connection feedback figures; deselection reverses each step.
 */
package com.ibm.wbit.wiring.ui.policies;

import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.editparts.SCDLAbstractConnectionEditPart;
import com.ibm.wbit.wiring.ui.editparts.SCDLConnectorEditPart;
import com.ibm.wbit.wiring.ui.editparts.WireEditPart;
import com.ibm.wbit.wiring.ui.figures.ISCDLFigureConstants;
import com.ibm.wbit.wiring.ui.handles.SCDLConnectionEndHandle;
import com.ibm.wbit.wiring.ui.handles.SCDLConnectionStartHandle;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;
import org.eclipse.gef.requests.ReconnectRequest;

/** 
 * ConnectionEndpointEditPolicy for wires.
 *
 * Graphically marks appropriate source or target components while dragging a wire end 
 * during Reconnection operation.
*/
public class WireEndpointEditPolicy extends ConnectionEndpointEditPolicy implements SCDLRequestConstants {
	
	/**
	 * Constant for Copyright
	 */
    private static final String copyright = 
		"Licensed Material - Property of Acme Software "+ //$NON-NLS-1$
	    " 5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " + //$NON-NLS-1$ 
		"Restricted Rights - Use, duplication or disclosure " +  //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Acme Software.".intern();	     //$NON-NLS-1$
    
    /** Indicates whether we have marked the available components for the particular wire reconnection operation */
    protected boolean initialized;
    
    /** figure feedback list */
    protected List feedback = new ArrayList();
    /**
     * Connection feedback figures that showSelection placed on the scaled feedback layer, kept so
     * that hideSelection removes exactly those figures and no others.
     */
    protected List handle = new ArrayList();
	
    /** singleton instance of the request object */
    protected static Request request;
	   	
	/**
	 * Creates connection selection handles
	 *
	 * @return List
	 */
	protected List createSelectionHandles() {
		// Two handles, one for each end of the host connection, so that either end can be grabbed
		// for a reconnect.
		List list = new ArrayList();
		list.add(new SCDLConnectionEndHandle((ConnectionEditPart)getHost()));
		list.add(new SCDLConnectionStartHandle((ConnectionEditPart)getHost()));
		return list;
	}    
    
	/**
	 * One Request is created lazily and then shared by every instance, because the field is
	 * static. Each call overwrites its type, so callers use the result at once and do not keep it.
	 */
	protected static Request getFeedbackRequest(String type){
		if (request == null) {
			request = new Request();
		}
		request.setType(type);
		return request;
	}
	
	protected void eraseConnectionMoveFeedback(ReconnectRequest request) {
		super.eraseConnectionMoveFeedback(request);
		IFigure fig = null;
		EditPart part = null;
		// For each flagged connector, asks for its feedback figure with a "remove" request and
		// removes it only if it is still on the layer. It then clears the potential-target flag.
		for (int i = 0; i < feedback.size(); i++) {
			part = (EditPart)feedback.get(i);
			fig = ((SCDLConnectorEditPart)part).getFeedbackFigure(getFeedbackRequest("remove")); //$NON-NLS-1$
			if (fig != null && getScaledFeedbackLayer().getChildren().contains(fig)) {
				getScaledFeedbackLayer().remove(fig);
			}
			((SCDLConnectorEditPart)part).setPotentialTarget(false);
		}
		// Emptying the list and resetting initialized makes the next showConnectionMoveFeedback
		// run the target search again instead of reusing stale results.
		feedback.clear();
		initialized = false;		
	}
	
	/**	 
	 * @see org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy#showConnectionMoveFeedback(org.eclipse.gef.requests.ReconnectRequest)
	 */
	protected void showConnectionMoveFeedback(ReconnectRequest request) {
		super.showConnectionMoveFeedback(request);
	    if (!(getHost() instanceof WireEditPart)) return;
	    // The initialized guard makes the model search run once per drag rather than on every
	    // mouse move.
	    if (!initialized) {
			ISCDLRootEditPart part = (ISCDLRootEditPart)getHost().getRoot();
			List parts = ((part).getSCDLModelManager().getVisibleContents());
			Object[] targetableComponents = (Object[])null;		

			// When the source end is dragged, the wire's target stays put, so the candidates are
			// the sources that can wire to that target.
			if (REQ_RECONNECT_SOURCE.equals(request.getType())){
				//	find out the corresponding source Part of the target Part of the wire
				Wire wire = (Wire)getHost().getModel();
				Part tgt = part.getSCDLModelManager().getHelper().getTarget(wire);			
				//	find the other available source components, where the wire can be reconnected to.
				if (tgt != null) {
					targetableComponents = SCDLConnectionUtils.findWirableSources(tgt, parts);
				}
			} else if (REQ_RECONNECT_TARGET.equals(request.getType())) {
				// find out the corresponding target Part of the source Part of the wire
				Wire wire = (Wire)getHost().getModel();
				// The wire's reference is preferred as the fixed end; the source part is used only
				// when the helper returns no reference.
				Object src = part.getSCDLModelManager().getHelper().getReference(wire);
				if (src == null){
					src = part.getSCDLModelManager().getHelper().getSource(wire);
				}
				if (src != null) {
					targetableComponents = SCDLConnectionUtils.findWirableTargets(src, parts);
				}			
			}
			// Returning here leaves initialized false, so the search is retried on the next
			// feedback call of the same drag.
			if (targetableComponents == null) return;
			
			//	visually mark the figures for the respective parts.
			EditPart trgtPart;	
			// The viewer's registry maps model objects to edit parts. Candidates with no edit
			// part, or whose edit part is not a connector, are skipped. The contains check keeps
			// any part from being flagged twice.
			Map part2editpart = getHost().getViewer().getEditPartRegistry();
			for (int i = 0; i < targetableComponents.length; i++) {		
				trgtPart = (EditPart)part2editpart.get(targetableComponents[i]);
				if ((trgtPart != null) && (trgtPart instanceof SCDLConnectorEditPart) && !feedback.contains(trgtPart)) {
					((SCDLConnectorEditPart)trgtPart).setPotentialTarget(true);
					feedback.add(trgtPart);							
				}
			}
	    	initialized = true;
	    }
	    
		IFigure fig = null;
		EditPart part = null;
		// This loop runs on every feedback call, not only the first. It requests each flagged
		// part's figure with a "selected" request and adds it to the scaled feedback layer.
		for (int i = 0; i < feedback.size(); i++) {
			part = (EditPart)feedback.get(i);
		    fig = ((SCDLConnectorEditPart)part).getFeedbackFigure(getFeedbackRequest("selected")); //$NON-NLS-1$
			if (fig != null) {
				getScaledFeedbackLayer().add(fig);
			}
		}
	}
	   
    /**
     * Layers are looked up by name, so these strings must match the names the root edit part
     * registers.
     */
    protected IFigure getScaledFeedbackLayer() {
    	return getLayer("Scaled Feedback Layer"); //$NON-NLS-1$
    }
    
    protected IFigure getHandleLayer() {
    	return getLayer("Handle Layer"); //$NON-NLS-1$
    }    

	protected void hideSelection(){
		super.hideSelection();

		// The contains checks make hideSelection safe to repeat. The figure leaves the selected
		// layer only if it is there, and rejoins the connection layer only if it is absent.
		if (getLayer("SelectedConnectionLayer").getChildren().contains(getHostFigure())){ //$NON-NLS-1$
			getLayer("SelectedConnectionLayer").remove(getHostFigure()); //$NON-NLS-1$
		}

		if (!getLayer("Connection Layer").getChildren().contains(getHostFigure())){ //$NON-NLS-1$
			getLayer("Connection Layer").add(getHostFigure()); //$NON-NLS-1$
		}

		getHostFigure().setForegroundColor(ISCDLFigureConstants.COLOR_GREY);
		
		// Removes only the figures recorded by showSelection, then forgets them, so a later
		// showSelection starts from an empty list.
		for (int i = 0; i < handle.size(); i++){
			getScaledFeedbackLayer().remove((IFigure)handle.get(i));
		}		
		handle.clear();		
	}
	
	protected void showSelection(){
		super.showSelection();

		if (getLayer("Connection Layer").getChildren().contains(getHostFigure())){ //$NON-NLS-1$
			getLayer("Connection Layer").remove(getHostFigure()); //$NON-NLS-1$
		}
			
		if (!getLayer("SelectedConnectionLayer").getChildren().contains(getHostFigure())){ //$NON-NLS-1$
			getLayer("SelectedConnectionLayer").add(getHostFigure()); //$NON-NLS-1$
		}
	
		getHostFigure().setForegroundColor(ISCDLFigureConstants.COLOR_BLUE);
		
		// Only SCDLAbstractConnectionEditPart hosts supply extra feedback figures. The contains
		// check stops repeated showSelection calls from recording the same figure twice.
		if(getHost() instanceof SCDLAbstractConnectionEditPart){
			List temp = ((SCDLAbstractConnectionEditPart)getHost()).getConnectionFeedbackFigures();
			for(int i = 0; i < temp.size(); i++){
				if (!handle.contains(temp.get(i))){
					handle.add(temp.get(i));
				}
			}
		}
		
		for (int i = 0; i < handle.size(); i++){
			getScaledFeedbackLayer().add((IFigure)handle.get(i));
		}
	}
}
