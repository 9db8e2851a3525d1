/*
 * Exists as a separate TransformContainerWrapper type for a property map and feature. The
 * constructor only forwards its arguments to the superclass, and nothing else is added.
 */
package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;

import org.eclipse.emf.ecore.EStructuralFeature;

public class TransfromMarkerContainerWrapper extends TransformContainerWrapper {

	public static final String copyright = "Licensed Material - Property of Example Vendor  " +
		"5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. " +
		"Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
		"ADP Schedule Contract with Example Vendor.";

	public TransfromMarkerContainerWrapper(PropertyMap pm, EStructuralFeature feature) {
		super(pm, feature);
	}

}
