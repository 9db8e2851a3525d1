package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter;
import com.ibm.wbit.wiring.ui.factories.SCDLAdapterFactory;
import com.ibm.wbit.wiring.ui.figures.SCDLAbstractFigure;
import com.ibm.wbit.wiring.ui.figures.internal.SCDLImageFigure;
import com.ibm.wbit.wiring.ui.handlers.SCDLMarkerToolTipHandler;
import com.ibm.wbit.wiring.ui.handles.SCDLDragEditPartsTracker;
import com.ibm.wbit.wiring.ui.utils.SCDLMarkerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.Image;

/**
 * <p>
 * This class is an abstract <code>AbstractGraphicalEditPart</code>
 * implementation for the <code>SCDL Palette</code> editor.
 * </p>
 * 
 */
public abstract class SCDLAbstractGraphicalEditPart extends
		AbstractGraphicalEditPart implements ISCDLEditPart {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  " //$NON-NLS-1$
		+ "5724-I66 (C) Copyright Sample Vendor Inc. 2005, 2007 - All Rights Reserved. "  //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication " //$NON-NLS-1$
		+ "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.".intern(); //$NON-NLS-1$

	/**
	 * This map stores the locations of existing markers associated with this 
	 * EditPart.  To be used for removing existing markers before they're replaced:<br>
	 * Key --> Marker Type(s)<br>
	 * Value --> SCDLAbstractFigure Decoration Location
	 */
	protected Map markerLocations = new HashMap();
	
	/**
	 * Created lazily by getAccessibleEditPart and reused for the lifetime of this edit part.
	 */
	protected AccessibleEditPart _acc;
	
	/**
	 * Returns a <code>SCDL</code> specific <code>DragTracker</code>
	 * so that multiple objects can be moved as <code>CommandStack</code>
	 * actions.
	 */
	public DragTracker getDragTracker(Request request) {
		// Every drag on this part goes through the SCDL tracker, so moves are recorded as command
		// stack actions.
		return new SCDLDragEditPartsTracker(this);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.utils.adapters.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class key) {
		if (key == ISCDLAdapter.class) {
			return SCDLAdapterFactory.getInstance().getAdapter(getModel(), key);
		}
		return super.getAdapter(key);
	}
	
	/**
	 * Returns the SCDL model manager used for this editing session.
	 * @return a SCDLModelManager
	 */
	
	protected SCDLModelManager getSCDLModelManager() {
		return ((ISCDLRootEditPart)getRoot()).getSCDLModelManager();
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.editparts.ISCDLEditPart#getMarkers()
	 */
	public List getMarkers() {
		if(getModel() instanceof EObject) {
			try {
				// Any failure while reading markers is swallowed and treated as having no markers,
				// so a refresh never throws from here.
				return getSCDLModelManager().getMarkers((EObject) getModel());
			} catch (Exception e) {
				// suppress the exception
			}
		}
		// Shared immutable empty list; callers must not modify it.
		return Collections.EMPTY_LIST;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#removeSourceConnection(org.eclipse.gef.ConnectionEditPart)
	 */
	protected void removeSourceConnection(ConnectionEditPart connEditPart) {
		super.removeSourceConnection(connEditPart);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.EditPart#refreshVisuals()
	 */
	protected void refreshVisuals() {		
		super.refreshVisuals();
		refreshMarkerVisuals();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.editparts.ISCDLEditPart#refreshMarkerVisuals()
	 */
	public void refreshMarkerVisuals() {
		// get the SCDL figure
		if (!(getFigure() instanceof SCDLAbstractFigure)) return;
		
		SCDLAbstractFigure figure = (SCDLAbstractFigure) getFigure();
		
		// add decorations for problem and graphical annotation markers
		Object[] markerTypes = new Object[] {
			SCDLMarkerUtils.MARKER_TYPE_PROBLEM,
			"com.ibm.wbit.visual.utils.graphicalMarker" //$NON-NLS-1$
		};
		for (int i = 0; i < markerTypes.length; i++) {
			
			// get an appropriate image for the semantic object
			Image image = null;
			Integer location = null;
			// get the crucial marker on the semantic object
			List markers = new ArrayList();
			// The String and String[] branches must stay in step with the two branches further
			// down that build the tool tip handler.
			if (markerTypes[i] instanceof String) {
				markers.addAll(SCDLMarkerUtils.getMarkersOfType(getMarkers(),(String) markerTypes[i])); 
			} else if (markerTypes[i] instanceof String[]) {
				markers.addAll(SCDLMarkerUtils.getMarkersOfType(getMarkers(),(String[]) markerTypes[i]));
			}
			IMarker marker = SCDLMarkerUtils.getCrucialMarker(markers);
			if (marker != null) {
				image = SCDLMarkerUtils.getImage(marker);
				// The decoration is placed at the marker's own anchor, so different markers can
				// sit at different places on the figure.
				location = SCDLMarkerUtils.getAnchor(marker);
			}

			// if there is an image, add/replace the marker decoration
			if (image != null && location != null) {
				// update location map
				markerLocations.put(markerTypes[i], location);
				
				// decorate the figure at the marker location with the image
				if (markerTypes[i] instanceof String) {
					figure.addDecoration(
							new SCDLImageFigure(image, 
									new SCDLMarkerToolTipHandler(this, (String) markerTypes[i])), 
									location
					);
				}
				// decorate the figure at the marker location with the image
				else if (markerTypes[i] instanceof String[]) {
					figure.addDecoration(
							new SCDLImageFigure(image, 
									new SCDLMarkerToolTipHandler(this, (String[]) markerTypes[i])), 
									location
					);
				}
			}
			// otherwise remove the decoration
			else {
				// remove old marker from the given location
				Integer oldLocation = (Integer) markerLocations.get(markerTypes[i]);
				if (oldLocation != null) {
					figure.removeDecoration(oldLocation);
				}
				
				// remove key from the map
				markerLocations.remove(markerTypes[i]);
			}
		}
	}
	
	protected AccessibleEditPart getAccessibleEditPart () {
		if (_acc == null) {
			ISCDLAdapter adapter = (ISCDLAdapter)getAdapter(ISCDLAdapter.class);
			// The adapter is captured once at creation, so later changes to the model's adapter
			// are not seen by this accessible part.
			_acc = new SCDLAccessibleGraphicalEditPart(this, adapter);
		}
		return _acc;
	}
	
	/**
	 * <p>
	 * The <code>SCDLAccessibleGraphicalEditPart</code> will be implemented
	 * to allow access to getting the SCDL element name.
	 * </p>
	 * 
	 **/
	protected static class SCDLAccessibleGraphicalEditPart extends
		AccessibleGraphicalEditPart {

		protected ISCDLAdapter _adapter;

		/**
		 * Wraps the inherited inner accessible class so the accessible name can be taken from the
		 * SCDL adapter.
		 */
		protected SCDLAccessibleGraphicalEditPart (
				SCDLAbstractGraphicalEditPart gep,
				ISCDLAdapter adapter) {
			// the inherited inner class is bound to the given edit part
			gep.super();
			_adapter = adapter;
		}

		/**
		 * @see org.eclipse.swt.accessibility.AccessibleListener#getName(AccessibleEvent)
		 */
		public void getName (AccessibleEvent e) {
			// If there is no adapter, e.result is left as it is.
			if (_adapter != null) {
				e.result = _adapter.getAccessibleText();
			}
		}
	}

}
