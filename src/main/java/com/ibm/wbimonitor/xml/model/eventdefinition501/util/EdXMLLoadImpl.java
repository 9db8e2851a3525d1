/*
 * Supplies EMF's XML loading with this model's own SAX handler: when the base loader asks for a
 * handler, an EdSAXXMLHandler is built from the loader's resource, helper and options and wrapped
 * in a SAXWrapper.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501.util;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.SAXWrapper;
import org.eclipse.emf.ecore.xmi.impl.XMLLoadImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The load implementation mechanism for XML documents.
 * 
 * @see org.eclipse.emf.ecore.xmi.impl.XMLHandler
 * 
 */

public class EdXMLLoadImpl extends XMLLoadImpl {
	public static final String copyright = "Licensed Materials - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2006, " +
			"2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

    /**
	 * Creates an instance of the XML document load implementation mechanism
	 * 
	 */
    public EdXMLLoadImpl(XMLHelper helper) {
        // The base class keeps this helper in its helper field, which makeDefaultHandler later
        // passes to the handler.
        super(helper);
    }

    @Override
    protected DefaultHandler makeDefaultHandler() {
        // The resource and options fields come from XMLLoadImpl and are set during a load, so this
        // is meant to be called by that load.
        return new SAXWrapper(new EdSAXXMLHandler(resource, helper, options));
    }
}
