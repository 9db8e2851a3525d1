package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbit.visual.editor.common.CommonWrapper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class is a wrapper to represent the row in the BOMapTableEditor that displays the
 * transformation control for an attribute mapping. The value of this row is selected indirectly
 * by selecting the appropriate transform function in the left/output side of the attribute
 * mapping. The purpose is to visually associate the transform function to both sides of the
 * mapping. 
 */
public class DummyTransformWrapper extends CommonWrapper {
	
	/**
     * This is the statement which copyright information gets contributed
     */
	public static final String copyright = "Licensed Material - Property of Example Vendor "  
        + " 5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007" + " - All Rights Reserved. Note to U.S. Government Users "
        + "Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	
	/**
	 * The feature is passed straight to the superclass. Nothing else is stored, because this row
	 * has no value of its own and only mirrors the transform chosen on the output side.
	 */
	public DummyTransformWrapper(EObject refObject, EStructuralFeature feature) {
		super(refObject, feature);
	}
}
