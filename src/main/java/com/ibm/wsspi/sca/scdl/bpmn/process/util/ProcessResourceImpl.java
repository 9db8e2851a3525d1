/*
 * XML resource that adds nothing to XMLResourceImpl beyond a constructor passing the URI through.
 */
package com.ibm.wsspi.sca.scdl.bpmn.process.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class ProcessResourceImpl extends XMLResourceImpl {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    public ProcessResourceImpl(URI uri) {
        super(uri);
    }
      
}
