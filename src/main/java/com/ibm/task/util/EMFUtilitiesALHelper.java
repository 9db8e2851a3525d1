/*
 * Installs artifact-loader handling on an EMF resource set, called from EMFUtilities.init: the URI
 * converter is set when the set lacks an ExtendedURIConverterImpl, and the factories only when the
 * artifact loader is enabled.
 */
package com.ibm.task.util;

import com.ibm.wsspi.ar.ArtifactResouceFactoryImpl;
import com.ibm.wsspi.ar.ArtifactURIConverter;
import com.ibm.wsspi.ar.ArtifactURIResolver;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Registers the artifact loader based URI converter and resource factories
 * on a resource set.
 */
public class EMFUtilitiesALHelper {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007.\n\n"; //$NON-NLS-1$

    public static void setArtifactURIConverter2ResourceSet(ResourceSet rs) {
        rs.setURIConverter(ArtifactURIConverter.INSTANCE);
    }

    public static void initializeArtifactResourceFactory(ResourceSet rs, Resource.Factory.Registry registry) {
        ArtifactResouceFactoryImpl f = ArtifactResouceFactoryImpl.INSTANCE; 

        // URIs with the "wbi_artifact" scheme load through the artifact factory whatever their
        // extension.
        registry.getProtocolToFactoryMap().put("wbi_artifact", f); //$NON-NLS-1$

        // Same keys as EMFUtilities.XSD and WSDL, which the non-artifact branch fills with plain
        // EMF factories instead.
        registry.getExtensionToFactoryMap().put("xsd", f); //$NON-NLS-1$
        registry.getExtensionToFactoryMap().put("wsdl", f); //$NON-NLS-1$

        rs.getAdapterFactories().add(ArtifactURIResolver.getFactory());
    }
}
