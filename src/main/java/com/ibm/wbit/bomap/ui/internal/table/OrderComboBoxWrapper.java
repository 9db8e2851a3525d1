package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This wrapper associates the 'Order' cell from the table editor and models
 * the top level bomap.
 */
public class OrderComboBoxWrapper extends BOMapComboBoxWrapper {
	
	/**
     * This is the statement which copyright information gets contributed
     */
	public static final String copyright = "Licensed Material - Property of Example Vendor "  
        + " 5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007" + " - All Rights Reserved. Note to U.S. Government Users "
        + "Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	/**
	 * The feature argument is ignored. The refObject must be a PropertyMap, or the cast throws
	 * ClassCastException.
	 */
	public OrderComboBoxWrapper(EObject refObject, EStructuralFeature feature) {
		super(null, refObject, (PropertyMap) refObject);
	}
	
	/**
	 * The value is only read from the execution order and is never written, so a selection in the
	 * combo has no effect.
	 */
	public void setValue(Object newValue) {
		// left empty since the order combo box is read-only.
		return;
	}
	
	public Object getValue() {
		// This throws NullPointerException if the property map has no execution order set.
		return getPropertyMap().getExecutionOrder().toString();
	}
}
