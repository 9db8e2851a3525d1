/*
 * EMF container model that gathers controller extension entries, exposing both the raw feature-map
 * group and the list of extensions.
 */
package com.ibm.wbit.comptest.controller.extension;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;


public interface ControllerExtensions extends EObject {
	
	public static final String copyright = "Licensed Material - Property of Northwind Labs " +
		  " 5724-I66 " +
		  "(C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +
		  "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		  "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern();
	
	FeatureMap getGroup();

	/**
	 * Raw EList, so elements come back as Object and the caller must cast them.
	 */
	EList getControllerExtension();

}
