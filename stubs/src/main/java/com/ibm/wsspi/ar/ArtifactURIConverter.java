// Stand-in for the server's artifact URI converter: EMF's standard converter.
package com.ibm.wsspi.ar;

import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

public class ArtifactURIConverter {
    public static final URIConverter INSTANCE = new ExtensibleURIConverterImpl();
}
