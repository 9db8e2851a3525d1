package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;

/**
 * The wrapper associates the property statement cell in the table editor with its model.
 */
public class PropertyWrapper extends BOMapComboBoxWrapper {
	
	/**
     * This is the statement which copyright information gets contributed
     */
	public static final String copyright = "Licensed Material - Property of Example Vendor "  
        + " 5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007" + " - All Rights Reserved. Note to U.S. Government Users "
        + "Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	
	/**
	 * This wrapper adds nothing to BOMapComboBoxWrapper. It exists so that the cell model has a
	 * distinct type, which PropertyEditPart casts to.
	 */
	public PropertyWrapper(Object parent, Object modelObject, PropertyMap propertyMap, boolean leftSide) {
		super(parent, modelObject, propertyMap, leftSide);
	}
}
