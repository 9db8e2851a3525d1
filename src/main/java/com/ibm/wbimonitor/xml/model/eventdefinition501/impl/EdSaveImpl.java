/*
 * Saves model resources with EMF's standard XML writer. Its one difference is forcing the
 * resource's encoding to UTF-8 just before the writer initialises, which overwrites any encoding
 * set earlier on the resource.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501.impl;

import java.util.Map;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLSaveImpl;

public class EdSaveImpl extends XMLSaveImpl {
    public static final String copyright = "Licensed Materials - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."
			.intern();

    public EdSaveImpl(XMLHelper helper) {
        super(helper);
    }

    public EdSaveImpl(Map options, XMLHelper helper, String encoding) {
        super(options, helper, encoding);
    }

	protected void init(XMLResource resource, Map options) {
		if (resource instanceof XMLResource){
			// Set before super.init so the base setup reads UTF-8 from the resource.
			resource.setEncoding("UTF-8"); //$NON-NLS-1$
		}
        super.init(resource, options);
    }
}
