/*
 * Hands EMF a BPMNResourceImpl for every requested URI, so loading and saving go through the BPMN
 * reader and writer instead of XMI handling.
 */
package com.ibm.bpe.bpmn.resource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class BPMNResourceFactoryImpl extends XMIResourceFactoryImpl {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * This creates a BPMNResourceImpl.
     */
    @Override
    public Resource createResource(URI uri) {
        // The URI-only constructor leaves validation off, so documents are parsed without schema
        // checks.
        return new BPMNResourceImpl(uri);
    }

}
