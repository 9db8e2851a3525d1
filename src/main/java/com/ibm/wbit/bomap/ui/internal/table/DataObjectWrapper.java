package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

/**
 * The wrapper associates the data object cell in the table editor with its model. The
 * cell represents a data object variable gloably available within BOMap maps.
 */
public class DataObjectWrapper extends BOMapComboBoxWrapper {
	
	/**
     * This is the statement which copyright information gets contributed
     */
	public static final String copyright = "Licensed Material - Property of Example Vendor "  
        + " 5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007" + " - All Rights Reserved. Note to U.S. Government Users "
        + "Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	
	public DataObjectWrapper(Object parent, Object modelObject, PropertyMap propertyMap, boolean leftSide) {
		super(parent, modelObject, propertyMap, leftSide);
	}
	
	/**
	 * The displayed value depends on the model type. A data object shows its reference name, an
	 * attribute shows its BO name, and a temp variable shows its variable name. Any other type
	 * shows an empty string.
	 */
	public Object getValue() {
		if (modelObject instanceof DataObjectType) {
			return ((DataObjectType) modelObject).getReferenceObjectName();
		}
		else if (modelObject instanceof AttributeType) {
			return ((AttributeType) modelObject).getBOName();
		}
		else if (modelObject instanceof TempVariableReference) {
			return MappingUtils.getTempVariableName((TempVariableReference) modelObject);
		}
		return "";
	}
}
