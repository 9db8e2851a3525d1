package com.ibm.ws.sca.resources.discovery;

import com.ibm.ws.sca.model.config.Config;

import java.io.IOException;

import org.eclipse.emf.ecore.EPackage;

/**
 * Finds the artifacts (WSDL, XSD, Ecore, generated packages) of a config's modules, builds their
 * packages, and resolves artifact locations. Served through the ServiceProviderRegistry.
 */
public interface ResourceDiscoverer {
    /**
     * Both init and discover may fail with IOException, which callers must handle.
     */
    void init(Config config) throws IOException;

    void discover(Config config) throws IOException;

    /** The location (else the namespace) resolved against the base document URI. */
    String resolve(Config config, String baseDocumentURI, String namespaceURI, String locationURI);

    /**
     * Each method takes the config it works on, so one discoverer can serve several configs.
     */
    EPackage.Registry getPackageRegistry(Config config);
}
