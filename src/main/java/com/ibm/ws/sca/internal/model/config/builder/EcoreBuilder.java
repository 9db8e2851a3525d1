package com.ibm.ws.sca.internal.model.config.builder;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.resources.util.DirectedGraph;

import java.util.Map;

/**
 * Builds the EPackages of one kind of artifact (generated packages, XSD, WSDL, Ecore) of a config
 * and registers them in the config's package registry.
 */
public interface EcoreBuilder {
    /** @return the built packages by namespace URI */
    Map buildEPackages(Config config);

    /** @return the import/include graph of the config's artifacts of this kind, or null */
    DirectedGraph loadReferenceGraph(Config config);
}
