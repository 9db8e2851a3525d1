package com.ibm.wbit.tel.platform.wid.properties.section.cei;

import org.eclipse.core.resources.IMarker;
import org.eclipse.emf.ecore.EObject;

/**
 * Supplies hover text for task markers and model objects.
 */
public interface ITaskHoverHelper {

	public static final String copyright =
		"Licensed Material - Property of Example Corp " + //$NON-NLS-1$
		" 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved." + //$NON-NLS-1$
		" Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
	
	/**
	 * Returns the hover help for the given marker.
	 *
	 */			
	public String getHoverHelper(IMarker marker);
	
	
	/**
	 * Returns the hover figure for the given object.
	 *
	 */	
		public String getHoverFigure(EObject eobj);
	
}
