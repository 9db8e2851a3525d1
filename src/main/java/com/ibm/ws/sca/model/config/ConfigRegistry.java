package com.ibm.ws.sca.model.config;

import com.ibm.ws.sca.internal.model.config.builder.EcoreBuilder;
import com.ibm.ws.sca.internal.model.config.impl.ConfigRegistryImpl;

import java.util.Iterator;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * The registry of the SCA configs: one Config per class loader, made on first use from the
 * sca.config files the class loader sees and the artifacts discovery finds; and the Ecore
 * builders by artifact type ("genmodel", "wsdl", "xsd", "ecore").
 */
public interface ConfigRegistry {
    /**
     * Made once by createRegistry when the interface is first used.
     */
    ConfigRegistry INSTANCE = ConfigRegistryImpl.createRegistry();

    /**
     * Builders are keyed by type, e.g. "wsdl", and found again by getEcoreBuilder.
     */
    void registerEcoreBuilder(String firstSegment, EcoreBuilder builder);

    Config getConfig();

    Config getConfig(ResourceSet resourceSet) throws Exception;

    /**
     * One config per class loader, made on its first use.
     */
    Config getConfig(ClassLoader classLoader);

    Config getConfig(ClassLoader classLoader, ResourceSet resourceSet);

    ClassLoader getClassLoader(Config config);

    Iterator configIterator();

    Iterator configIterator(ClassLoader classLoader);

    Iterator configIterator(Config config);

    /**
     * Replaces the config held for that class loader.
     */
    void setConfig(ClassLoader classLoader, Config config);

    /** The package of a namespace ("wsdl:" + namespace for a WSDL target model type). */
    EPackage resolveEPackage(Config config, String targetModelType, String nsURI);

    ResourceSet getRootResourceSet();

    void setRootResourceSet(ResourceSet resourceSet);

    void stop(ClassLoader classLoader);

    EcoreBuilder getEcoreBuilder(DynamicPackage resourcePackage);

    EcoreBuilder getEcoreBuilder(String type);

    /** A location (or the namespace) resolved against a base document, by the resource discoverer. */
    String resolve(Config config, String baseDocumentURI, String namespaceURI, String locationURI);
}
