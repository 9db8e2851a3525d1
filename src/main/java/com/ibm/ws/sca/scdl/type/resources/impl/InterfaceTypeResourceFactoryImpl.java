package com.ibm.ws.sca.scdl.type.resources.impl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

/**
 * Makes the in-memory resources that hold the interface-type packages built at run time (from a
 * WSDL), under the package's namespace URI, so that their classes have a resource and a URI.
 */
public class InterfaceTypeResourceFactoryImpl extends ResourceFactoryImpl {

    /**
     * A shared instance that keeps no state between calls.
     */
    public static final InterfaceTypeResourceFactoryImpl INSTANCE = new InterfaceTypeResourceFactoryImpl();

    public Resource createResource(URI uri) {
        // A plain ResourceImpl with no file format of its own, which only holds the packages in
        // memory under the given URI.
        return new ResourceImpl(uri);
    }
}
