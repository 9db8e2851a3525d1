package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter;
import com.ibm.wbit.wiring.ui.factories.SCDLAdapterFactory;
import com.ibm.wbit.wiring.ui.figures.SCDLPolylineConnection;
import com.ibm.wbit.wiring.ui.figures.internal.SCDLImageFigure;
import com.ibm.wbit.wiring.ui.handlers.SCDLMarkerToolTipHandler;
import com.ibm.wbit.wiring.ui.utils.SCDLMarkerUtils;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.swt.graphics.Image;

/**
 * <p>
 * This class is an abstract <code>AbstractConnectionEditPart</code>
 * implementation for the <code>SCDL Palette</code> editor.
 * </p>
 * 
 */
public abstract class SCDLAbstractConnectionEditPart extends
		AbstractConnectionEditPart implements ISCDLEditPart {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  " //$NON-NLS-1$
		+ "5724-I66 (C) Copyright Sample Vendor Inc. 2005, 2007 - All Rights Reserved. "  //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication " //$NON-NLS-1$
		+ "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.".intern(); //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.utils.adapters.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class key) {
		// Only the SCDL adapter key is routed to the shared adapter factory; every other key falls
		// through to the inherited GEF lookup.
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
		// The root edit part must implement ISCDLRootEditPart, otherwise this cast throws
		// ClassCastException.
		return ((ISCDLRootEditPart)getRoot()).getSCDLModelManager();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.editparts.ISCDLEditPart#getConnectionFeedbackFigures()
	 */
	public abstract List getConnectionFeedbackFigures();

	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.editparts.ISCDLEditPart#getMarkers()
	 */
	public List getMarkers() {
		// A model that is not an EObject yields the shared immutable empty list, so callers must
		// not add to the result.
		List result = Collections.EMPTY_LIST;
		if(getModel() instanceof EObject) {
			result = getSCDLModelManager().getMarkers((EObject) getModel());	
		}
		return result;
	}	
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.EditPart#refreshVisuals()
	 */
	protected void refreshVisuals() {		
		super.refreshVisuals();
		// Runs after the inherited refresh so the marker decoration is reapplied whenever the
		// visuals are refreshed.
		refreshMarkerVisuals();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.editparts.ISCDLEditPart#refreshMarkerVisuals()
	 */
	public void refreshMarkerVisuals() {
		// get the SCDL polyline connection figure
		if (!(getFigure() instanceof SCDLPolylineConnection)) return;
		
		SCDLPolylineConnection figure = (SCDLPolylineConnection) getFigure();
		
		// get the crucial marker on the semantic object
		Image image = null;
		// Only problem markers are considered for connections, and only the single crucial one
		// among them is shown.
		IMarker marker = SCDLMarkerUtils.getCrucialMarker(SCDLMarkerUtils.getMarkersOfType(getMarkers(),SCDLMarkerUtils.MARKER_TYPE_PROBLEM));
		if (marker != null) image = SCDLMarkerUtils.getImage(marker);
		
		// if there is an image, add/replace the marker decoration
		if (image != null) {
			// decorate the figure at the marker location with the image
			figure.addDecoration(
					new SCDLImageFigure(image, 
							new SCDLMarkerToolTipHandler(this, SCDLMarkerUtils.MARKER_TYPE_PROBLEM)), 
					SCDLPolylineConnection.MIDDLE
			);
		}
		// otherwise remove the decoration
		else {
			// With no marker or no image the middle decoration is removed, so a resolved problem
			// no longer leaves a stale icon.
			figure.removeDecoration(SCDLPolylineConnection.MIDDLE);
		}
	}
	
}
