package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.ui.MediationConstants;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.figures.MarkerImageFigure;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.visual.utils.markers.ModelMarkerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * EditPart for the OperationConnection model, attached to the link between the 2 Operations being mapped.
 */
public class OperationConnectionEditPart extends CommonConnectionEditPart {
	private static final String copyright = 
		"Licensed Material - Property of Example Corp "  //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved." //$NON-NLS-1$
		+ " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$;


	/**
	 * Listens to mouse over on marker image to display tooltip.
	 */
	protected MarkerHoverListener markerHoverListner = new MarkerHoverListener();;
	/**
	 * List of the current locations showing marker images
	 */
	protected List fCurrentMarkerLocations = new ArrayList(); 

	/**
	 * Maps anchor points to their marker figures. 
	 */
	protected HashMap fAnchorPointToFigMap = new HashMap();
	
	/**
	 * Constructor for the EditPart.
	 * 
	 * @param editor - the Mediation editor
	 * @param conn - the OperationConnection Model Object
	 * 
	 */
	public OperationConnectionEditPart(MediationEditor editor, OperationConnection conn) {
		fEditor = editor;
		
		setModel(conn);
		contentAdapter = new EContentAdapter(){
			
			/**
			 * @see org.eclipse.emf.common.notify.impl.AdapterImpl#notifyChanged(org.eclipse.emf.common.notify.Notification)
			 */
			public void notifyChanged(Notification msg){
				// Super keeps the adapter attached to newly added contents before this part reacts
				// to the change.
				super.notifyChanged(msg);
				// Removing this connection's own binding disposes the part and refreshes the whole
				// diagram so the line disappears.
				if (msg.getNewValue() == null && msg.getOldValue() != null)
				     if(msg.getOldValue().equals(((OperationConnection)getModel()).getOperationBinding()))
				    	
				    	 if(msg.getEventType() == Notification.REMOVE){
				    		    // the operation binding was removed
				    		    dispose();
				    		    fEditor.getGraphicalViewer().getRootEditPart().refresh();
				    	 }
				
				
				//check marker notification
				if (msg.getFeatureID(EMFMarkerManager.class) == 9198327){
					// Marker notifications are acted on only for this connection's own binding;
					// the refresh runs synchronously on the display thread because figures must be
					// changed there.
					if (msg.getNotifier() instanceof OperationBinding && msg.getNotifier() == ((OperationConnection)getModel()).getOperationBinding()) {
						if (OperationConnectionEditPart.this != null) {
							Display.getDefault().syncExec(new Runnable(){   
								public void run(){
									refreshMarkers();
								}
							});
						}
					}

				}
				
				if (msg.getNotifier() instanceof OperationBinding && msg.getNewValue() instanceof String)
					refreshVisuals();
			}
		};
		
	}
	
	/**
	 * When this EditPart becomes the primary selection, other operation connections are deactivated
	 * 
	 * @param value - the selection state
	 * 
	 */
	public void setSelected(int value) {
		// A primary selection first deactivates the other operation connections through the
		// editor, then selects this one.
		if (value == EditPart.SELECTED_PRIMARY)
			fEditor.deactivateOtherOperationConnections(OperationConnectionEditPart.this);
		super.setSelected(value);
	}
	
	protected void refreshVisuals() {
		final PolylineConnection conn = (PolylineConnection)getFigure();
		
		conn.setForegroundColor(MediationConstants.PARAMETER_BORDER_COLOR);
		conn.setTargetDecoration(new PolygonDecoration());
		
		OperationConnection opConnection = (OperationConnection)getModel();

		InterfaceOperationEditPart part = null;
		
		// Both ends are looked up by name in one list of interface operations: the target among
		// parts that are not sources, the source among parts that are. Ends are reset only when
		// they differ, avoiding needless reconnection.
		for (Iterator itOp = fEditor.getTargetInterfaceOperations().iterator(); itOp.hasNext(); ) {
			part = (InterfaceOperationEditPart)itOp.next();
	    	if (part.isSource()) 
	    		continue;
	    	
	    	if (part.getOpName().equals(opConnection.getTargetOperationName())) {
	    		if (getTarget() != part)
	    			this.setTarget(part);
	    		break;
	    	}
	    }
		
		for (Iterator itOp = fEditor.getTargetInterfaceOperations().iterator(); itOp.hasNext(); ) {
			part = (InterfaceOperationEditPart)itOp.next();
	    	if (!part.isSource()) 
	    		continue;

	    	if (part.getOpName().equals(opConnection.getSourceOperationName())) {
	    		if (getSource() != part)
	    			this.setSource(part);
	    		break;
	    	}	    	
	    }
	    
		Display.getDefault().syncExec(new Runnable(){
			public void run()
			{
				// Set/reset marker
				refreshMarkers();
			}
		});

	}
	
	/**
	 * Attaches the content adapter to the OperationBinding of the OperationConnection Model Object.
	 * 
	 */
	public void addModelListeners(){
		if (getModel() == null) return;
		List adapters = ((OperationConnection)getModel()).getOperationBinding().eAdapters();
		
		if (!adapters.contains(contentAdapter))
			adapters.add(contentAdapter);
	}
	
	/**
	 * Detaches the content adapter from the OperationBinding of the OperationConnection Model Object.
	 */
	public void removeModelListeners(){
		if (getModel() == null) return;

		((OperationConnection)getModel()).getOperationBinding().eAdapters().remove(contentAdapter);
	}

	/**
	 * Adds, updates or removes the marker image figure at the given anchor point.
	 * 
	 * @param anchorPoint - the anchorPoint
	 * @param image - the marker, or null to remove the marker figure
	 * 
	 */
	public void setMarkerImage(String anchorPoint, IMarker image) {
		// At most one marker figure exists per anchor point; a null marker removes that figure, an
		// unchanged image is left as is, and a changed image replaces the old one.
		IFigure markerFig = (IFigure)fAnchorPointToFigMap.get(anchorPoint);
		if (image == null && markerFig != null) {
			// delete
			markerFig.removeMouseMotionListener(markerHoverListner);
			this.getFigure().remove(markerFig);
			fAnchorPointToFigMap.remove(anchorPoint);
		} else {
			if (image == null) return;
			Image img = ModelMarkerUtil.getImage(image);
			if (img == null) return;
			// create
			if (markerFig == null) {

				markerFig = new MarkerImageFigure(img, image, anchorPoint);
				markerFig.addMouseMotionListener(markerHoverListner);
				fAnchorPointToFigMap.put(anchorPoint, markerFig);
				this.getFigure().add(markerFig);
				
			} else if (!((MarkerImageFigure)markerFig).getImage().equals(img)) {
				((ImageFigure)markerFig).setImage(img);
			}
			((MarkerImageFigure)markerFig).setMarker(image);
			if( getParent() != null )
				this.getFigure().getParent().repaint();
		}
	}


	/**
	 * Update marker images on node when anchor points change
	 */
	public void refreshMarkers() {
		if (getModel() == null) return;
		
		if (getModel() != null && getModel() instanceof OperationConnection) {
			List markers;
			markers = EMFMarkerManager.getMarkers(((OperationConnection)getModel()).getOperationBinding(), true);

			// Update node with correct markers
			List newMarkerLocations = new ArrayList();
			Iterator itMarker = markers.iterator();
			while (itMarker.hasNext()) {
				IMarker marker = (IMarker)itMarker.next();
				if (marker != null && !marker.exists()) {
					continue;
				}

				String anchorPoint = null;
				try {
					Object obj = marker.getAttribute("com.ibm.wbit.visual.utils.graphicalMarker.anchorPoint"); //$NON-NLS-1$
					if (obj != null && obj instanceof String) 
						anchorPoint = (String)obj;
					// Markers without a String anchor point attribute are drawn at BOTTOM_LEFT.
					if (anchorPoint == null) // default anchor point
						anchorPoint = "BOTTOM_LEFT"; //$NON-NLS-1$
					// Each anchor point still in use is dropped from the current list, so whatever
					// remains afterwards belongs to markers that disappeared and is removed below.
					if(!newMarkerLocations.contains(anchorPoint))
					     newMarkerLocations.add(anchorPoint);
					if(fCurrentMarkerLocations.contains(anchorPoint))
						fCurrentMarkerLocations.remove(anchorPoint);
					setMarkerImage(anchorPoint, marker);					

				} catch (CoreException e) {
					MediationUIPlugin.logError(e, "OperationConnectionEditPart.refreshMarkers");//$NON-NLS-1$
				}

			} // while markers

			// Delete markers that are no longer valid.
			for (int i = 0; i < fCurrentMarkerLocations.size(); i++ ) {
				setMarkerImage((String)fCurrentMarkerLocations.get(i), null);
			}
			// Becomes the basis for the next refresh, so removal only ever concerns anchors shown
			// last time.
			fCurrentMarkerLocations = newMarkerLocations;
		}
	}
}
