package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.visual.editor.annotation.AnnotationSource;
import com.ibm.wbit.visual.editor.annotation.EMFMarkerAnnotationEditPolicy;
import com.ibm.wbit.visual.editor.annotation.SingleAnnotationSource;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Marker annotation policy that shows only one of two groups of markers, chosen by the marker's
 * anchor attribute. Markers anchored at RIGHT, TOP_RIGHT or BOTTOM_RIGHT count as extra
 * annotations. A policy built with extraOnly true keeps only those, and one built with false keeps
 * only the rest, so two policies on the same source can split the markers between them. Markers
 * the superclass already skips stay skipped.
 */
public class BOMapEMFAnnotationEditPolicy extends EMFMarkerAnnotationEditPolicy {
	public static final String copyright = "Licensed Material - Property of IBM  " + "5724-I66" + 
    " (C) Copyright IBM Corporation 2005, 2007" + " - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights -" + " Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$
	
	/**
	 * Chooses which group this policy keeps: true for right-anchored markers only, false for all
	 * other markers.
	 */
	boolean containsExtraAnnotationOnly = false;

	public BOMapEMFAnnotationEditPolicy(AnnotationSource annotationSource, boolean extraOnly) {
		super(annotationSource);
		containsExtraAnnotationOnly = extraOnly;
	}
	
	/**
	 * The id argument is not used; it behaves like the two-argument constructor.
	 */
	public BOMapEMFAnnotationEditPolicy(AnnotationSource annotationSource, String id, boolean extraOnly) {
		super(annotationSource);
		containsExtraAnnotationOnly = extraOnly;
	}
	
	public BOMapEMFAnnotationEditPolicy(EObject sourceEObject, EStructuralFeature sourceEStructuralFeature, boolean extraOnly) {
		this(new SingleAnnotationSource(sourceEObject, sourceEStructuralFeature), extraOnly);
	}
	
	/**
	 * Returning true hides the marker: it is kept only when its right-anchored state matches
	 * containsExtraAnnotationOnly, e.g. a TOP_RIGHT marker is kept when the flag is true and
	 * skipped when it is false.
	 */
	protected boolean skipMarker(IMarker marker) {
		if (super.skipMarker(marker)) return true;
		
		boolean extraAnnotation = false;
		try {
			// markers anchored on the right side count as extra annotations
			String anchor = (String)marker.getAttribute("com.ibm.wbit.visual.utils.graphicalMarker.anchorPoint");
			extraAnnotation = "BOTTOM_RIGHT".equals(anchor) ||
				"RIGHT".equals(anchor) ||
				"TOP_RIGHT".equals(anchor);
				
			if(containsExtraAnnotationOnly && extraAnnotation == true)
				return false;
			if(!containsExtraAnnotationOnly && extraAnnotation == false)
				return false;
		}
		catch (CoreException ce){
			// If the attribute cannot be read, the error is logged and the marker is skipped.
			BOMapUIPlugin.log(ce);
		}
		
		return true;
	}
}
