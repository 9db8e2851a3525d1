package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter;
import com.ibm.wbit.wiring.ui.factories.SCDLAdapterFactory;
import com.ibm.wbit.wiring.ui.images.ImageImageDescriptor;
import com.ibm.wbit.wiring.ui.images.OverlayImageDescriptor;
import com.ibm.wbit.wiring.ui.utils.SCDLMarkerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * <p>
 * This abstract <code>AbstractTreeEditPart</code> implementation offers
 * various default behaviours for the <code>SCDL Palette</code> editor.
 * </p>
 * <p>
 * The abstract <code>SCDLAbstractTreeEditPart</code> takes care of
 * some default behaviour like return the proper label/image used in
 * the SCDL model tree and the Outline view.
 * </p>
 * 
 */
public abstract class SCDLAbstractTreeEditPart extends AbstractTreeEditPart implements ISCDLEditPart {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  " //$NON-NLS-1$
		+ "5724-I66 (C) Copyright Sample Vendor Inc. 2005, 2007 - All Rights Reserved. "  //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication " //$NON-NLS-1$
		+ "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.".intern(); //$NON-NLS-1$

	/**
	 * composite is either the adapter's own outline image, which must not be disposed, or an
	 * overlay image created here, which this part owns and must dispose.
	 */
	protected Image composite = null;
	protected Image base = null;
	protected Image overlay = null;
	protected boolean valid = false;
	
	/**
	 * Constructor.
	 */
	public SCDLAbstractTreeEditPart() {
		super();
	}

	/**
	 * Constructor.
	 * @param model the semantic model element associated with this <code>EditPart</code>
	 */
	public SCDLAbstractTreeEditPart(Object model) {
		super(model);		
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.editparts.AbstractEditPart#deactivate()
	 */
	public void deactivate() {
		super.deactivate();
		// Disposes the composite only when it differs from base, meaning it is the overlay image
		// created by getImage rather than the adapter's image.
		if (composite != null && 
			base != null &&
			!base.equals(composite)) {
			composite.dispose();
		}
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
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.editparts.AbstractTreeEditPart#getImage()
	 */
	protected Image getImage() {
		// This assumes an ISCDLAdapter exists for the model; a null adapter makes the calls below
		// throw.
		ISCDLAdapter adapter = (ISCDLAdapter)getAdapter(ISCDLAdapter.class);
		
		// check if there is a dispositional mismatch 
		if (composite == null ||
			base == null ||
			!base.equals(adapter.getOutlineImage())) {
			setValid(false);
		}
		
		// if not valid, refresh
		if (!isValid()) {
			// dispose old composite image if not the same object
			if (composite != null && 
				base != null &&
				!base.equals(composite)) {
				composite.dispose();
			}
			// reference adapter returned image, cannot be disposed!
			base = adapter.getOutlineImage();
			// Until an overlay is applied, composite and base are the same object, and the dispose
			// checks depend on that.
			composite = adapter.getOutlineImage();
			// overlay "problem" marker (if any) 
			if (overlay != null) {
				ImageDescriptor desc = new ImageImageDescriptor(composite);
				ImageDescriptor mark = new ImageImageDescriptor(overlay);
				// The marker goes into the third overlay slot; the first two slots stay empty.
				composite = (new OverlayImageDescriptor(desc,new ImageDescriptor[] {null,null,mark})).createImage();
			}
			
			// mark as valid
			setValid(true);
		}
		
		return composite;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.editparts.AbstractTreeEditPart#getText()
	 */
	protected String getText() {
		ISCDLAdapter adapter = (ISCDLAdapter)getAdapter(ISCDLAdapter.class);
		return adapter.getOutlineName();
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
			// The result combines markers on the model itself with markers on its qualifiers, so
			// the outline can flag either one.
			EObject model = (EObject) getModel();		
			List markers = new ArrayList();
			
			// get direct markers on the model
			markers.addAll(getSCDLModelManager().getMarkers((EObject) getModel()));
			
			// get markers for qualifiers
			markers.addAll(SCDLMarkerUtils.getMarkersForQualifiers(getSCDLModelManager(), (EObject) getModel()));
			
			// return markers
			return markers;
			
		}
		// Shared immutable empty list for a model that is not an EObject.
		return Collections.EMPTY_LIST;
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
		// get an appropriate image for the semantic object
		Image image = null;
		
		// get the crucial marker on the semantic object
		IMarker marker = SCDLMarkerUtils.getCrucialMarker(SCDLMarkerUtils.getMarkersOfType(getMarkers(), SCDLMarkerUtils.MARKER_TYPE_PROBLEM));	
		if (marker != null) {
			image = SCDLMarkerUtils.getOutlineImage(marker);
		}
		
		// check if there is a dispositional mismatch 
		if (image != null &&
			!image.equals(overlay) ||
			overlay != null &&
			!overlay.equals(image)) {
			setValid(false);
			overlay = image;
		}
		
		// set the new image (or base image)
		setWidgetImage(getImage());
	}
	
	/**
	 * @return Returns the valid.
	 */
	protected boolean isValid() {
		return valid;
	}
	
	/**
	 * @param valid The valid to set.
	 */
	protected void setValid(boolean valid) {
		this.valid = valid;
	}

}
