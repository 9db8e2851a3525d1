package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbit.bomap.ui.editparts.ISimpleContentType;
import com.ibm.wbit.bomap.ui.internal.editparts.BOAttributeEditPart;
import com.ibm.xtools.common.ui.properties.ITypeMapper;

/**
 * Shows a property tab only for attribute edit parts whose model has simple content.
 */
public class SimpleContentFilter implements ITypeMapper {
	/**
	 * ITypeMapper implementation
	 * Returns the given type only if the selected object is an attribute edit part
	 * whose model is simple content; otherwise returns null.
	 */
	public Class remapType(Object context, Class type) {
		if(context instanceof BOAttributeEditPart 
				&& ((BOAttributeEditPart)context).getModel() instanceof ISimpleContentType) {
			return type;
		}
		return null;
	}
}
