package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbit.bomap.ui.editparts.ISimpleContentType;
import com.ibm.wbit.bomap.ui.internal.editparts.BOAttributeEditPart;
import com.ibm.xtools.common.ui.properties.ITypeMapper;

/**
 * This class implements ITypeMapper
 * It filters the BO Attribut editpart
 *
 */
public class BOAttributeFilter implements ITypeMapper {

	/* (non-Javadoc)
	 * @see com.ibm.xtools.common.ui.properties.ITypeMapper#remapType(java.lang.Object, java.lang.Class)
	 */
	public Class remapType(Object editpart, Class propertyClass) {
		// if the ep is the ISimpleContentType, hide the property page.
		if (editpart instanceof BOAttributeEditPart 
				&& ((BOAttributeEditPart)editpart).getModel() instanceof ISimpleContentType)
			return null;
		return propertyClass;
	}

}
