package com.ibm.wbit.xpath.ui.model;

import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.impl.FieldImpl;

/**
 * Field that can carry an arbitrary extra object alongside the base field data.
 */
public class XPathFieldImpl
		extends FieldImpl
		implements Field {

	/**
	 * Protected, so instances are created through XPathCBModelFactoryImpl.createField.
	 */
	protected XPathFieldImpl() {

	}

	private Object fFieldObject = null;

	/**
	 * @return Returns the fieldObject.
	 */
	public Object getFieldObject() {
		return fFieldObject;
	}

	/**
	 * @param fieldObject
	 *            The fieldObject to set.
	 */
	public void setFieldObject(Object fieldObject) {
		fFieldObject = fieldObject;
	}
}
