package com.ibm.wbimonitor.xml.model.eventdefinition501.util;

import java.util.Map;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.SAXXMLHandler;

/**
 * The SAX handler that builds an event definition model while the document is parsed
 * (see EdXMLLoadImpl).
 */
public class EdSAXXMLHandler extends SAXXMLHandler {
	public static final String copyright = "Licensed Materials - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2006, " +
			"2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	/**
	 * Adds nothing to the parent handler; options are passed on unchanged.
	 */
	public EdSAXXMLHandler(XMLResource xmiResource, XMLHelper helper, Map options) {
		super(xmiResource, helper, options);
	}
}
