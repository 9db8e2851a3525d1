/*
 * Supplies the XPath variants of condition-builder model objects: XSD types come back as
 * XSDType2Impl and fields as XPathFieldImpl, and everything else is inherited from the base
 * factory.
 */
package com.ibm.wbit.xpath.ui.model;

import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.core.model.impl.CBModelFactoryImpl;

public class XPathCBModelFactoryImpl
		extends CBModelFactoryImpl
		implements XPathCBModelFactory {

	public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

	public XSDType createXSDTypeForXpath() {
		XSDType2Impl xsdType = new XSDType2Impl();
		return xsdType;
	}

	/**
	 * Overrides the base factory so that fields it creates can carry an extra field object.
	 */
	public Field createField() {
		Field field = new XPathFieldImpl();
		return field;
	}
}
