/*
 * Declares the factory contract for XPath condition-builder model objects, adding creation of
 * XPath-specific XSD types, and exposes one shared instance backed by the implementation class.
 */
package com.ibm.wbit.xpath.ui.model;

import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.XSDType;

public interface XPathCBModelFactory 
	extends CBModelFactory {	
	
	public static final String copyright =
	     "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
	
	/**
	 * Created once when the interface is initialized, and every caller of eINSTANCE shares this
	 * instance.
	 */
	public static XPathCBModelFactory eINSTANCE =
	     new XPathCBModelFactoryImpl();
	
	/** Create a XSDType for xpath */
	public XSDType createXSDTypeForXpath();
}
