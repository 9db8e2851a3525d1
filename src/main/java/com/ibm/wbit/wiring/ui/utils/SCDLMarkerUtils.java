package com.ibm.wbit.wiring.ui.utils;

import com.ibm.wbit.visual.utils.markers.IModelMarkerContentProvider;
import com.ibm.wbit.visual.utils.markers.ModelMarkerUtil;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.figures.SCDLAbstractFigure;
import com.ibm.wbit.wiring.ui.markers.ISCDLModelMarkerContentProvider;
import com.ibm.wbit.wiring.ui.markers.SCDLModelMarkerContentProvider;
import com.ibm.wbit.wiring.ui.properties.framework.EcoreUtils;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.swt.graphics.Image;

public class SCDLMarkerUtils {

	private static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.".intern();//$NON-NLS-1$

	public static final String MARKER_TYPE_PROBLEM_1 = "com.ibm.etools.validation.problemmarker";//$NON-NLS-1$
	public static final String MARKER_TYPE_PROBLEM_2 = "com.ibm.wbit.model.utils.modelMarker";//$NON-NLS-1$
	public static final String MARKER_TYPE_PROBLEM_3 =  "com.ibm.ws.sca.deploy.problemmarker"; //$NON-NLS-1$
	
	public static final String MARKER_TYPE_UNIMPLEMENTED = "com.ibm.ws.sca.deploy.scdlwarningmarker";//$NON-NLS-1$ 
	public static final String MARKER_TYPE_CEI_EVENT = "com.ibm.wbit.visual.utils.graphicalMarker";//$NON-NLS-1$ 
	
	
	/**
	 * Grouped problem marker types for the array overload of getMarkersOfType, which also matches
	 * subtypes.
	 */
	public static final String MARKER_TYPE_PROBLEM[] = {
		MARKER_TYPE_PROBLEM_1, MARKER_TYPE_PROBLEM_2, MARKER_TYPE_PROBLEM_3
	}; 
	
	/**
	 * Class handle for logging, resolved lazily by name and shared by all methods here.
	 */
	static Class markerUtilsClass;

	/**
	 * 
	 * @param aMarker the marker to access the anchor Point
	 * @return the Anchor Point the marker is triggered at on the default parent figure.
	 */
	public static Integer getAnchor(IMarker aMarker) {
		Object anchorPointLocation = null;
		try {
			anchorPointLocation = aMarker.getAttribute("com.ibm.wbit.visual.utils.graphicalMarker.anchorPoint");//$NON-NLS-1$
			// Unknown values and a missing attribute both fall through to the BOTTOM_LEFT default
			// below.
			if ("TOP_CENTRE".equals(anchorPointLocation)) {//$NON-NLS-1$
				return SCDLAbstractFigure.TOP;
			} else if ("BOTTOM_CENTRE".equals(anchorPointLocation)) {//$NON-NLS-1$
				return SCDLAbstractFigure.BOTTOM;
			} else if ("LEFT".equals(anchorPointLocation)) {//$NON-NLS-1$
				return SCDLAbstractFigure.LEFT;
			} else if ("RIGHT".equals(anchorPointLocation)) {//$NON-NLS-1$
				return SCDLAbstractFigure.RIGHT;
			} else if ("CENTRE".equals(anchorPointLocation)) {//$NON-NLS-1$
				return SCDLAbstractFigure.CENTER;
			} else if ("TOP_LEFT".equals(anchorPointLocation)) {//$NON-NLS-1$
				return SCDLAbstractFigure.TOP_LEFT;
			} else if ("TOP_RIGHT".equals(anchorPointLocation)) {//$NON-NLS-1$
				return SCDLAbstractFigure.TOP_RIGHT;
			} else if ("BOTTOM_LEFT".equals(anchorPointLocation)) {//$NON-NLS-1$
				return SCDLAbstractFigure.BOTTOM_LEFT;
			} else if ("BOTTOM_RIGHT".equals(anchorPointLocation)) {//$NON-NLS-1$
				return SCDLAbstractFigure.BOTTOM_RIGHT;
			}
			
		} catch (CoreException e) {
			if (markerUtilsClass == null) {
				try {
					markerUtilsClass = Class.forName("com.ibm.wbit.wiring.ui.utils.SCDLMarkerUtils");//$NON-NLS-1$
				} catch (ClassNotFoundException e1) {
					throw new NoClassDefFoundError(e1.getMessage());
				}
			}
			SCDLLogger.logError(markerUtilsClass, "getAnchor", e);
		}
		// Default anchor, also used after a read error has been logged.
		return SCDLAbstractFigure.BOTTOM_LEFT;
	}

	public static Image getImage(IMarker marker) {
		// UI-Model Markers
		Image result = ModelMarkerUtil.getImage(marker);
		// SCA specific markers
		if (result == null) {
			result = SCDLModelMarkerContentProvider.getInstance().getImage(marker);
		}			
		return result;
	}	
	
	
	public static Image getOutlineImage(IMarker marker) {
		Image result = null;
		try {
			// Called only so that a marker that can no longer be read throws CoreException here,
			// before the provider lookup.
			marker.getType();

			IModelMarkerContentProvider cp = ModelMarkerUtil.getModelMarkerContentProvider(marker, true);
			
			if (cp != null) {
				if (cp instanceof ISCDLModelMarkerContentProvider) {
					result = ((ISCDLModelMarkerContentProvider) cp).getOutlineImage(marker);
				} else {
					result = cp.getImage(marker);
				}
			}

		} catch (CoreException e) {
			if (markerUtilsClass == null) {
				try {
					markerUtilsClass = Class.forName("com.ibm.wbit.wiring.ui.utils.SCDLMarkerUtils");//$NON-NLS-1$
				} catch (ClassNotFoundException e1) {
					throw new NoClassDefFoundError(e1.getMessage());
				}
			}
			SCDLLogger.logError(markerUtilsClass, "getOutlineImage", e);
		}
		
		// Also reached after a logged failure, so the SCA provider still gets a chance.
		if (result == null) {
			result = SCDLModelMarkerContentProvider.getInstance().getOutlineImage(marker);
		}
		
		return result;
	}

	public static String getText(IMarker marker) {
		// UI-Model Markers
		String result = ModelMarkerUtil.getText(marker);		
		// SCA specific markers
		if (result == null) {
			result = SCDLModelMarkerContentProvider.getInstance().getText(marker);
		}
		return result;
	}

	/**
	 * This should be only used for creating icons on the diagram,
	 * not generating the tool tips / views
	 * 
	 * Returns the crucial marker to be drawn on the icon.
	 * @param markers the set of markers corresponding to the model object a feedback icon is being generated
	 */
	public static IMarker getCrucialMarker(List markers) {
		
		IMarker result = null;
		// Both start at -1 so the first marker is always picked, even when its attributes are 0.
		int maxPriority = -1;
		int maxSeverity = -1;
		
		for(int i=0; i < markers.size(); i++){
			
			IMarker m = (IMarker) markers.get(i);
			
			int priority = m.getAttribute(IMarker.PRIORITY, 0);
			int severity = m.getAttribute(IMarker.SEVERITY, 0);

			try {
				if (SCDLMarkerUtils.MARKER_TYPE_UNIMPLEMENTED.equals( m.getType())) {
					// Unimplemented warnings are ranked with severity 0, so they lose to real
					// problems of equal priority.
					severity = 0;
				}
			} catch (CoreException e) {
				// do nothing!
			}
			
			// Either a higher priority or a higher severity replaces the current choice. Example:
			// (p1,s2) then (p2,s0) selects the second and sets the maxima to 2 and 0. An empty
			// list returns null.
			if(priority > maxPriority || severity > maxSeverity) {
				result = m;
				maxPriority = priority;
				maxSeverity = severity;
			}
		}
		
		return result;
	}

	/**
	 * Returns markers in the list that are of the specified type. This list includes subtypes.
	 * 
	 * @param markers the list of markers
	 * @param markerType the marker type to search for in the list
	 * @return the filtered list of markers
	 */
	public static List getMarkersOfType(List markers, String markerType){
		
		List markerSubset = new ArrayList();
		for(int i=0; i < markers.size(); i++){

			IMarker m = (IMarker) markers.get(i);
			try {

            	// check if the marker still exists
        		if (!m.exists()){
        			// Markers that no longer exist are logged and skipped, not returned.
        			if (markerUtilsClass == null) {
        				try {
        					markerUtilsClass = Class.forName("com.ibm.wbit.wiring.ui.utils.SCDLMarkerUtils");//$NON-NLS-1$
        				} catch (ClassNotFoundException e) {
        					throw new NoClassDefFoundError(e.getMessage());
        				}
        			}
        			SCDLLogger.logInfo(markerUtilsClass, "getMarkersOfType", "Marker does not exist: " + m);//$NON-NLS-1$ //$NON-NLS-2$
        		}else{
        			if(m.isSubtypeOf(markerType)){
        				markerSubset.add(m);
        			}	
        		}
				
			} catch (CoreException e) {
				if (markerUtilsClass == null) {
					try {
						markerUtilsClass = Class.forName("com.ibm.wbit.wiring.ui.utils.SCDLMarkerUtils");//$NON-NLS-1$
					} catch (ClassNotFoundException e1) {
						throw new NoClassDefFoundError(e1.getMessage());
					}
				}
				SCDLLogger.logError(markerUtilsClass, "getValidationMarkers", e);
			}
		}
		
		return markerSubset;
	}

	/**  
	 * Returns all markers of a particular type filtered from the input markers
	 * 
	 * @param markers the raw set of markers 
	 * @param markerTypes marker types to filter by
	 * @return the filtered list of markers
	 */
	public static List getMarkersOfType(List markers, String[] markerTypes){
		
		List markerSubset = new ArrayList();
		for(int i=0; i < markers.size(); i++){

			IMarker m = (IMarker) markers.get(i);
			try {

            	    // check if the marker still exists
            		if (!m.exists()){
						if (markerUtilsClass == null) {
							try {
								markerUtilsClass = Class.forName("com.ibm.wbit.wiring.ui.utils.SCDLMarkerUtils");//$NON-NLS-1$
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						SCDLLogger.logInfo(markerUtilsClass, "getMarkersOfType", "Marker does not exist: " + m);//$NON-NLS-1$ //$NON-NLS-2$
            			continue;
            		}
					

					for(int j=0; j< markerTypes.length; j++){
	
						// The break adds each marker at most once, even when it matches several
						// types.
						if(m.isSubtypeOf(markerTypes[j])){
							markerSubset.add(m);
							break;
						}
					}
			} catch (CoreException e) {
				if (markerUtilsClass == null) {
					try {
						markerUtilsClass = Class.forName("com.ibm.wbit.wiring.ui.utils.SCDLMarkerUtils");//$NON-NLS-1$
					} catch (ClassNotFoundException e1) {
						throw new NoClassDefFoundError(e1.getMessage());
					}
				}
				SCDLLogger.logError(markerUtilsClass, "getValidationMarkers", e);
			}
		}
		
		return markerSubset;
	}	
	
	/**
	 * Returns the markers of the given object together with all markers of its qualifiers.
	 */
	public static List getMarkersForQualifiers(SCDLModelManager modelManager, EObject compPart) {
		List result = new ArrayList();
		
		// The part's own markers come first, then those of each qualifier, in list order; no
		// duplicates are removed.
		List partMarkers = modelManager.getMarkers(compPart);
		
		result.addAll(partMarkers);
		// now, add the markers of the qualifiers
		EReference fRef = EcoreUtils.getAppropriateStructuralFeatureToSubtype(compPart.eClass(), SCDLPackage.eINSTANCE.getQualifier());
		// Parts without a qualifier feature, or whose value is not a list, yield only their own
		// markers.
		if (fRef != null) {
			Object fValue = compPart.eGet(fRef);
			if (fValue instanceof List) {
				List values = (List) fValue;
				for (int i = 0; i < values.size(); i++) {
					EObject qual = (EObject) values.get(i);
					List markers = modelManager.getAllMarkers(qual);
					result.addAll(markers);
				}
			}
		}
		
		return result;
	}	
	
}
