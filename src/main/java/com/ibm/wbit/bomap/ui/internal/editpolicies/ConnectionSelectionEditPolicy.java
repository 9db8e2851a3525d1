/*
 * Shows selection for a mapping's connection-composite part in two ways. It frames the part with a
 * TransformSelectionHandle, and it highlights the mapping's input and output connections with
 * ConnectionSelectionFigure overlays on the feedback layer. Overlays are grouped by a selection
 * id, so one caller's highlight can be shown or hidden apart from another's. The policy's own
 * selection uses SELECTION_ID in dark blue, and the public one-argument show uses blue. Each
 * overlay is registered as a figure listener on its connection figure and must be unregistered and
 * taken off the layer together, as hideSelection(String) does.
 */
package com.ibm.wbit.bomap.ui.internal.editpolicies;

import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.figures.ConnectionFigure;
import com.ibm.wbit.bomap.ui.internal.figures.ConnectionSelectionFigure;
import com.ibm.wbit.visual.utils.feedback.ConnectableSelectionEditPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.handles.AbstractHandle;
import org.eclipse.gef.handles.MoveHandleLocator;
import org.eclipse.swt.graphics.Color;

public class ConnectionSelectionEditPolicy extends ConnectableSelectionEditPolicy {

	
	private static final String copyright = "Licensed Material - Property of Northwind Systems  5724-I66 (C) Copyright Northwind Systems 2005, 2007 - All Rights Reserved. "
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Northwind Systems.".intern();
	
	/**
	 * Frame handle around the composite's figure. It takes hits only on its 2-pixel edge and never
	 * starts a drag.
	 */
	public static class TransformSelectionHandle extends AbstractHandle {
		final ConnectionSelectionEditPolicy policy;
		protected final Color  gradient1 = ColorConstants.darkBlue;
		
		public TransformSelectionHandle(ConnectionSelectionEditPolicy policy, BOMapConnectionCompositeEditPart editPart){
			super(editPart, new MoveHandleLocator(editPart.getFigure()));
			this.policy = policy;
			setOpaque(false);
		}
		
		/* (non-Javadoc)
		 * @see org.eclipse.gef.handles.AbstractHandle#createDragTracker()
		 */
		protected DragTracker createDragTracker() {
			return null;
		}
		
		public boolean containsPoint(int x, int y) {
			if (super.containsPoint(x, y) == false)
				return false;
			Rectangle bounds = Rectangle.SINGLETON;
			bounds.setBounds(getBounds());
			// For bounds (10,10,50,30), the shrunk area is (12,12,46,26), so only points within 2
			// pixels of the edge hit the handle.
			return !bounds.shrink(2, 2).contains(x, y);			
		}

		protected void paintFigure(Graphics g) {
			super.paintFigure(g);
			g.pushState();
			Rectangle r = getBounds().getCopy();
			
			
			// Shrinking by one keeps the inclusive 1-pixel outline inside the bounds.
			r.width--;
			r.height--;

			g.setForegroundColor(gradient1);
			
			g.drawRectangle(r);
			
			
			g.popState();
		}
	}
	
	public ConnectionSelectionEditPolicy(BOMapEditor editor, BOMapConnectionCompositeEditPart mappingEditPart) {
		super(editor.getGrabbyManager());
		setDragAllowed(false);
		fEditor = editor;
		fEP = mappingEditPart;
	}
	protected BOMapEditor fEditor = null;
	protected BOMapConnectionCompositeEditPart fEP = null;
	/**
	 * Maps each selection id to its own map from a ConnectionFigure to the
	 * ConnectionSelectionFigure drawn over it.
	 */
	protected Map fFeedbackConnectionsMap = new HashMap();
	/**
	 * Key for this policy's own highlight, kept apart from ids that other callers pass in.
	 */
	protected static final String SELECTION_ID = "com.ibm.wbit.bomap.ui"+ ConnectionSelectionEditPolicy.class.getSimpleName();
	
	protected List createSelectionHandles() {	
		List handles = new ArrayList();
		handles.add(new TransformSelectionHandle(this, (BOMapConnectionCompositeEditPart)getHost()));
		return handles;
	}
	
	
	/**
	 * Does nothing for an unknown id. Otherwise it detaches every overlay listener and removes
	 * every overlay from the feedback layer before it forgets the id.
	 */
	public void hideSelection(String selectionId) {
		IFigure feedbackLayer = this.getLayer(LayerConstants.FEEDBACK_LAYER);
		Map figuresMap = (Map)fFeedbackConnectionsMap.get(selectionId);
		if (figuresMap != null){
			for (Iterator iter = figuresMap.keySet().iterator(); iter.hasNext();){
				ConnectionFigure key = (ConnectionFigure)iter.next();
				ConnectionSelectionFigure figure = (ConnectionSelectionFigure)figuresMap.get(key);
				key.removeFigureListener(figure);
				feedbackLayer.remove(figure);
			}
			// Dropping the entry makes the next show for this id start from an empty map.
			figuresMap.clear();
			fFeedbackConnectionsMap.remove(selectionId);
		}
		
	}
	
	protected void hideSelection() {
		super.hideSelection();

		hideSelection(SELECTION_ID);
		
	}
	
	
	/**
	 * Redraws the handle and re-runs the SELECTION_ID highlight against the mapping's current
	 * connections.
	 */
	public void refreshSelectionFigure(){
		showSelection();		
	}
	
	public void showSelection(String selectionId) {
		showSelection(selectionId, ColorConstants.blue);
	}
	
	
	public void showSelection(String selectionId, Color color) {
		Map registeryMap = fEP.getViewer().getEditPartRegistry();
		
		ConnectionSelectionFigure inFigure = null;
		ConnectionSelectionFigure outFigure = null;
		
		List graphicalConnections = new ArrayList();
		MappingType mapping = (MappingType)fEP.getModel();
		// Inputs are added before outputs, and both are drawn in the same color.
		graphicalConnections.addAll(mapping.getInputConnectionChildren());
		graphicalConnections.addAll(mapping.getOutputConnectionChildren());
		
		 
		
		Map feedbackMap = new HashMap();
		
		// Overlays from the last show for this id. The entries reused below are taken out, so only
		// stale ones are left for the cleanup loop.
		Map currentFigures = (Map)fFeedbackConnectionsMap.get(selectionId);
		if (currentFigures == null){
			currentFigures = new HashMap();
		}		
		
		for (int i=0; i<graphicalConnections.size(); i++){

			// Connections with no edit part in the viewer's registry have no figure to highlight
			// and are skipped.
			Object ep = registeryMap.get(graphicalConnections.get(i));
			if (ep != null){
				ConnectionFigure cf = (ConnectionFigure)((GraphicalEditPart)ep).getFigure();
				ConnectionSelectionFigure csf = null;
				// Grab the current Connection on the Selection and Highlight it
				Object figure = currentFigures.get(cf);
				if (figure != null && figure instanceof ConnectionFigure){
					csf = (ConnectionSelectionFigure)figure;
					currentFigures.remove(cf);					
					feedbackMap.put(cf, csf);
				} else {
					// here we'll deal will the connection selection.					
					csf = new ConnectionSelectionFigure();							
					// A new overlay is registered with the connection figure so it is told when
					// that figure moves.
					cf.addFigureListener(csf);
					feedbackMap.put(cf, csf);
				}
				
				selectConnectionFigure(cf, csf, color);
			}
		}
		
		
		// drop the feedback of connections that are no longer part of the mapping
		for (Iterator iter = currentFigures.keySet().iterator(); iter.hasNext();){
			
			ConnectionFigure key = (ConnectionFigure)iter.next();
			ConnectionSelectionFigure csf = (ConnectionSelectionFigure)currentFigures.get(key);
			key.removeFigureListener(csf);
			IFigure feedbackLayer = this.getLayer(LayerConstants.FEEDBACK_LAYER);
			feedbackLayer.remove(csf);
		}
		// Replaces the previous map for this id with this pass's map of connection figures.
		fFeedbackConnectionsMap.put(selectionId, feedbackMap);
	}
	
	protected void showSelection() {
		super.showSelection();
		
		showSelection(SELECTION_ID,  ColorConstants.darkBlue);
		
	}
	
	private void selectConnectionFigure(ConnectionFigure cf, ConnectionSelectionFigure csf, Color color){
		IFigure feedbackLayer = this.getLayer(LayerConstants.FEEDBACK_LAYER);
		Rectangle cfBounds = cf.getBounds();
		Rectangle feedbackFigureBounds = cf.getBounds();
		// The overlay copies the connection's current points so it traces the same route before it
		// is added to the feedback layer.
		csf.setPoints(cf.getPoints());
		csf.reveal(color);

		feedbackLayer.add(csf);
	}

	
}
